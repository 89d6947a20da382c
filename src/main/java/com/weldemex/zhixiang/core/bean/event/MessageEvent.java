/*
 * Immutable event that carries one int code, which bus subscribers compare against the constants
 * below to decide whether to act.
 */
package com.weldemex.zhixiang.core.bean.event;

public class MessageEvent {

    /**
     * The codes run from 1 to 13 and must stay distinct, because every handler receives every
     * MessageEvent and filters only on equality.
     */
    public static final int REFRESH = 1;
    public static final int FINISH_TASK = 2;
    public static final int BACK_STUDY = 3;
    public static final int CLEAR_CHAT = 4;
    public static final int CREDENTIAL_EXPIRED = 5;
    public static final int DOWNLOAD_STATUS = 6;
    public static final int DELETE_VIDEO_CACHE = 7;
    public static final int LIVE_CLOUD_UPDATE_PLAYER = 8;
    public static final int LIVE_CLOUD_REPLAY = 9;
    public static final int ANSWER = 10;
    public static final int PICTURE = 11;
    public static final int SPEED_RATE = 12;
    public static final int TAB_CHANGED = 13;

    private final int type;

    /**
     * The type is not checked, so a value outside these constants is still delivered but matches
     * no handler here.
     */
    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

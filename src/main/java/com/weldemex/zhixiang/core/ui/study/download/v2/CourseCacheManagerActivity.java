/*
 * Cache manager screen that recreates itself on either LIVE_CLOUD_UPDATE_PLAYER or
 * LIVE_CLOUD_REPLAY; both calls run on the posting thread and leave sticky events alone.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class CourseCacheManagerActivity extends BaseActivity {

    public void onLiveCloudUpdatePlayerMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.LIVE_CLOUD_UPDATE_PLAYER) {
            recreate();
        }
    }

    public void onLiveCloudReplayMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.LIVE_CLOUD_REPLAY) {
            recreate();
        }
    }
}

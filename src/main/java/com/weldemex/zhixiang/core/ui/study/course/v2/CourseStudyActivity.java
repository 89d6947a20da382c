/*
 * Course study screen that rebuilds itself on three codes: REFRESH, which also clears the sticky
 * copy, BACK_STUDY, and SPEED_RATE.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class CourseStudyActivity extends BaseActivity {

    public void onReceiveStickyMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            // Clearing before recreate keeps the rebuilt instance, which registers again, from
            // being handed this REFRESH once more.
            EventBus.getDefault().removeStickyEvent(event);
            recreate();
        }
    }

    public void onBackStudyVisible(MessageEvent event) {
        if (event.getType() == MessageEvent.BACK_STUDY) {
            recreate();
        }
    }

    /**
     * A SPEED_RATE event carries no rate value, so the whole screen is rebuilt rather than
     * updated.
     */
    public void onReceiveSpeedRate(MessageEvent event) {
        if (event.getType() == MessageEvent.SPEED_RATE) {
            recreate();
        }
    }
}

/*
 * Video lesson screen that, on REFRESH, removes the stored sticky event and then recreates, so the
 * new instance does not receive it again on registering.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.video;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class LessonVideoPlayerActivity extends BaseActivity {

    public void onReceiveStickyMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            EventBus.getDefault().removeStickyEvent(event);
            recreate();
        }
    }
}

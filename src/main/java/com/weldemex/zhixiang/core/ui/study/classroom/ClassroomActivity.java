/*
 * Classroom screen that removes the stored sticky REFRESH before recreating, so the fresh instance
 * does not receive the same event when it registers.
 */
package com.weldemex.zhixiang.core.ui.study.classroom;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class ClassroomActivity extends BaseActivity {

    public void onReceiveStickyMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            EventBus.getDefault().removeStickyEvent(event);
            recreate();
        }
    }
}

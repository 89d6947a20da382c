/*
 * Friend list screen whose REFRESH handling replaces BaseActivity's with a version that also
 * clears the sticky event.
 */
package com.weldemex.zhixiang.core.ui.message.imList;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class FriendListActivity extends BaseActivity {

    /**
     * This overrides the base handler, clears any sticky copy, and routes recreate through
     * runOnUiThread so that a post from a worker thread still rebuilds on the main thread.
     */
    public void onReceiveMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            EventBus.getDefault().removeStickyEvent(event);
            runOnUiThread(this::recreate);
        }
    }
}

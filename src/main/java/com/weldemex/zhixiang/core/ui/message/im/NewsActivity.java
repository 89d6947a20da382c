/*
 * Message-list activity that, on REFRESH, clears the stored sticky event and then recreates
 * itself.
 */
package com.weldemex.zhixiang.core.ui.message.im;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class NewsActivity extends BaseActivity {

    public void onRefreshMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            // The clear has to come first: the new instance registers again in onCreate, and a
            // sticky event still in store could trigger another rebuild.
            EventBus.getDefault().removeStickyEvent(event);
            recreate();
        }
    }
}

/*
 * VIP market screen that rebuilds itself on TAB_CHANGED, using runOnUiThread so a post from any
 * thread recreates on the main thread.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class VIPMarketActivity extends BaseActivity {

    public void onTabChanged(MessageEvent event) {
        if (event.getType() == MessageEvent.TAB_CHANGED) {
            runOnUiThread(this::recreate);
        }
    }
}

/*
 * Discussion detail screen that recreates itself on REFRESH without removing any stored sticky
 * event.
 */
package com.weldemex.zhixiang.core.ui.study.thread;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class DiscussDetailActivity extends BaseActivity {

    public void onReceiveStickyMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            recreate();
        }
    }
}

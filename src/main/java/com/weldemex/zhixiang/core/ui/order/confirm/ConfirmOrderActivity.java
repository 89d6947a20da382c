/*
 * Order confirmation screen whose REFRESH handler repeats BaseActivity's and recreates on the
 * posting thread; CREDENTIAL_EXPIRED is left to the base class.
 */
package com.weldemex.zhixiang.core.ui.order.confirm;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class ConfirmOrderActivity extends BaseActivity {

    public void onReceiveMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            recreate();
        }
    }
}

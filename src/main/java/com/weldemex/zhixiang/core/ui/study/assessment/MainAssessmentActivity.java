/*
 * Assessment screen that recreates itself on REFRESH through runOnUiThread, so the rebuild runs on
 * the main thread whichever thread posted.
 */
package com.weldemex.zhixiang.core.ui.study.assessment;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class MainAssessmentActivity extends BaseActivity {

    public void onReceiveMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            runOnUiThread(this::recreate);
        }
    }
}

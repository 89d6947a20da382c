/*
 * Test-paper screen that rebuilds itself on ANSWER, while REFRESH and CREDENTIAL_EXPIRED stay with
 * BaseActivity.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class TestpaperActivity extends BaseActivity {

    public void onChangerAnswerMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.ANSWER) {
            recreate();
        }
    }
}

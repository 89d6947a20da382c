/*
 * Homework screen that recreates itself when an ANSWER message is posted; REFRESH is still handled
 * by BaseActivity.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class HomeworkActivity extends BaseActivity {

    public void onReceiveAnswerMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.ANSWER) {
            recreate();
        }
    }
}

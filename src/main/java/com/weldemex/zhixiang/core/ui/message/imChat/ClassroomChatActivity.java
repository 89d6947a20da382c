/*
 * Classroom chat screen that rebuilds itself whenever CLEAR_CHAT is posted, while REFRESH and
 * CREDENTIAL_EXPIRED still go to the inherited handlers.
 */
package com.weldemex.zhixiang.core.ui.message.imChat;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

public class ClassroomChatActivity extends BaseActivity {

    public void onClearChatHistory(MessageEvent event) {
        if (event.getType() == MessageEvent.CLEAR_CHAT) {
            recreate();
        }
    }
}

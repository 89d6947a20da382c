/*
 * Choice-question fragment that recreates its host on REFRESH through runOnUiThread, so the
 * rebuild runs on the main thread.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;

public class SelectQuestionFragment extends QuestionTypeBaseFragment {

    public void onReceiveMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            getActivity().runOnUiThread(getActivity()::recreate);
        }
    }
}

/*
 * Essay question fragment that adds a PICTURE reaction, rebuilding the host, to the inherited
 * REFRESH handling.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;

public class EssayFragment extends QuestionTypeBaseFragment {

    public void onPictureMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.PICTURE) {
            getActivity().recreate();
        }
    }
}

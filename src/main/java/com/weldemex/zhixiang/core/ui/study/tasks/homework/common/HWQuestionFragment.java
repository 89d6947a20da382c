/*
 * Homework question fragment that rebuilds its host activity when a PICTURE message arrives, on
 * the posting thread.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;

public class HWQuestionFragment extends BaseFragment {

    public void onPictureMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.PICTURE) {
            getActivity().recreate();
        }
    }
}

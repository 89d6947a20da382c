/*
 * Shared base for test-paper question fragments, which recreates the host activity on REFRESH in
 * addition to BaseFragment's identical handler.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.testpaper;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;

public class QuestionTypeBaseFragment extends BaseFragment {

    public void onRefreshTestPaperMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            getActivity().recreate();
        }
    }
}

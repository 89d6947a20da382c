/*
 * Error-book filter fragment that reloads its host activity whenever a filter choice is posted.
 */
package com.weldemex.zhixiang.core.ui.study.errorbook.detail.fragment;

import com.weldemex.zhixiang.core.bean.event.ErrorBookFilterChooseEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;

public class CourseFilterChooseFragment extends BaseFragment {

    /**
     * The event is not filtered, so every ErrorBookFilterChooseEvent rebuilds the host, as the
     * tests check.
     */
    public void onReceiveMessage(ErrorBookFilterChooseEvent event) {
        getActivity().recreate();
    }
}

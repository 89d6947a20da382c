/*
 * Catalogue fragment that rebuilds its host activity on REFRESH, FINISH_TASK or BACK_STUDY; only
 * the REFRESH path clears a sticky event and hops to the main thread.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.catalogue;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class CourseCatalogueFragment extends BaseFragment {

    public void onReceiveMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            EventBus.getDefault().removeStickyEvent(event);
            // The method reference binds the host activity at the moment the event arrives, and
            // runOnUiThread runs it on the main thread.
            getActivity().runOnUiThread(getActivity()::recreate);
        }
    }

    /**
     * Unlike REFRESH, this calls recreate directly on the posting thread and leaves any sticky
     * FINISH_TASK in store.
     */
    public void onFinishTask(MessageEvent event) {
        if (event.getType() == MessageEvent.FINISH_TASK) {
            getActivity().recreate();
        }
    }

    public void onBackStudy(MessageEvent event) {
        if (event.getType() == MessageEvent.BACK_STUDY) {
            getActivity().recreate();
        }
    }
}

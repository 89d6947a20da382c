/*
 * News fragment that rebuilds its host activity on REFRESH after clearing any stored sticky copy
 * of that event.
 */
package com.weldemex.zhixiang.core.ui.message;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class NewsFragment extends BaseFragment {

    public void onRefreshMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            // removeStickyEvent drops the stored event only if it is this same instance, so the
            // rebuilt screen is not handed it again.
            EventBus.getDefault().removeStickyEvent(event);
            getActivity().recreate();
        }
    }
}

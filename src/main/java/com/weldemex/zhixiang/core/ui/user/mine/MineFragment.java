/*
 * Profile fragment that rebuilds its host activity on REFRESH, directly on the thread that posted
 * the event.
 */
package com.weldemex.zhixiang.core.ui.user.mine;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;

public class MineFragment extends BaseFragment {

    public void onReceiveMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            getActivity().recreate();
        }
    }
}

/*
 * Fragment base that keeps bus registration within onCreate to onDestroy and answers REFRESH by
 * recreating the host activity, which also destroys and rebuilds this fragment.
 */
package com.weldemex.zhixiang.core.ui.base.standard;

import android.app.Fragment;
import android.os.Bundle;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onReceiveMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            // getActivity() is non-null here because registration spans onCreate to onDestroy,
            // which lies inside the fragment's attach and detach.
            getActivity().recreate();
        }
    }
}

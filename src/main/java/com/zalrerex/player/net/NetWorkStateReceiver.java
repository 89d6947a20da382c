/*
 * Broadcast receiver that, on each received broadcast, reads the current network state from
 * NetMonitor and posts it as an event through EventBusUtil.
 */
package com.zalrerex.player.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldemex.touhangedu.R;
import com.zalrerex.player.entity.Event;
import com.zalrerex.player.util.EventBusUtil;

/**
 * 网络状态变化接收器
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state is read fresh for every broadcast and is not cached.
        int netWorkState = NetMonitor.getNetWorkState(context);

        // The event's code is the resource id R.bool.time_stretching_default, and the state is its
        // payload.
        EventBusUtil.postEvent(new Event<>(R.bool.time_stretching_default, netWorkState));
    }
}

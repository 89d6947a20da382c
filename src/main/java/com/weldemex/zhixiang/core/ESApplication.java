/*
 * Sets up the app-wide default event bus and the connectivity listener once per process, before
 * any screen starts.
 */
package com.weldemex.zhixiang.core;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.zalrerex.player.net.NetWorkStateReceiver;

import org.greenrobot.eventbus.EventBus;

public class ESApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This has to run before anything calls EventBus.getDefault(), because
        // installDefaultEventBus fails if a default bus already exists.
        EventBus.builder().addIndex(new ESEventBusIndex()).installDefaultEventBus();
        registerReceiver(new NetWorkStateReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}

/*
 * Base screen that ties each activity's bus registration to its lifetime and adds two shared
 * reactions: rebuilding on REFRESH and switching to login on CREDENTIAL_EXPIRED. Because it
 * registers in onCreate and unregisters in onDestroy, a recreate drops the old instance from the
 * bus and enrolls the new one.
 */
package com.weldemex.zhixiang.core.ui.base.standard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps a dying instance from receiving more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onReceiveMessage(MessageEvent event) {
        if (event.getType() == MessageEvent.REFRESH) {
            recreate();
        }
    }

    public void onCredentialExpired(MessageEvent event) {
        if (event.getType() == MessageEvent.CREDENTIAL_EXPIRED) {
            // runOnUiThread runs the action at once when called on the main thread and queues it
            // otherwise, so a post from a worker thread still opens login on the main thread.
            runOnUiThread(() -> {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            });
        }
    }
}

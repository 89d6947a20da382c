/*
 * Robolectric tests that check the bus wiring end to end: ESApplication installs the indexed
 * default bus and connectivity receiver, screens register through their base classes, and posted
 * events drive recreation, finishing and login. The test object subscribes to Event itself to
 * capture what the network receiver posts. Because installDefaultEventBus refuses to run when a
 * default bus already exists, the static default is reset after every test.
 */
package com.weldemex.zhixiang.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.weldemex.touhangedu.R;
import com.weldemex.zhixiang.core.bean.event.ErrorBookFilterChooseEvent;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;
import com.weldemex.zhixiang.core.ui.study.errorbook.detail.fragment.CourseFilterChooseFragment;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.zalrerex.player.entity.Event;
import com.zalrerex.player.net.NetMonitor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ESApplicationTest {

    /**
     * Events are collected in delivery order, and the connectivity test reads entries 0 and 1.
     */
    private final List<Event<?>> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Event<?> event) {
        events.add(event);
    }

    @After
    public void clearDefaultBus() throws Exception {
        // This clears EventBus's static default through reflection, so the next test's application
        // can install a fresh indexed bus instead of failing.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void connectivityBroadcastPostsNetworkState() {
        Application context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        EventBus.getDefault().register(this);
        // A connected Wi-Fi network, so the first broadcast should yield NETWORK_WIFI (1).
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so idling it lets the receiver run before
        // the state changes again.
        ShadowLooper.idleMainLooper();
        // With no active network, the second event is expected to carry NETWORK_NONE (-1).
        shadowOf(manager).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(R.bool.time_stretching_default, events.get(0).getCode());
        assertEquals(NetMonitor.NETWORK_WIFI, events.get(0).getData());
        assertEquals(NetMonitor.NETWORK_NONE, events.get(1).getData());
    }

    @Test
    public void everyIndexedScreenRegisters() throws Exception {
        // This reads the generated index's private map, so every listed subscriber class is
        // checked without naming it here.
        Field field = ESEventBusIndex.class.getDeclaredField("SUBSCRIBER_INDEX");
        field.setAccessible(true);
        for (Class<?> type : ((Map<Class<?>, ?>) field.get(null)).keySet()) {
            Object screen;
            // Activities go through the real create lifecycle, while any other key must be an
            // android.app.Fragment with a no-arg constructor, or the newInstance call or the cast
            // throws.
            if (Activity.class.isAssignableFrom(type)) {
                screen = Robolectric.buildActivity((Class<Activity>) type).create().get();
            } else {
                screen = type.newInstance();
                add((Fragment) screen);
            }
            assertTrue(type.getName(), EventBus.getDefault().isRegistered(screen));
        }
    }

    @Test
    public void stickyMessageReachesScreenOpenedLater() {
        // The event is posted before the screen exists, so only the sticky store can carry it to
        // LoginActivity.
        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.REFRESH));
        Activity activity = Robolectric.buildActivity(LoginActivity.class).create().get();
        // The recreate finishes on the main looper; after that the first instance is destroyed and
        // the sticky event is gone.
        ShadowLooper.idleMainLooper();
        assertNull(EventBus.getDefault().getStickyEvent(MessageEvent.class));
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void credentialExpiredOpensLogin() {
        Activity activity = Robolectric.buildActivity(ConfirmOrderActivity.class).create().get();
        // Unhandled codes are ignored, so this post must leave the screen running.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TAB_CHANGED));
        assertFalse(activity.isFinishing());
        // The post runs on the main thread, so runOnUiThread acts at once and the asserts need no
        // looper idling.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.CREDENTIAL_EXPIRED));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterChoiceReloadsCourseFilterScreen() {
        // The fragment's host activity is what the event recreates, and idling the looper lets
        // that finish.
        Activity activity = add(new CourseFilterChooseFragment());
        EventBus.getDefault().post(new ErrorBookFilterChooseEvent());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isDestroyed());
    }

    /**
     * Hosts the fragment in a bare BaseActivity; commitNow applies the transaction synchronously,
     * so the fragment has run onCreate and registered before this returns.
     */
    private Activity add(Fragment fragment) {
        Activity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return activity;
    }
}

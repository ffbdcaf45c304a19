package com.cylanor.bazihero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylanor.bazihero.engine.BaseApiManager;
import com.cylanor.bazihero.engine.BaziApi;
import com.cylanor.bazihero.engine.Common;
import com.cylanor.bazihero.engine.DBHelper;
import com.cylanor.bazihero.engine.Helper;
import com.cylanor.bazihero.engine.Setting;
import com.cylanor.bazihero.stubs.StubServer;
import com.cylanor.bazihero.ui.activity.HomeActivity;
import com.cylanor.bazihero.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in services once, points the app's request queue at them, and gives each test
 * a fresh app: the singletons that a real process would lose on restart are cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static StubServer server;

    @Before
    public void startServicesAndResetApp() throws Exception {
        synchronized (AppTestBase.class) {
            if (server == null) {
                server = StubServer.start(0);
            }
        }
        System.setProperty("bazihero.services", server.baseUrl());
        clear(Setting.class, "instance");
        clear(DBHelper.class, "sharedInstance");
        clear(BaziApi.class, "sharedInstance");
        clear(Common.class, "sharedInstance");
        clear(Helper.class, "sharedInstance");
        clear(BaseApiManager.class, "requestQueue");
    }

    /** Points the app at a loopback port where nothing listens, as with no network. */
    public static void goOffline() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("bazihero.services", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    /** Whether a progress dialog that the given screen showed is still up. */
    public static boolean progressShowing(Activity screen) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.getOwnerActivity() == screen && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    static void clear(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds, as the app waits for a reply. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches from the splash screen, as the launcher does, and waits for Home. */
    public static HomeActivity launchHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        idleUntil(() -> splash.isFinishing());
        Intent intent = app.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Builds and shows the activity that the given one started, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Finds the first TextView whose text equals the given one. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

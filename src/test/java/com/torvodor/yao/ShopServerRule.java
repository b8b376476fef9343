package com.torvodor.yao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyrino.api.table.UserTable;
import com.torvodor.btc.protocol.SESSION;
import com.torvodor.tframework.utils.SharedPrefsUtil;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.controller.UserController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/** Starts the shop stand-in on 127.0.0.1:80 with fresh seed data for each test, and stops it after. */
public class ShopServerRule extends ExternalResource {
    public ShopServer server;

    @Override
    protected void before() throws Throwable {
        // The app keeps its session in statics, which outlive a test.
        UserController.getInstance().setUserTable(null);
        SESSION.getInstance().token = null;
        server = new ShopServer().start(80);
    }

    /** Signs the app in as the seeded user 13800000000 (id 1), as a login would. */
    public void signIn() {
        SESSION.getInstance().token = server.newSession("1");
        SharedPrefsUtil.getInstance(RuntimeEnvironment.getApplication()).setSession(SESSION.getInstance().token);
        UserController.getInstance().setUserTable(new UserTable(server.find("user", "id", "1")));
    }

    @Override
    protected void after() {
        // Lets ButterKnife enable clicks again: its flag is static and outlives the test's looper.
        try {
            idle();
        } finally {
            server.stop();
        }
    }

    /**
     * Runs the steps while the stand-in answers nothing (it answers under its own lock), then
     * waits until the app has had the answers to all that it asked.
     */
    public void beforeTheAnswers(Runnable steps) {
        synchronized (server) {
            steps.run();
        }
        AtomicBoolean answered = new AtomicBoolean();
        // Requests run one after another, so this task ends after those asked before it.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... none) {
                return null;
            }

            @Override
            protected void onPostExecute(Void none) {
                answered.set(true);
            }
        }.execute();
        await(answered::get);
    }

    /** Shows the fragment in PopActivity, as BaseShikuFragment.startActivityWithFragment does. */
    public static ActivityController<PopActivity> open(Fragment fragment) {
        PopActivity.gCurrentFragment = fragment;
        return Robolectric.buildActivity(PopActivity.class).setup();
    }

    /** Starts the PopActivity that the activity started last. */
    public static PopActivity startedPop(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(PopActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PopActivity.class, intent).setup().get();
    }

    /** Types the text into the activity's field, as a user would. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A finger pulls the page down from its top, holds while the screen shows the pull, and lets go. */
    public static void pullDown(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (int y = 120; y <= 900; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, x, 900, 0));
    }

    /** Runs what the main looper has due, such as ButterKnife's re-enabling of clicks after one. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, its clock going forward with real time, until the condition holds:
     * requests run on AsyncTask threads, and layout on the looper's frames.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}

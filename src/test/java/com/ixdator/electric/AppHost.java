/*
 * Shared helpers for the Robolectric tests. They provide a static StubServer started once per JVM
 * with system properties pointing the app at it, and a polling waitUntil that advances the main
 * looper while background HTTP answers arrive. Other helpers play the user: they grant
 * permissions, find views by text and read toasts. Most helpers build on waitUntil and so share
 * its ten-second limit. SERVER must be initialised before app code reads the host settings, which
 * is why AppTest touches it in @BeforeClass.
 */
package com.ixdator.electric;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.io.http.HttpClient;
import com.ixdator.electric.view.ui.MainActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The host's part for the start driver and the tests: one server replacement per JVM, with the app's
 * host setting pointed at it before any app class reads Constants, and a main looper that runs on
 * while the app's requests are answered on background threads.
 */
public final class AppHost {
    /**
     * The static initialiser starts the server and sets the properties the first time AppHost is
     * loaded, and never again in the same JVM.
     */
    public static final StubServer SERVER = startServer();

    private static StubServer startServer() {
        StubServer server = StubServer.start();
        System.setProperty("electric.host", server.getHost());
        System.setProperty("electric.scheme", "http://");
        return server;
    }

    /**
     * Plays the user who allows the storage permissions when AndPermission's request screen, the last
     * activity that from started, asks for them.
     */
    public static void grantWhenAsked(Activity from) {
        // The permission screen is launched asynchronously, so the helper waits until from has
        // recorded a started activity before taking it.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent ask = shadowOf(from).getNextStartedActivity();
        // Robolectric only records started intents; building BridgeActivity from the recorded
        // intent is what actually shows the request.
        Activity bridge = Robolectric.buildActivity(BridgeActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(bridge).getLastRequestedPermission();
        shadowOf(bridge.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED for every
        // entry, so the result reports every permission granted.
        int[] granted = new int[request.requestedPermissions.length];
        bridge.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** Runs during with the app's HttpClient pointed at a closed loopback port, then points it back. */
    public static void unreachable(Runnable during) throws Exception {
        // Reflection reaches the Holder's INSTANCE field so that the singleton returned by
        // HttpClient.getInstance can be swapped for the duration of during.
        Field holder = Class.forName("com.ixdator.electric.io.http.HttpClient$Holder").getDeclaredField("INSTANCE");
        holder.setAccessible(true);
        HttpClient reachable = HttpClient.getInstance();
        String closed;
        // Binding port 0 picks a free loopback port. Closing the socket when the try block ends
        // leaves nothing of the test listening at that address.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        holder.set(null, new HttpClient(closed));
        try {
            during.run();
        } finally {
            // The client is restored in finally so that a failing during does not leave later
            // tests with the unreachable client.
            holder.set(null, reachable);
        }
    }

    /** Opens the home screen as the splash does, answers its permission request and waits for the four home requests. */
    public static MainActivity home() {
        return home(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    public static MainActivity home(Intent toMain) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        grantWhenAsked(main);
        // All four home LiveData values must arrive; any one still null means its request has not
        // been answered yet.
        waitUntil(() -> main.viewModel.recommendListData.getValue() != null && main.viewModel.gridListData.getValue() != null
                && main.viewModel.loopLiveData.getValue() != null && main.viewModel.notice.getValue() != null);
        return main;
    }

    /** Waits until the app starts the given activity (passing over other started screens) and returns its intent. */
    public static Intent started(Class<? extends Activity> target) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // This drains every recorded start from the application's queue and discards the ones
            // for other activities, so each call consumes the intents it passes over. When several
            // intents match, the last one wins.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A server item as the screens pass it on (a folder from the grid, an item to its viewer). */
    public static HomeRecommendEntity.ListBean item(String type, String id, String title, String imgUrl) {
        HomeRecommendEntity.ListBean bean = new HomeRecommendEntity.ListBean();
        bean.type = type;
        bean.id = id;
        bean.title = title;
        bean.imgUrl = imgUrl;
        bean.logoUrl = "";
        bean.addTime = "2021-03-01";
        return bean;
    }

    /** Lets the main looper run (its clock advancing) until done holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier done) {
        // This is a wall-clock deadline: idleFor advances only the looper's virtual clock, so real
        // time is what bounds the wait for the background server threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round moves the looper clock forward 50 ms so that delayed posts fire. The
            // sleep lets background request threads make progress between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast (ToastUtil's own layout), once queued toasts are shown. */
    public static String toast() {
        // Idling first shows toasts still queued on the main looper. The text is read from
        // R.id.toast_tv in the toast's custom view, and the method returns null when no toast has
        // been shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    /** The shown TextView under root whose whole text is text (buttons without an id). */
    public static View viewWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the loop keeps only a shown
        // view whose whole text equals text. For example, a search for 激活 also finds 激活说明, which
        // is skipped.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        }
        throw new AssertionError("no view with text " + text);
    }

    /** The texts of every shown TextView under view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // The recursion is depth-first in child order, so texts come out in layout order. Only
        // each view's own visibility is tested, so children of a hidden group are still visited.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}

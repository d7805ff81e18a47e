/*
 * Helpers the tests share: one AppServer kept in a static field, a reset of the static state a run
 * leaves behind, login and VIP flows through the app's own view models, and a polling wait.
 * waitFor ties them together. Answers are delivered on the main thread, which under Robolectric
 * moves only when the looper is idled, so every helper that starts a request then polls with
 * waitFor.
 */
package com.dalderia.aiscanner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.scan.OcrManager;
import app.scan.UserState;
import appserver.AppServer;
import core.AppConfig;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the stand-in app server on the app's port, started once, and a wait that
 * lets the main looper deliver answers.
 */
public final class AppTestSupport {
    private static AppServer server;

    private AppTestSupport() {
    }

    /**
     * Starts the server lazily, binding DEFAULT_PORT on the first call; a failure to bind becomes
     * an IllegalStateException.
     */
    public static synchronized AppServer server() {
        if (server == null) {
            try {
                server = new AppServer(AppServer.DEFAULT_PORT);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        return server;
    }

    /**
     * Takes the server away, as a network outage would; the next call to server() starts a new one.
     */
    public static synchronized void stopServer() {
        // Goes through server(), so calling it when no server runs starts one and then stops it.
        server().stop();
        server = null;
    }

    /**
     * Clears what one test's run of the app leaves in static state.
     */
    public static void resetApp() {
        // Makes sure a server is listening before the app's state is cleared.
        server();
        UserState.personInfo = null;
        UserState.deviceId = null;
        UserState.csList = null;
        UserState.token = null;
        UserState.vipStatus = 0;
        AppConfig.payMode = 1;
        OcrManager.instance = null;
    }

    /**
     * Logs a new device in through the app's own splash view model, as the launch does.
     */
    public static void loginNewUser() {
        // With both the stored id and the UserState copy gone, the next device-id lookup makes a
        // new id.
        core.KeyValueStore.remove("user_deviceid");
        UserState.deviceId = null;
        new com.dalderia.aiscanner.factory.ViewModelFactory(org.robolectric.RuntimeEnvironment.getApplication())
                .create(com.dalderia.aiscanner.ui.splash.SplashViewModel.class).loginApp();
        // Polls until login has set personInfo, and fails after 10 s.
        waitFor(() -> UserState.personInfo != null);
    }

    /**
     * Makes the logged-in user a VIP: an order through the app's own view model, paid as the
     * payment provider would tell the server, then the user reloaded by the splash view model.
     */
    public static void makeVip() {
        // Needs a logged-in user; with personInfo null this line throws.
        String userId = UserState.personInfo.getId();
        core.KeyValueStore.putString("paylocation", "test");
        new com.dalderia.aiscanner.factory.ViewModelFactory(org.robolectric.RuntimeEnvironment.getApplication())
                .create(com.dalderia.aiscanner.ui.home.MainViewModel.class).payForProduct("vip_forever");
        // The order request runs in the background, so this waits until the server has recorded at
        // least one order for the user.
        waitFor(() -> !server().orders(userId).isEmpty());
        // Marks the user's first order as paid on the server side.
        server().notifyPaid(server().orders(userId).get(0).get("orderNo").getAsString());
        // Cleared so the wait below passes only once fresh user info has arrived.
        UserState.personInfo = null;
        new com.dalderia.aiscanner.factory.ViewModelFactory(org.robolectric.RuntimeEnvironment.getApplication())
                .create(com.dalderia.aiscanner.ui.splash.SplashViewModel.class).requestUserInfo();
        waitFor(() -> UserState.personInfo != null);
    }

    /**
     * Waits until a fragment of the given type is attached to the host, then returns it.
     */
    public static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity host, Class<T> type) {
        waitFor(() -> find(host, type) != null);
        return find(host, type);
    }

    private static <T> T find(androidx.fragment.app.FragmentActivity host, Class<T> type) {
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            // isInstance also matches subclasses, and the first match in the manager's order wins.
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Lays a list out and clicks the given child view of one row, as a tap would.
     */
    public static void clickChild(androidx.recyclerview.widget.RecyclerView list, int position, int childId) {
        // Measures at 1080 px wide and up to 4000 px tall. Without a measure and layout there are
        // no view holders, and findViewHolderForAdapterPosition would return null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Throws a NullPointerException if the row lies beyond the laid-out height or the child id
        // isn't in it.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 s of wall-clock time from now.
        long deadline = System.currentTimeMillis() + 10000;
        // Each round sleeps 10 ms so background request threads can progress, then idles the main
        // looper so delivered answers run.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a condition that became true in the last round still
        // passes.
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met in 10 s");
    }
}

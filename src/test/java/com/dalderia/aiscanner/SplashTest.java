/*
 * Drives the splash screen in Robolectric through consent, login and its countdown. Each test
 * starts from AppTestSupport.resetApp and sets app_privacy and app_guide in KeyValueStore itself
 * to skip the consent or guide steps. After consent the splash logs in, stores user_token and,
 * once the countdown runs out on the main looper, opens the next screen. The tests show the guide
 * opening when app_guide is unset, and the main screen when it is set with payMode 0. Leaving
 * early, a failed login or a missing network must open nothing.
 */
package com.dalderia.aiscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalderia.aiscanner.ui.home.GuideActivity;
import com.dalderia.aiscanner.ui.home.MainActivity;
import com.dalderia.aiscanner.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.scan.UserState;
import core.AppConfig;
import core.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() {
        AppTestSupport.resetApp();
    }

    @Test
    public void firstLaunchAsksForConsentAndRefusingCloses() {
        // Without app_privacy the consent dialog shows on create; its title must contain the app
        // name from resources.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.title_text);
        assertTrue(title.getText().toString().contains(splash.getString(R.string.app_name)));

        dialog.findViewById(R.id.refuse_button).performClick();

        assertTrue(splash.isFinishing());
        // Refusing must close the splash without storing consent.
        assertFalse(KeyValueStore.getBoolean("app_privacy", false));
    }

    @Test
    public void agreeingLogsInAndTheCountdownOpensTheGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_button).performClick();
        assertTrue(KeyValueStore.getBoolean("app_privacy", false));

        // Login runs in the background, so the test waits for user_token to be stored, then checks
        // that it matches the in-memory UserState.token.
        AppTestSupport.waitFor(() -> !TextUtils.isEmpty(KeyValueStore.getString("user_token", "")));
        assertEquals(UserState.token, KeyValueStore.getString("user_token", ""));
        // The main looper's clock moves only when the test idles it, so three seconds are advanced
        // here; the test shows that is enough for the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingDuringTheCountdownOpensNothing() {
        // Setting app_privacy skips the dialog, so login starts at once. Back and destroy come
        // after login has finished, and sixteen seconds of looper time must still start nothing,
        // so the countdown does not outlive the screen.
        KeyValueStore.putBoolean("app_privacy", true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.waitFor(() -> UserState.personInfo != null);
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aStoredTokenFetchesTheUserAndARejectedOneIsReplaced() {
        KeyValueStore.putBoolean("app_privacy", true);
        KeyValueStore.putBoolean("app_guide", true);
        // app_guide skips the guide, and payMode is fixed at 0 for the main-screen target checked
        // below.
        AppConfig.payMode = 0;
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.waitFor(() -> UserState.personInfo != null);
        String token = KeyValueStore.getString("user_token", "");
        String userId = UserState.personInfo.getId();

        // Clearing personInfo but keeping the stored token makes the second splash fetch the same
        // user with that token, so both the id and the token must match the first run.
        UserState.personInfo = null;
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitFor(() -> UserState.personInfo != null);
        assertEquals(userId, UserState.personInfo.getId());
        assertEquals(token, KeyValueStore.getString("user_token", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // The fake server rejects this token, so the splash must get a new non-empty one while the
        // user id stays the same.
        KeyValueStore.putString("user_token", "rejected");
        UserState.personInfo = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.waitFor(() -> UserState.personInfo != null);
        assertEquals(userId, UserState.personInfo.getId());
        assertNotEquals("rejected", KeyValueStore.getString("user_token", ""));
        assertFalse(TextUtils.isEmpty(KeyValueStore.getString("user_token", "")));
    }

    @Test
    public void aFailedLoginLeavesTheSplashWhereItIs() throws InterruptedException {
        KeyValueStore.putBoolean("app_privacy", true);
        AppTestSupport.stopServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the server stopped, login fails. The real sleep gives the background request time
        // to fail before 20 seconds of looper time pass, and the splash must then stay open with
        // no user and no next screen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(UserState.personInfo);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void withoutNetworkADialogClosesTheApp() {
        KeyValueStore.putBoolean("app_privacy", true);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash show a dialog instead of logging in; confirming
        // that dialog finishes the splash with no user loaded.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();

        assertTrue(splash.isFinishing());
        assertNull(UserState.personInfo);
    }
}

/*
 * Drives the guide, the main tabs and the landmark tab under Robolectric, checking what each
 * screen shows and which activity each tap starts. Every test begins from a reset app with a newly
 * logged-in user. Banners, tile lists and the service list load asynchronously, so tests wait on
 * them before asserting. Started activities are read from the shadow's queue of started intents,
 * and each getNextStartedActivity call consumes one entry. Taps that lead toward paying also write
 * a "paylocation" key to KeyValueStore, which the tests read back right after the tap.
 */
package com.dalderia.aiscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.decibel.DecibelMeterActivity;
import com.dalderia.aiscanner.ui.home.GuideActivity;
import com.dalderia.aiscanner.ui.home.MainActivity;
import com.dalderia.aiscanner.ui.home.PaymentActivity;
import com.dalderia.aiscanner.ui.home.bean.HomeScanBean;
import com.dalderia.aiscanner.ui.home.fragment.GuideFragment;
import com.dalderia.aiscanner.ui.home.fragment.aismiao.HomeFragment;
import com.dalderia.aiscanner.ui.home.fragment.aismiao.LandMarkFragment;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.scan.UserState;
import core.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    /**
     * The reset runs before the login, so each test gets one fresh user and none of the static
     * state an earlier test left behind.
     */
    @Before
    public void setUp() {
        AppTestSupport.resetApp();
        AppTestSupport.loginNewUser();
    }

    @Test
    public void guideShowsOnePagePerBannerAndSkipOpensPayment() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The pager adapter is set only after the guide data arrives, so the wait checks that it
        // exists before counting its three pages.
        AppTestSupport.waitFor(() -> guide.binding.viewPager.getAdapter() != null && guide.binding.viewPager.getAdapter().getItemCount() == 3);
        assertEquals(3, guide.binding.indicatorView.getPageSize());
        GuideFragment first = AppTestSupport.fragment(guide, GuideFragment.class);
        assertEquals("拍一拍，万物可识", ((TextView) first.requireView().findViewById(R.id.title_text)).getText().toString());

        // Jumps straight to index 2, the last of the three pages. The looper is then idled so the
        // page-change callback runs and moves the indicator before it is read.
        guide.binding.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, guide.binding.indicatorView.getCurrentPosition());

        // Skip starts PaymentActivity and also finishes the guide itself.
        guide.binding.skipButton.performClick();
        assertEquals(PaymentActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void tabsSwitchServiceDialogShowsAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Navigation ids map to pager pages: mine_nav selects page 2 and land_mark_nav selects
        // page 1.
        main.binding.bottomNavigation.setSelectedItemId(R.id.mine_nav);
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        main.binding.bottomNavigation.setSelectedItemId(R.id.land_mark_nav);
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        // Swiping is turned off, so only the bottom navigation changes pages.
        assertFalse(main.binding.viewPager.isUserInputEnabled());
        // performLongClick returns true, so the long press on the home tab is consumed.
        assertTrue(main.findViewById(R.id.home_nav).performLongClick());

        main.binding.serviceButton.performClick();
        // The first tap has no cached service list, so the dialog appears only after the list is
        // fetched; the test waits for it instead of reading it at once.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog service = ShadowDialog.getLatestDialog();
        assertEquals("官方客服电话", ((TextView) service.findViewById(R.id.title_view)).getText().toString());
        assertEquals("4000123456", ((TextView) service.findViewById(R.id.info_tv)).getText().toString());
        assertEquals("客服在线时间：09:00~21:00", ((TextView) service.findViewById(R.id.online_time)).getText().toString());
        // The button with id tk_button stays hidden in this dialog.
        assertEquals(View.GONE, service.findViewById(R.id.tk_button).getVisibility());
        // Copy puts the shown number on the system clipboard, where it is read back below.
        service.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4000123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        service.findViewById(R.id.close_button).performClick();

        // Editing UserState.csList changes what the next dialog shows. This proves the second tap
        // reads the cached list, which is why no wait is needed here.
        UserState.csList.remove(1);
        main.binding.serviceButton.performClick();
        Dialog cached = ShadowDialog.getLatestDialog();
        assertTrue("a cached list shows at once, without a request", cached.isShowing() && cached != service);
        assertEquals("官方客服QQ", ((TextView) cached.findViewById(R.id.title_view)).getText().toString());

        // The first back press is consumed and does not finish the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
        // Three seconds pass, longer than the two-second window, so the next press counts as a
        // first press again. Only the press after that, inside the window, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("the window closed after 2 s", main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsServerSectionsAndTilesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = AppTestSupport.fragment(main, HomeFragment.class);
        // Counter tiles and banners load asynchronously; the wait ends at 5 counter tiles and 2
        // banners, and the hot and smart lists are read after it.
        AppTestSupport.waitFor(() -> home.counterScanAdapter.getData().size() == 5 && home.binding.banner.getData().size() == 2);
        assertEquals(5, home.hotScanAdapter.getData().size());
        assertEquals(View.VISIBLE, home.binding.hotScanLayout.getVisibility());
        assertEquals(4, home.smartScanAdapter.getData().size());

        // The first counter tile opens the camera with its type name and scan_type 13, and records
        // "13-28" as the pay location.
        clickTile(home.binding.counterScanList, 0);
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(NormalCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("钢管计数", camera.getStringExtra("type_name"));
        assertEquals(13, camera.getIntExtra("scan_type", 0));
        assertEquals("13-28", KeyValueStore.getString("paylocation", ""));

        // For a new non-VIP user the VIP button is visible; tapping it opens the VIP center and
        // overwrites the pay location with "13-15".
        assertEquals(View.VISIBLE, home.binding.vipButton.getVisibility());
        home.binding.vipButton.performClick();
        assertEquals(VipCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13-15", KeyValueStore.getString("paylocation", ""));

        // These are the permissions the tile at position 2 of the smart list asks for, in the
        // order they are requested.
        String[] soundMeter = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        // The first tap starts the permission request, captured as asked. A second tap while that
        // request is pending starts nothing.
        clickTile(home.binding.smartScanList, 2);
        Intent asked = shadowOf(main).getNextStartedActivity();
        clickTile(home.binding.smartScanList, 2);
        assertNull("a second tap's request, answered empty, opens nothing", shadowOf(main).getNextStartedActivity());
        // Returns a result for the captured request with both permissions granted, using the
        // framework's permission-result extras. Only then does DecibelMeterActivity start.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", soundMeter)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        assertEquals(DecibelMeterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Setting the live data directly skips the server. An empty scanImg hides the hot section,
        // while a single countImg entry keeps the counter section visible.
        home.viewModel.getHomeScanLiveData().setValue(new Gson().fromJson(
                "{\"scanImg\":[],\"countImg\":[{\"name\":\"药丸计数\",\"type\":10,\"isServer\":1}]}", HomeScanBean.class));
        assertEquals(View.GONE, home.binding.hotScanLayout.getVisibility());
        assertEquals(View.VISIBLE, home.binding.counterScanLayout.getVisibility());
    }

    @Test
    public void landmarkTabCountsItsBannersAndScanOpensTheCamera() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LandMarkFragment landmark = AppTestSupport.fragment(main, LandMarkFragment.class);
        // The landmark banner loads 4 pages, and the indicator text reads position 1 of 4.
        AppTestSupport.waitFor(() -> landmark.binding.banner.getData().size() == 4);
        assertEquals("1/4", landmark.binding.indicatorText.getText().toString());

        // Scan opens the camera with scan_type 18 and records "13-13" as the pay location.
        landmark.binding.scanButton.performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(NormalCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals(18, camera.getIntExtra("scan_type", 0));
        assertEquals("13-13", KeyValueStore.getString("paylocation", ""));
    }

    /**
     * Clicks the view with id container inside the list item at position, not the item root.
     */
    static void clickTile(RecyclerView list, int position) {
        AppTestSupport.clickChild(list, position, R.id.container);
    }
}

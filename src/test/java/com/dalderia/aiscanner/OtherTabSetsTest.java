/*
 * Shows the home, landmark and mine fragments of two other tab sets, DDSM and XFSM, inside a bare
 * AppCompatActivity and checks their loaded data and camera launches. Each fragment replaces the
 * previous one in the same host, and started intents are read from the host's shadow queue. Tile
 * taps are checked for the scan type and pay location they record. The two sets differ in small
 * ways the tests pin down, such as which bars are visible and whether the user id text uses an
 * ASCII or a full-width colon.
 */
package com.dalderia.aiscanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.home.fragment.ddsmiaow.HomeFragmentDDSM;
import com.dalderia.aiscanner.ui.home.fragment.ddsmiaow.LandMarkFragmentDDSM;
import com.dalderia.aiscanner.ui.home.fragment.ddsmiaow.MineFragmentDDSM;
import com.dalderia.aiscanner.ui.home.fragment.xfscanking.HomeFragmentXFSM;
import com.dalderia.aiscanner.ui.home.fragment.xfscanking.LandMarkFragmentXFSM;
import com.dalderia.aiscanner.ui.home.fragment.xfscanking.MineFragmentXFSM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.scan.UserState;
import core.KeyValueStore;

/**
 * Nothing in the app selects these two tab sets, so each fragment is shown in a plain host.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherTabSetsTest {
    /**
     * A plain activity used only to hold whichever fragment is being tested.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        AppTestSupport.resetApp();
        AppTestSupport.loginNewUser();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because onCreate inflates AppCompat views, and those need
        // an AppCompat theme already applied.
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
    }

    /**
     * commitNow runs the transaction synchronously, so the fragment's view exists when this
     * returns; each call replaces the fragment shown before.
     */
    private <T extends Fragment> T show(T fragment) {
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Consumes one started intent and checks that it is the camera with the given scan type, then
     * checks the pay location stored by the same tap.
     */
    private void assertOpensCamera(int scanType, String payLocation) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NormalCameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(scanType, next.getIntExtra("scan_type", 0));
        assertEquals(payLocation, KeyValueStore.getString("paylocation", ""));
    }

    @Test
    public void ddsmTabsShowTheirData() {
        HomeFragmentDDSM home = show(HomeFragmentDDSM.newInstance());
        // DDSM home shows the hot title but hides the VIP bar; its second counter tile opens scan
        // type 9 with location "13-24".
        AppTestSupport.waitFor(() -> home.counterScanAdapter.getData().size() == 5 && home.binding.banner.getData().size() == 2);
        assertEquals(4, home.topScanAdapter.getData().size());
        assertEquals(5, home.hotScanAdapter.getData().size());
        assertEquals(View.VISIBLE, home.binding.hotTitle.getVisibility());
        assertEquals(View.GONE, home.binding.vipBar.getVisibility());
        AppTestSupport.clickChild(home.binding.counterList, 1, R.id.container);
        assertOpensCamera(9, "13-24");

        LandMarkFragmentDDSM landmark = show(LandMarkFragmentDDSM.newInstance());
        AppTestSupport.waitFor(() -> landmark.binding.banner.getData().size() == 4);
        landmark.binding.startButton.performClick();
        assertOpensCamera(18, "13-13");

        MineFragmentDDSM mine = show(MineFragmentDDSM.newInstance());
        // DDSM writes the id with an ASCII colon. contentEquals compares it against the TextView's
        // CharSequence without converting to String.
        AppTestSupport.waitFor(() -> ("ID:" + UserState.personInfo.getId()).contentEquals(mine.binding.userId.getText()));
        assertEquals(View.VISIBLE, mine.binding.noVipGroup.getVisibility());
        assertEquals(View.VISIBLE, mine.binding.pennyText.getVisibility());
        assertEquals(View.VISIBLE, mine.binding.bindPhone.getVisibility());
        assertEquals(host.getString(R.string.penny_open_vip), mine.binding.openButton.getText().toString());

        AppTestSupport.makeVip();
        // Capping the lifecycle at STARTED pauses the fragment, and raising it to RESUMED resumes
        // it. That resume reloads the user after makeVip.
        host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(mine, Lifecycle.State.STARTED).commitNow();
        host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(mine, Lifecycle.State.RESUMED).commitNow();
        AppTestSupport.waitFor(() -> mine.binding.haveVipGroup.getVisibility() == View.VISIBLE);
        assertEquals("the end-date line shows after the change to VIP", View.VISIBLE, mine.binding.vipTimeTv.getVisibility());
        assertEquals(host.getString(R.string.vip_long), mine.binding.vipTimeTv.getText().toString());
    }

    @Test
    public void xfsmTabsShowTheirData() {
        HomeFragmentXFSM home = show(HomeFragmentXFSM.newInstance());
        // Unlike DDSM, XFSM home shows the VIP bar. Its first hot tile opens scan type 4 with
        // location "13-19".
        AppTestSupport.waitFor(() -> home.counterScanAdapter.getData().size() == 5 && home.binding.banner.getData().size() == 2);
        assertEquals(4, home.topScanAdapter.getData().size());
        assertEquals(View.VISIBLE, home.binding.vipBar.getVisibility());
        AppTestSupport.clickChild(home.binding.hotScanList, 0, R.id.container);
        assertOpensCamera(4, "13-19");

        LandMarkFragmentXFSM landmark = show(LandMarkFragmentXFSM.newInstance());
        AppTestSupport.waitFor(() -> landmark.binding.banner.getData().size() == 4);
        assertEquals("1/4", landmark.binding.indicatorView.getText().toString());
        landmark.binding.startButton.performClick();
        assertOpensCamera(18, "13-13");

        MineFragmentXFSM mine = show(MineFragmentXFSM.newInstance());
        // XFSM writes the id with a full-width colon, unlike DDSM.
        AppTestSupport.waitFor(() -> ("ID：" + UserState.personInfo.getId()).contentEquals(mine.binding.userId.getText()));
        assertEquals(View.VISIBLE, mine.binding.noVipGroup.getVisibility());
        assertEquals(View.GONE, mine.binding.vipTimeTv.getVisibility());
        assertEquals(host.getString(R.string.penny_open_vip), mine.binding.openButton.getText().toString());
    }
}

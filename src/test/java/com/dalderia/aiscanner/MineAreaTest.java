/*
 * Tests the mine tab, the settings page, the agreement web pages, purchase history and the refund
 * form. UserState, AppConfig and KeyValueStore hold static state that the tests set directly, so
 * setUp resets it and logs in a fresh user each time. AppTestSupport.makeVip turns the user into a
 * VIP with one order, and AppTestSupport.server() exposes stored orders so refund results can be
 * checked on the server side. Some screens read user state only when built or resumed, so tests
 * either rebuild the activity or call the refresh or resume method after a change.
 */
package com.dalderia.aiscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.ui.home.MainActivity;
import com.dalderia.aiscanner.ui.home.fragment.aismiao.MineFragment;
import com.dalderia.aiscanner.ui.mine.activity.BindPhoneActivity;
import com.dalderia.aiscanner.ui.mine.activity.FeedBackActivity;
import com.dalderia.aiscanner.ui.mine.activity.RefundActivity;
import com.dalderia.aiscanner.ui.mine.activity.RefundSuccessActivity;
import com.dalderia.aiscanner.ui.mine.activity.SettingActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipHistoryActivity;
import com.dalderia.aiscanner.ui.mine.activity.WebBrowserActivity;
import com.dalderia.aiscanner.ui.mine.bean.PayHistoryInfo;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.scan.UserState;
import core.AppConfig;
import core.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class MineAreaTest {
    @Before
    public void setUp() {
        AppTestSupport.resetApp();
        AppTestSupport.loginNewUser();
    }

    /**
     * The fragment is looked up before its tab is selected. The wait ends once the user id text
     * matches "ID：" plus the id, with a full-width colon, which marks the user info as loaded.
     */
    private static MineFragment mineTab(MainActivity main) {
        MineFragment mine = AppTestSupport.fragment(main, MineFragment.class);
        main.binding.bottomNavigation.setSelectedItemId(R.id.mine_nav);
        AppTestSupport.waitFor(() -> mine.binding.userId.getText().toString().equals("ID：" + UserState.personInfo.getId()));
        return mine;
    }

    @Test
    public void mineTabShowsTheUsersStateAndOpensItsEntries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = mineTab(main);
        // A new non-VIP user sees the open-VIP row and the penny tag with its text, and no VIP
        // time.
        assertEquals(View.VISIBLE, mine.binding.openVipLayout.getVisibility());
        assertEquals(View.GONE, mine.binding.vipTime.getVisibility());
        assertEquals(View.VISIBLE, mine.binding.pennyTag.getVisibility());
        assertEquals(main.getString(R.string.penny_open_vip), mine.binding.openVipText.getText().toString());

        mine.binding.openVipLayout.performClick();
        assertEquals(VipCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The two entries record different pay locations, "7" and "13-12", even though both open
        // the VIP center.
        assertEquals("7", KeyValueStore.getString("paylocation", ""));
        mine.binding.userInfoLayout.performClick();
        assertEquals(VipCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13-12", KeyValueStore.getString("paylocation", ""));
        mine.binding.setting.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Changing AppConfig.payMode alone does not update the screen, so refreshVipInfo is called
        // by hand. With mode 2 the penny tag hides and the button text changes.
        AppConfig.payMode = 2;
        mine.refreshVipInfo();
        assertEquals(View.GONE, mine.binding.pennyTag.getVisibility());
        assertEquals(main.getString(R.string.open_vip_now), mine.binding.openVipText.getText().toString());

        // onResume is called directly so the fragment reloads the now-VIP user. The wait ends once
        // the VIP time shows the permanent-member text.
        AppTestSupport.makeVip();
        mine.onResume();
        AppTestSupport.waitFor(() -> mine.binding.vipTime.getVisibility() == View.VISIBLE);
        assertEquals("永久会员", mine.binding.vipTime.getText().toString());
        assertEquals(View.GONE, mine.binding.openVipLayout.getVisibility());
        assertEquals(View.VISIBLE, mine.binding.serviceTip.getVisibility());
        // For a VIP the user info row starts no activity.
        mine.binding.userInfoLayout.performClick();
        assertNull("a VIP is not sent to the VIP center", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settingsOpenAgreementsAndBindPhoneOnlyWhileUnbound() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", settings.binding.titleBar.getCenterTextView().getText().toString());
        // Each row pairs a settings item id with the agreement code it must pass: 1, 2 and 3.
        int[][] agreements = {{R.id.user_agreement_item, 1}, {R.id.privacy_item, 2}, {R.id.vip_agreement_item, 3}};
        for (int[] item : agreements) {
            settings.findViewById(item[0]).performClick();
            assertEquals(item[1], shadowOf(settings).getNextStartedActivity().getIntExtra("agreement", 0));
        }
        // The display row opens the system display settings by intent action, not by component.
        settings.binding.displayItem.performClick();
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        settings.binding.feedbackItem.performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // While the phone is unbound, this row opens BindPhoneActivity.
        settings.binding.bindPhoneItem.performClick();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A user with isBandPhone 2 and a mobile number counts as bound. A new activity is built
        // because the page reads the user when it is created; the number shows masked to its first
        // three and last four digits, and the row then opens nothing.
        UserState.personInfo = new Gson().fromJson("{\"id\":\"1\",\"isBandPhone\":2,\"mobile\":\"13812345678\"}", PersonInfo.class);
        SettingActivity bound = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("138****5678", bound.binding.phoneText.getText().toString());
        bound.binding.bindPhoneItem.performClick();
        assertNull(shadowOf(bound).getNextStartedActivity());
    }

    @Test
    public void agreementPagesAreTitledLoadedAndReleased() {
        // Titles are indexed by code minus one, so code 1 maps to titles[0].
        String[] titles = {"用户协议", "隐私政策", "会员协议"};
        for (int code = 1; code <= 3; code++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class).putExtra("agreement", code);
            // The controller is kept so the page can be driven through pause, stop and destroy
            // below.
            ActivityController<WebBrowserActivity> controller = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup();
            WebBrowserActivity page = controller.get();
            assertEquals(titles[code - 1], page.binding.titleBar.getCenterTextView().getText().toString());
            assertTrue(shadowOf(page.binding.webView).getLastLoadedUrl().startsWith("https://"));
            // Destroying the page makes the web view load about:blank, replacing the agreement
            // URL.
            controller.pause().stop().destroy();
            assertEquals("about:blank", shadowOf(page.binding.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void historyListsOrdersAndARefundableOneOpensTheRefundForm() {
        // The new user has no orders. history becomes non-null once loading ends, even when empty;
        // the list is then hidden and the empty text shown.
        VipHistoryActivity empty = Robolectric.buildActivity(VipHistoryActivity.class).setup().get();
        AppTestSupport.waitFor(() -> empty.history != null);
        assertEquals(View.GONE, empty.binding.historyList.getVisibility());
        assertEquals("暂无购买记录", empty.emptyView.getText().toString());
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        // makeVip creates one order, so a fresh activity is needed to load it.
        AppTestSupport.makeVip();
        VipHistoryActivity history = Robolectric.buildActivity(VipHistoryActivity.class).setup().get();
        AppTestSupport.waitFor(() -> history.history != null);
        assertEquals(View.VISIBLE, history.binding.historyList.getVisibility());
        assertEquals(1, history.adapter.getData().size());
        // The refund_status view on row 0 starts the refund form, carrying the order number, price
        // 128.0, the channel name and the three reasons.
        AppTestSupport.clickChild(history.binding.historyList, 0, R.id.refund_status);
        Intent refund = shadowOf(history).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(history.adapter.getData().get(0).getOrderNo(), refund.getStringExtra("order_num"));
        assertEquals(128.0, refund.getDoubleExtra("order_price", 0), 0.001);
        assertEquals("支付宝", refund.getStringExtra("channel_name"));
        assertEquals(3, refund.<PayHistoryInfo.ReasonListBean>getParcelableArrayListExtra("reason_list").size());

        // The form is built from the very intent the history page sent.
        RefundActivity form = Robolectric.buildActivity(RefundActivity.class, refund).setup().get();
        assertEquals(history.adapter.getData().get(0).getOrderNo(), form.binding.orderNumText.getText().toString());
        // Only a name and an 11-digit phone number are filled in; the reason spinner is left as it
        // opened.
        form.binding.nameEdit.setText("张三");
        form.binding.phoneEdit.setText("13812345678");
        form.binding.submitButton.performClick();
        // The form finishes once the refund request answers. Sending the refund also finishes the
        // history page, opens RefundSuccessActivity and sets the server order's status to 2.
        AppTestSupport.waitFor(form::isFinishing);
        assertEquals(RefundSuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue("the list closes once a refund is sent", history.isFinishing());
        assertEquals(2, AppTestSupport.server().orders(UserState.personInfo.getId()).get(0).get("status").getAsInt());
        // The untouched spinner shows its first reason, and the value sent for it is "1".
        assertEquals("the untouched spinner sends the reason it shows", "误购买", form.binding.reasonSpinner.getText().toString());
        assertEquals("1", AppTestSupport.server().orders(UserState.personInfo.getId()).get(0).get("refundReason").getAsString());

        // After the refund, the same row's refund_status starts nothing.
        VipHistoryActivity after = Robolectric.buildActivity(VipHistoryActivity.class).setup().get();
        AppTestSupport.waitFor(() -> after.history != null);
        AppTestSupport.clickChild(after.binding.historyList, 0, R.id.refund_status);
        assertNull("an order being refunded opens nothing", shadowOf(after).getNextStartedActivity());
    }

    @Test
    public void refundFormChecksItsFieldsBeforeSending() {
        // A single reason with id 1 is enough for the form's spinner.
        ArrayList<PayHistoryInfo.ReasonListBean> reasons = new ArrayList<>(Arrays.asList(new PayHistoryInfo.ReasonListBean("误购买", 1)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class).putExtra("order_num", "NO0")
                .putExtra("order_price", 1.0).putExtra("channel_name", "支付宝").putParcelableArrayListExtra("reason_list", reasons);
        RefundActivity form = Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
        // Fields are checked in order, and each failing check shows its own toast: an empty name
        // first, then a phone that is not a valid number ("1234"), then a null selectedReason.
        form.binding.submitButton.performClick();
        assertEquals("请输入您的称呼", ShadowToast.getTextOfLatestToast());
        form.binding.nameEdit.setText("张三");
        form.binding.phoneEdit.setText("1234");
        form.binding.submitButton.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        form.binding.phoneEdit.setText("13812345678");
        form.selectedReason = null;
        form.binding.submitButton.performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        // The customer service button fills UserState.csList, and the form stays open.
        form.binding.customerServiceButton.performClick();
        AppTestSupport.waitFor(() -> UserState.csList != null);
        assertTrue(!form.isFinishing());
    }
}

/*
 * Tests the payment page, the renew dialog shown on back, and the timed limited-offer dialog in
 * MainActivity. PayLauncher.setNextOutcome picks the result of the next payment. The offer's
 * countdown and display history live in KeyValueStore under "vip_down_time_last",
 * "vipLastShowTime" and "vipShowNum", so tests set or read those keys to steer and observe it.
 * Timers run on the main looper, which the tests advance by hand.
 */
package com.dalderia.aiscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.ui.home.MainActivity;
import com.dalderia.aiscanner.ui.home.PaymentActivity;
import com.dalderia.aiscanner.ui.mine.activity.BindPhoneCodeActivity;
import com.dalderia.aiscanner.ui.mine.activity.WebBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.scan.UserState;
import core.KeyValueStore;
import payment.PayLauncher;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    @Before
    public void setUp() {
        AppTestSupport.resetApp();
        AppTestSupport.loginNewUser();
    }

    /**
     * The page is ready once a combo is selected, three comments are loaded and the banner holds
     * two pages.
     */
    private PaymentActivity openPayment() {
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        AppTestSupport.waitFor(() -> payment.selectedCombo != null && payment.commentAdapter.getData().size() == 3
                && payment.bannerPager.getData().size() == 2);
        return payment;
    }

    @Test
    public void paymentPageShowsTheOfferAndAPaidOrderOpensMain() {
        // 1200 saved seconds show as 00:20:00 (1200 / 60 = 20 minutes). After about 2.1 s the
        // stored value is between 1191 and 1199, so the countdown writes the remaining seconds
        // back as it ticks.
        KeyValueStore.putInt("vip_down_time_last", 1200);
        PaymentActivity payment = openPayment();
        assertEquals("年度会员", payment.infoText.getText().toString());
        assertEquals("识别很准，拍一下就出结果", payment.commentAdapter.getData().get(0));
        assertEquals("the countdown resumes from the saved seconds", "00:20:00", payment.countDownView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        int saved = KeyValueStore.getInt("vip_down_time_last", 0);
        assertTrue(saved < 1200 && saved > 1190);

        // With SUCCESS preset, the paid order finishes the page and opens MainActivity.
        PayLauncher.setNextOutcome(PayLauncher.Outcome.SUCCESS);
        payment.openButton.performClick();
        AppTestSupport.waitFor(payment::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserAnswerWithoutDataKeepsTheUserAndThePage() throws InterruptedException {
        PaymentActivity payment = openPayment();
        PersonInfo user = UserState.personInfo;
        // With this token the user request returns no data. The sleep lets the request finish off
        // the main thread, and idle then delivers its answer. The same PersonInfo object remains
        // and the page stays open.
        UserState.token = "expired";
        payment.viewModel.loadUserInfo();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(user, UserState.personInfo);
        assertFalse(payment.isFinishing());
    }

    @Test
    public void anUnpaidOrderRetriesOnceWithTheSecondEntryThenResets() {
        PaymentActivity payment = openPayment();
        // With no outcome preset, the payment fails: the retry count becomes 1 and the failure
        // toast shows.
        payment.openButton.performClick();
        AppTestSupport.waitFor(() -> payment.payRetryCount == 1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // Four seconds let the single retry run. The count then returns to 0, two toasts have
        // shown in all, and the page stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, payment.payRetryCount);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(payment.isFinishing());

        // A cancelled payment shows its own toast and starts no retry.
        PayLauncher.setNextOutcome(PayLauncher.Outcome.CANCEL);
        payment.openButton.performClick();
        AppTestSupport.waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, payment.payRetryCount);
    }

    @Test
    public void backShowsTheRenewDialog() {
        PaymentActivity payment = openPayment();
        // Back shows the renew dialog instead of leaving the page.
        payment.onBackPressed();
        Dialog renew = ShadowDialog.getLatestDialog();
        assertTrue(renew.isShowing());
        assertEquals("年度会员", ((TextView) renew.findViewById(R.id.tv_vip_time)).getText().toString());
        assertEquals("原价198元/年，限时续费优惠", ((TextView) renew.findViewById(R.id.pay_desc)).getText().toString());

        // The agreement link opens the web page with code 3, the VIP agreement.
        renew.findViewById(R.id.tv_vip_xy).performClick();
        Intent agreement = shadowOf(payment).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(3, agreement.getIntExtra("agreement", 0));

        // Tapping the offer records "13-38" and creates an order on the server.
        renew.findViewById(R.id.container).performClick();
        assertEquals("13-38", KeyValueStore.getString("paylocation", ""));
        String userId = UserState.personInfo.getId();
        AppTestSupport.waitFor(() -> !AppTestSupport.server().orders(userId).isEmpty());

        // Closing the dialog opens MainActivity and finishes the payment page.
        renew.findViewById(R.id.iv_close).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        assertTrue(payment.isFinishing());
    }

    /**
     * The offer's gaps are measured on the wall clock, so each step dates the last showing back.
     */
    @Test
    public void mainOffersTheLimitedDialogThreeTimesAtGrowingGaps() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The offer timer exists only after main has loaded what it needs, so the test waits for
        // it.
        AppTestSupport.waitFor(() -> main.vipDialogCountTime != null);
        tick();
        assertNull("the first tick only records the time", main.vipDialog);
        assertTrue(KeyValueStore.getLong("vipLastShowTime", 0) > 0);

        // Each next showing needs a longer gap since the last: more than 20 s, then 60 s, then 180
        // s. Each step tries 1 s under and 1 s over the gap, and no fourth showing comes even
        // after 3600 s.
        shownSecondsAgo(19);
        assertNull(main.vipDialog);
        shownSecondsAgo(21);
        assertTrue(main.vipDialog.isShowing());
        assertEquals(1, KeyValueStore.getInt("vipShowNum", 0));
        // While a dialog is showing, a due gap does not raise the count.
        shownSecondsAgo(70);
        assertEquals("never a second one while the first shows", 1, KeyValueStore.getInt("vipShowNum", 0));
        // Closing saves the remaining countdown, which must be between 3500 and 3600 seconds.
        main.vipDialog.findViewById(R.id.close_button).performClick();
        int savedSeconds = KeyValueStore.getInt("vip_down_time_last", 0);
        assertTrue(savedSeconds > 3500 && savedSeconds < 3600);

        shownSecondsAgo(59);
        assertEquals(1, KeyValueStore.getInt("vipShowNum", 0));
        shownSecondsAgo(61);
        assertEquals(2, KeyValueStore.getInt("vipShowNum", 0));
        Dialog second = main.vipDialog;
        assertTrue(second.isShowing());
        // The dialog resumes from the saved seconds, formatted as minutes and seconds. For
        // example, 3550 gives 3550 / 60 % 60 = 59 and 3550 % 60 = 10, so the text is "00:59:10".
        assertEquals("the countdown resumes", String.format("00:%02d:%02d", savedSeconds / 60 % 60, savedSeconds % 60),
                ((TextView) second.findViewById(R.id.countdown_view)).getText().toString());
        // Paying from the offer records "13-11" and creates a server order.
        second.findViewById(R.id.pay_button).performClick();
        assertEquals("13-11", KeyValueStore.getString("paylocation", ""));
        AppTestSupport.waitFor(() -> !AppTestSupport.server().orders(UserState.personInfo.getId()).isEmpty());
        second.findViewById(R.id.close_button).performClick();

        shownSecondsAgo(179);
        assertEquals(2, KeyValueStore.getInt("vipShowNum", 0));
        shownSecondsAgo(181);
        assertEquals(3, KeyValueStore.getInt("vipShowNum", 0));
        main.vipDialog.dismiss();
        // After the third showing is dismissed, even a 3600 s gap shows nothing more.
        shownSecondsAgo(3600);
        assertEquals(3, KeyValueStore.getInt("vipShowNum", 0));
        assertFalse(main.vipDialog.isShowing());
    }

    @Test
    public void leavingMainStopsTheOfferTimer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.waitFor(() -> controller.get().vipDialogCountTime != null);
        // After destroy and a minute of idle, a next scheduled task time of Duration.ZERO means no
        // task is left on the main looper.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    private static void shownSecondsAgo(int seconds) {
        // Backdates the stored last-show time on the wall clock, then ticks so the timer reads it.
        // Using 1000L keeps the product in long.
        KeyValueStore.putLong("vipLastShowTime", System.currentTimeMillis() - seconds * 1000L);
        tick();
    }

    private static void tick() {
        // Three seconds of looper time let the offer timer run at least once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void aVipWithoutAPhoneIsAskedToBindOne() {
        // The user becomes a VIP before MainActivity is built, so the bind-phone prompt shows
        // during creation.
        AppTestSupport.makeVip();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.know_button).performClick();
        assertEquals(BindPhoneCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // For a VIP the offer timer is never created.
        assertNull("no offer timer for a VIP", main.vipDialogCountTime);
    }
}

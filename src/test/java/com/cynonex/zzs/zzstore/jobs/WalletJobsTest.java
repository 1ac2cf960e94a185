/*
 * Drives the wallet screens end to end against the test server: withdrawals, the checks that block
 * them, recharges, buying peas with the wallet, and adding, choosing and unbinding bank cards. The
 * server holds every balance in cents (50000 is 500.00), and assertions read those figures back
 * after the screens act. Paying tests need setup in a fixed order: sign in first, then credit the
 * wallet and add cards, then register the pay password, and only then open a screen. The pay
 * password is stored as its MD5 hash, while enterPayPassword types the plain digits into the
 * screen's popup.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.adapter.BalanceDetailAdapter;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.data.send.PayOnlineSend;
import com.cynonex.zzs.zzstore.ui.activity.account.AddBankActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BalanceDetailsActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BankDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BankListActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.BankListWithdrawActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.CheckPayPassActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyLegumesActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.MyWalletActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.RechargeActivity;
import com.cynonex.zzs.zzstore.ui.activity.account.WithdrawActivity;
import com.cynonex.zzs.zzstore.utils.MD5Util;
import com.cynonex.zzs.zzstore.utils.RxUtil;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class WalletJobsTest extends AppTest {

    /**
     * Plain six-digit pay password; setPayPassword stores its MD5 hash, and the tests type these
     * digits.
     */
    private static final String PAY = "135790";

    /** The pay password, set earlier with the SMS-code flow on the stand-in (as the settings screen does). */
    private static void setPayPassword(String phone) {
        // Reads the token JSON saved at sign-in, so a user must already be signed in; if the regex
        // does not match, replaceAll returns the whole string unchanged and the header carries it
        // as is.
        String info = (String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", "");
        String token = "Bearer " + info.replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
        // The code must be requested first, because the next request reads it back with
        // lastSmsCode. This request goes without a token, while the confirming one below carries
        // the bearer token.
        post("monolithic/api/v1/validate_code", "{\"mobilePhone\":\"" + phone + "\",\"tokenMethod\":\"SMS\",\"tokenType\":\"PAY_PASSWORD\"}", null);
        post("monolithic/api/v1/accounts/validateCode_pay_password", "{\"validateCode\":\"" + server.lastSmsCode(phone)
                + "\",\"payPassword\":\"" + MD5Util.encrypt(PAY) + "\"}", token);
    }

    /** Types the pay password into the password popup the screen shows. */
    private static void enterPayPassword(String pwd) {
        // The popup appears after the screen reacts to submit, so the test waits for a showing
        // popup before reading its content.
        waitFor(() -> { PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(); return w != null && w.isShowing(); });
        // The popup is read a second time because the lambda's local variable is not visible here.
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) StoreJobsTest.find(w.getContentView(), EditText.class, null)).setText(pwd);
        // No button is pressed: whatever the popup does with the digits is triggered by the text
        // change, and settle lets it run.
        settle();
    }

    private static String addCard(String phone, String number) {
        // Adds a card record straight on the server and returns the id that addRecord gives. The
        // tests match cards by their last four digits.
        return server.addRecord(phone, "banks", "{\"bankName\":\"工商银行\",\"cardNumber\":\"" + number + "\",\"cardholder\":\"张三\"}");
    }

    /** Wallet shows the balance; a withdrawal to the card lowers it; the records show the recharge in and the withdrawal out. */
    @Test
    public void wallet_withdraw() {
        String phone = StoreJobsTest.storeSignedIn();
        // 50000 cents is 500.00, which is why the balance text is checked for "500".
        server.creditWallet(phone, 50000);
        addCard(phone, "6222020000001234");
        setPayPassword(phone);
        MyWalletActivity wallet = start(MyWalletActivity.class);
        waitFor(() -> text(wallet, "tvAmount").contains("500"));
        assertTrue(text(wallet, "tvAmount"), text(wallet, "tvAmount").contains("500"));
        click(wallet, "rlWithdraw");
        WithdrawActivity w = follow(WithdrawActivity.class);
        // The screen loads the card asynchronously, so the test waits until the last four digits
        // appear before typing an amount.
        waitFor(() -> "1234".equals(text(w, "tvBankLast")));
        type(w, "etMoney", "100");
        assertTrue(view(w, "btnSubmit").isEnabled());
        click(w, "btnSubmit");
        enterPayPassword(PAY);
        waitFor(() -> server.walletCents(phone) < 50000);
        // Withdrawing 100.00 removes 10000 cents plus a fee of 100 cents, leaving 50000 - 10000 -
        // 100 = 39900. The record below shows the fee as part of -101.00.
        assertEquals(50000 - 10000 - 100, server.walletCents(phone));
        assertTrue(w.isFinishing());
        click(wallet, "tvInfo");
        RecyclerView records = view(follow(BalanceDetailsActivity.class), "recycler");
        // The newest record comes first: the withdrawal is at row 0 and the earlier credit at row
        // 1.
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        assertEquals("提现", StoreJobsTest.rowText(records, 0, "tvTitle"));
        assertEquals("-101.00", StoreJobsTest.rowText(records, 0, "tvChange"));
        assertEquals("充值", StoreJobsTest.rowText(records, 1, "tvTitle"));
        assertEquals("+500.00", StoreJobsTest.rowText(records, 1, "tvChange"));
    }

    /** checks: over the balance, over it with the fee, under the minimum and no card keep submit off; no pay password leads to setting one. */
    @Test
    public void withdraw_refusals() {
        String phone = StoreJobsTest.storeSignedIn();
        // 10000 cents is 100.00, the limit the loop amounts are measured against.
        server.creditWallet(phone, 10000);
        WithdrawActivity none = start(WithdrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("amount", 10000));
        // With no card on record the screen shows the add-card row, and submit stays off even for
        // a valid amount.
        waitFor(() -> view(none, "llAddBank").isShown());
        type(none, "etMoney", "10");
        assertFalse(view(none, "btnSubmit").isEnabled());
        addCard(phone, "6222020000005678");
        WithdrawActivity w = start(WithdrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("amount", 10000));
        waitFor(() -> "5678".equals(text(w, "tvBankLast")));
        String balance = text(w, "tvCurrentMoney");
        // Each amount breaks a different rule: 100.01 is above the 100.00 balance; 100 equals the
        // balance but fails once the fee is added; 0.5 is below the minimum. In every case the
        // balance line is replaced by other text, so it must differ from the text captured before
        // typing.
        for (String amount : new String[]{"100.01", "100", "0.5"}) {
            type(w, "etMoney", amount);
            assertFalse(amount, view(w, "btnSubmit").isEnabled());
            assertFalse(amount, balance.equals(text(w, "tvCurrentMoney")));
        }
        type(w, "etMoney", "50");
        assertTrue(view(w, "btnSubmit").isEnabled());
        click(w, "btnSubmit");
        // No pay password was set, so submitting 50 opens a dialog instead of the password popup.
        // Confirming it leads to the pay-password screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(StoreJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.TextView.class, "确定"));
        assertNotNull(waitForStart(CheckPayPassActivity.class));
        // The balance is unchanged at 10000 because the withdrawal never reached the server.
        assertEquals(10000, server.walletCents(phone));
    }

    /** Recharge: empty or zero keeps submit off, over a million is refused, WeChat and Alipay (its own order string) answer unpaid and nothing is credited. */
    @Test
    public void recharge_wallet() {
        String phone = StoreJobsTest.storeSignedIn();
        // The "wallet" extra opens the recharge screen for the wallet rather than for peas.
        RechargeActivity r = start(RechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class).putExtra("type", "wallet"));
        assertFalse(view(r, "btnSubmit").isEnabled());
        type(r, "etMoney", "0");
        assertFalse(view(r, "btnSubmit").isEnabled());
        type(r, "etMoney", "1000001");
        click(r, "btnSubmit");
        assertTrue(toastShown("单次充值不能超过一百万"));
        click(r, "iivWeChatPay");
        type(r, "etMoney", "100");
        click(r, "btnSubmit");
        // No payment completes in the test, so after the wait the screen must still be open and
        // the wallet must still hold 0.
        settle(2000);
        assertFalse(r.isFinishing());
        click(r, "iivAliPay");
        click(r, "btnSubmit");
        settle(2000);
        assertFalse(r.isFinishing());
        assertEquals(0, server.walletCents(phone));
        // Builds a payment request by hand, with payment code "2" and 10000 as the total, and
        // sends it through the account service. This checks the order string the server returns
        // without going through the screen.
        PayOnlineSend send = new PayOnlineSend();
        send.setPayment("2");
        send.setTotalAmount("10000");
        send.setProductType("WALLETPAY");
        // RxUtil.getToken supplies the token to the call, and blockingFirst holds the test until
        // the first response arrives.
        String order = RxUtil.getToken(t -> AppApplication.getAppComponent().getAccountService().payOnline(t, send)).blockingFirst().getPayload().getData();
        assertTrue(order, order.startsWith("app_id="));
    }

    /** Peas bought with the wallet: pay password checked, money moved, balance and records shown. */
    @Test
    public void peas_byWallet() {
        String phone = StoreJobsTest.storeSignedIn();
        // 20000 cents is 200.00, so 300 is more than the wallet holds while 50 fits.
        server.creditWallet(phone, 20000);
        setPayPassword(phone);
        MyLegumesActivity peas = start(MyLegumesActivity.class);
        click(peas, "iivRecharge");
        RechargeActivity r = follow(RechargeActivity.class);
        settle();
        type(r, "etMoney", "300");
        // The shortfall shows up as text inside the recharge screen, and the test looks it up
        // there.
        assertTrue(toastShownOrTip(r, "钱包余额不足"));
        type(r, "etMoney", "50");
        click(r, "btnSubmit");
        // A wrong password must leave the wallet untouched. The test then submits again with the
        // right one.
        enterPayPassword("000000");
        assertEquals(20000, server.walletCents(phone));
        click(r, "btnSubmit");
        enterPayPassword(PAY);
        waitFor(() -> server.peasCents(phone) == 5000);
        assertEquals(5000, server.peasCents(phone));
        // 50.00 moved across: peas rose to 5000 cents and the wallet fell from 20000 to 15000.
        assertEquals(15000, server.walletCents(phone));
        MyLegumesActivity again = start(MyLegumesActivity.class);
        waitFor(() -> text(again, "tvAmount").contains("50"));
        assertTrue(text(again, "tvAmount"), text(again, "tvAmount").contains("50"));
        click(again, "tvInfo");
        BalanceDetailsActivity records = follow(BalanceDetailsActivity.class);
        BalanceDetailAdapter rows = (BalanceDetailAdapter) ((RecyclerView) view(records, "recycler")).getAdapter();
        waitFor(() -> rows.getSize() > 0);
        // The peas records hold only this purchase, so there is exactly one row.
        assertEquals(1, rows.getSize());
        assertEquals("+50.00", StoreJobsTest.rowText(view(records, "recycler"), 0, "tvChange"));
    }

    /**
     * Searches only the activity's own view tree for a TextView with this text. The result comes
     * from a second search after the wait, not from waitFor.
     */
    private static boolean toastShownOrTip(Activity a, String text) {
        waitFor(() -> StoreJobsTest.find(a.getWindow().getDecorView(), android.widget.TextView.class, text) != null);
        return StoreJobsTest.find(a.getWindow().getDecorView(), android.widget.TextView.class, text) != null;
    }

    /** Choosing the withdrawal card: a list longer than the screen marks only the chosen card, also on rows reused while scrolling. */
    @Test
    public void withdrawCards_markOnlyChosen() {
        String phone = StoreJobsTest.storeSignedIn();
        // i runs from 10 to 21, giving 12 card numbers ending 1010 to 1021. Each card therefore
        // has different last four digits, so exactly one row can match the chosen card.
        for (int i = 10; i < 22; i++) {
            addCard(phone, "62220200000010" + i);
        }
        WithdrawActivity w = start(WithdrawActivity.class);
        waitFor(() -> text(w, "tvBankLast").length() == 4);
        String chosen = text(w, "tvBankLast");
        click(w, "llBank");
        RecyclerView rv = view(follow(BankListWithdrawActivity.class), "recycler");
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        // A 500 px tall list cannot show all 12 rows, which forces rows to be recycled as the list
        // scrolls.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 500);
        // Twelve steps of 150 px scroll 1800 px in total. After each step, every visible row must
        // show the check drawable exactly when its last four digits equal the chosen card.
        for (int step = 0; step < 12; step++) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                String last = ((TextView) row.findViewById(id("tvBankLast"))).getText().toString();
                assertEquals(last, chosen.equals(last), ((ImageView) row.findViewById(id("ivRight"))).getDrawable() != null);
            }
            rv.scrollBy(0, 150);
        }
    }

    /** Cards: add one (bank picker, number, holder, photo upload), list it, choose it, unbind it. */
    @Test
    public void bankCards() {
        String phone = StoreJobsTest.storeSignedIn();
        BankListActivity list = start(BankListActivity.class);
        click(list, "ivAddBank");
        AddBankActivity add = follow(AddBankActivity.class);
        click(add, "llBank");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(300);
        assertEquals("工商银行", text(add, "tvBank"));
        type(add, "etBankNumber", "6222020000009999");
        type(add, "etUsername", "张三");
        click(add, "ivBank");
        // Taps the popup's second item and then supplies card.png as the gallery result for the
        // card photo.
        StoreJobsTest.popupItem(1);
        StoreJobsTest.pickFromGallery(add, StoreJobsTest.picture("card.png"));
        click(add, "btnSubmit");
        waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
        RecyclerView cards = view(list, "recycler");
        waitFor(() -> cards.getAdapter().getItemCount() >= 1);
        WithdrawActivity w = start(WithdrawActivity.class);
        // The new card is the only one, so the withdrawal screen picks it by default.
        waitFor(() -> "9999".equals(text(w, "tvBankLast")));
        click(w, "llBank");
        BankListWithdrawActivity choose = follow(BankListWithdrawActivity.class);
        waitFor(() -> ((RecyclerView) view(choose, "recycler")).getAdapter().getItemCount() >= 1);
        list.finish();
        BankListActivity list2 = start(BankListActivity.class);
        RecyclerView rv = view(list2, "recycler");
        waitFor(() -> rv.getAdapter().getItemCount() >= 1);
        // A measure spec of 0 is UNSPECIFIED. The layout of 1080x1920 then gives the list real
        // rows, so a view holder exists at position 0.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // Drains the intents already started by earlier screens, so the waitForStart below finds
        // the one the row tap starts.
        while (nextStarted() != null) {
            // intents of the earlier screens
        }
        // Tapping a row only sends an intent, so the detail screen is started by hand from that
        // intent.
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent open = waitForStart(BankDetailActivity.class);
        assertNotNull(open);
        BankDetailActivity detail = start(BankDetailActivity.class, open);
        click(detail, "llUnbundled");
        click(StoreJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.TextView.class, "确定"));
        waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());
    }
}

/*
 * Tests the red envelope screens against the test server. store signs in and caches the access
 * token that every later post needs. envelope creates an unpaid envelope through the API, and
 * envelopes reads the first page of the store's envelopes back. Tests drive the list, create,
 * detail and share screens, then compare what they show with those server records.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.ui.activity.account.NoticeActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.CreateEnvelopeActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.EnvelopeListActivity;
import com.cynonex.zzs.zzstore.ui.activity.envelope.ShareEnvelopeActivity;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EnvelopeJobsTest extends AppTest {

    /**
     * Set by store(); envelope() and envelopes() only work after it.
     */
    private String token;

    private String store() {
        String phone = signedIn();
        token = new JsonParser().parse((String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", ""))
                .getAsJsonObject().get("access_token").getAsString();
        return phone;
    }

    private JsonObject envelopes() {
        // Reads the first page (up to 10) of the store's envelopes; the payload has total and
        // records.
        return new JsonParser().parse(post("monolithic/api/v1/redpackage/redpackage_list", "{\"page\":{\"current\":1,\"size\":10}}", token))
                .getAsJsonObject().getAsJsonObject("payload");
    }

    /** An envelope made earlier in the app; WeChat never paid it. */
    private String envelope(String greeting) {
        // Creates an envelope of 5 with totalFee 1000.0 and chargeFee 6.0, never paid, and returns
        // its payload id.
        return new JsonParser().parse(post("monolithic/api/v1/redpackage/create", "{\"redType\":1,\"totalNums\":5,\"totalFee\":1000.0,"
                + "\"chargeFee\":6.0,\"redGreeting\":\"" + greeting + "\"}", token)).getAsJsonObject().getAsJsonObject("payload").get("id").getAsString();
    }

    /**
     * Only ever looks at the first laid-out row, waiting until one exists.
     */
    private static View row(Activity a, String name) {
        RecyclerView recycler = view(a, "recycler");
        waitFor(() -> recycler.getChildCount() > 0);
        return recycler.getChildAt(0).findViewById(id(name));
    }

    private static void clickText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches by visible text in the whole window; if nothing matches, get(0) throws.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    /** Envelope list with the visit count; create one from it: WeChat pay answers unpaid, so it stays to be paid. */
    @Test
    public void createEnvelope() {
        String phone = store();
        // Two visit records make the list's viewing count show "2".
        server.addRecord(phone, "visits", "{\"type\":\"1\"}");
        server.addRecord(phone, "visits", "{\"type\":\"1\"}");
        EnvelopeListActivity list = start(EnvelopeListActivity.class);
        settle();
        assertEquals("2", text(list, "tvViewingCount"));
        click(list, "fab");
        CreateEnvelopeActivity create = follow(CreateEnvelopeActivity.class);
        settle();
        // Typing 10 is stored as totalFee 1000.0 on the server, and the count 5 as totalNums.
        type(create, "etCountMoney", "10");
        type(create, "etNum", "5");
        click(create, "btnSubmit");
        clickDialogText(create, "确定");
        waitFor(() -> envelopes().get("total").getAsInt() == 1);
        JsonObject e = envelopes().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(5, e.get("totalNums").getAsInt());
        assertEquals(1000.0, e.get("totalFee").getAsDouble(), 0.001);
        assertEquals("UNPAID", e.get("payState").getAsString());
        settle();
        // Because payment answers unpaid, the create screen stays open and is not finishing.
        assertFalse(create.isFinishing());
    }

    /** checks: an empty amount, an empty count and a count that is no whole number are refused before anything is sent. */
    @Test
    public void createEnvelopeRefusals() {
        store();
        CreateEnvelopeActivity create = start(CreateEnvelopeActivity.class);
        settle();
        type(create, "etNum", "5");
        // The empty amount raises exactly one toast, whose text is empty.
        int shown = ShadowToast.shownToastCount();
        click(create, "btnSubmit");
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("", lastToast());
        type(create, "etCountMoney", "10");
        type(create, "etNum", "");
        click(create, "btnSubmit");
        assertTrue(toastShown("请输入红包个数"));
        type(create, "etCountMoney", "2");
        // 2.5 passes the first check and reaches the confirm dialog, then is refused; the server
        // still has no envelope.
        type(create, "etNum", "2.5");
        click(create, "btnSubmit");
        clickDialogText(create, "确定");
        assertTrue(toastShown("请输入正确的红包金额和个数"));
        assertEquals(0, envelopes().get("total").getAsInt());
    }

    /** Envelope detail opened from its notice, then ended: the list shows it ended. */
    @Test
    public void endEnvelopeFromNotice() {
        String phone = store();
        String id = envelope("开业大吉");
        // A notice of type PUSH_APPREDPACKAGE carries the envelope id as its parameter; tapping it
        // opens that envelope's detail.
        server.addRecord(phone, "notices", "{\"type\":\"PUSH_APPREDPACKAGE\",\"tag\":\"PUSH_APPREDPACKAGE\",\"parameter\":\"" + id
                + "\",\"subject\":\"红包\",\"content\":\"红包已领取\"}");
        NoticeActivity notice = start(NoticeActivity.class);
        settle();
        click(row(notice, "llItem"));
        EnvelopeDetailActivity detail = follow(EnvelopeDetailActivity.class);
        waitFor(() -> "开业大吉".equals(text(detail, "tvRemark")));
        assertEquals("开业大吉", text(detail, "tvRemark"));
        clickText(detail, "结束红包");
        clickDialogText(detail, "马上结束");
        // Ending the envelope finishes the detail screen with RESULT_OK, and the server state
        // becomes FINISH.
        waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
        assertEquals("FINISH", envelopes().getAsJsonArray("records").get(0).getAsJsonObject().get("state").getAsString());
        EnvelopeListActivity list = start(EnvelopeListActivity.class);
        settle();
        assertEquals("已结束", ((android.widget.TextView) row(list, "tvState")).getText().toString());
        // None of the 5 envelopes were claimed, so the row ends with "剩余5个".
        assertTrue(((android.widget.TextView) row(list, "tvTotalFee")).getText().toString().endsWith("剩余5个"));
    }

    /** check: "share later" after creating the only envelope checks the products; that check failing does not crash. */
    @Test
    public void shareLaterProductCheckFails() {
        String phone = store();
        envelope("开业大吉");
        // Makes the product list request fail for this store only.
        server.failPath(phone, "v1/products/product_list");
        EnvelopeListActivity list = start(EnvelopeListActivity.class);
        settle();
        // Hands the list the result the create screen returns, which brings up the
        // share-now-or-later dialog.
        Shadows.shadowOf(list).callOnActivityResult(EnvelopeListActivity.REQUEST_CREATE_ENVELOPE, Activity.RESULT_OK, new Intent());
        Throwable[] crash = new Throwable[1];
        // Any uncaught error during the click and the settling after it is captured instead of
        // ending the test, and the old handler is put back before the assert.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        clickDialogText(list, "稍后分享");
        settle();
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertTrue(String.valueOf(crash[0]), crash[0] == null);
    }

    /** Share the envelope page: the list's share opens the envelope's share page for this store and envelope. */
    @Test
    public void shareEnvelope() {
        store();
        String id = envelope("开业大吉");
        EnvelopeListActivity list = start(EnvelopeListActivity.class);
        settle();
        click(row(list, "btnShare"));
        Intent share = waitForStart(ShareEnvelopeActivity.class);
        assertTrue(share != null);
        String url = share.getStringExtra("url");
        // The share URL must name this envelope's id, its greeting and its count of 5.
        assertTrue(url, url.contains("redpackageid=" + id) && url.contains("greeting=开业大吉") && url.contains("redpackagenum=5"));
        // Starting the share screen with that intent shows it opens without failing.
        start(ShareEnvelopeActivity.class, share);
    }
}

/*
 * Tests the cloud-printer screens: listing, renaming, test printing, deleting, adding by hand or
 * by scan, and print styles. Each test calls store() to sign in and cache the access token, which
 * the direct API helpers use to create and read back printers. Screens are driven by tapping views
 * by id or visible text, including popup-menu entries and dialog buttons. Results are checked on
 * screen and in the server's printer list. Results from the web sign-in and the scanner are handed
 * back with Robolectric's receiveResult, because the test starts each screen itself.
 */
package com.cynonex.zzs.zzstore.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.cynonex.zzs.zzstore.AppTest;
import com.cynonex.zzs.zzstore.ui.MainActivity;
import com.cynonex.zzs.zzstore.ui.activity.common.WebViewActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.AddPrintActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintDetailActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintImageActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintMineActivity;
import com.cynonex.zzs.zzstore.ui.activity.print.PrintSettingsActivity;
import com.cynonex.zzs.zzstore.utils.SPUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PrintJobsTest extends AppTest {

    /**
     * The raw access token, without a "bearer" prefix, set by store(); printers() and printer()
     * need store() to run first.
     */
    private String token;

    private String store() {
        String phone = signedIn();
        token = new JsonParser().parse((String) SPUtil.getParam(RuntimeEnvironment.getApplication(), "token_info", ""))
                .getAsJsonObject().get("access_token").getAsString();
        return phone;
    }

    private JsonArray printers() {
        // Lists the first page of up to 10 printers and returns payload.records.
        return new JsonParser().parse(post("monolithic/api/v1/cloud-printers/cloudPrinterList", "{\"page\":{\"current\":1,\"size\":10}}", token))
                .getAsJsonObject().getAsJsonObject("payload").getAsJsonArray("records");
    }

    /** A printer added earlier. */
    private String printer(String remark) {
        // Creates a printer with the fixed machine code 4004123456 and the given remark, and
        // returns its id.
        return new JsonParser().parse(post("monolithic/api/v1/cloud-printers", "{\"remark\":\"" + remark + "\",\"machineCode\":\"4004123456\","
                + "\"machineKey\":\"k1\",\"printerModel\":\"K4\"}", token)).getAsJsonObject().getAsJsonObject("payload").get("id").getAsString();
    }

    private static void clickText(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Finds views whose text contains the given text; the first match is used.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no text " + text, !found.isEmpty());
        View v = found.get(0);
        // Visible text often sits inside a clickable row, so the code climbs to the nearest
        // ancestor with a click listener; if none has one, the topmost view is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Taps an entry of the popup menu the screen showed last. */
    private static void popup(String text) {
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Lets the popup lay out before its entries are searched.
        settle(300);
        ArrayList<View> found = new ArrayList<>();
        content.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no popup entry " + text, !found.isEmpty());
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** My printers from Me; a printer's detail: rename, print a test page, delete. */
    @Test
    public void managePrinter() {
        store();
        printer("前台打印机");
        MainActivity main = start(MainActivity.class);
        click(main, "rlMe");
        click(main, "llEquipment");
        // waitForStart returns the intent the tap started, and the test launches the screen from
        // it.
        PrintMineActivity mine = start(PrintMineActivity.class, waitForStart(PrintMineActivity.class));
        settle();
        RecyclerView recycler = view(mine, "recycler");
        waitFor(() -> recycler.getChildCount() == 1);
        assertEquals("前台打印机", ((android.widget.TextView) recycler.getChildAt(0).findViewById(id("tvTitle"))).getText().toString());
        click(recycler.getChildAt(0).findViewById(id("llItem")));
        PrintDetailActivity detail = start(PrintDetailActivity.class, waitForStart(PrintDetailActivity.class));
        settle();
        // Waits for the detail to load the machine code created earlier.
        waitFor(() -> "4004123456".equals(text(detail, "tvMachineCode")));
        assertEquals("4004123456", text(detail, "tvMachineCode"));
        click(detail, "llTitle");
        ((android.widget.EditText) findEdit(detail)).setText("");
        // Confirming an empty remark must be refused with the please-enter-remark toast.
        clickDialogText(detail, "确定");
        assertTrue(toastShown("请输入备注名"));
        ((android.widget.EditText) findEdit(detail)).setText("仓库打印机");
        clickDialogText(detail, "确定");
        assertTrue(toastShown("修改成功"));
        // The rename is checked on the server, not only on screen.
        assertEquals("仓库打印机", printers().get(0).getAsJsonObject().get("remark").getAsString());
        clickText(detail, "更多");
        popup("打印测试页");
        assertTrue(toastShown("打印成功"));
        clickText(detail, "更多");
        popup("删除打印机");
        // Deleting needs a confirm, after which the screen finishes and the server list is empty.
        clickDialogText(detail, "确认");
        waitFor(detail::isFinishing);
        assertEquals(0, printers().size());
    }

    private static View findEdit(Activity a) {
        // Returns the first EditText among the touchable views of the dialog roots, and throws
        // AssertionError if no dialog has one.
        for (View root : dialogRoots(a)) {
            ArrayList<View> all = root.getTouchables();
            for (View v : all) {
                if (v instanceof android.widget.EditText) {
                    return v;
                }
            }
        }
        throw new AssertionError("no dialog input");
    }

    /** Add a printer by hand: remark and terminal number are required; the platform's sign-in redirect brings the code that creates the printer. */
    @Test
    public void addPrinterByHand() {
        String phone = store();
        PrintMineActivity mine = start(PrintMineActivity.class);
        click(mine, "btnAddPrint");
        popup("手动添加打印机");
        Intent form = nextStarted();
        AddPrintActivity add = start(AddPrintActivity.class, form);
        // Validation is checked in order: the remark is required first, then the terminal number.
        click(add, "btnSubmit");
        assertTrue(toastShown("请填写备注"));
        type(add, "etRemark", "前台打印机");
        click(add, "btnSubmit");
        assertTrue(toastShown("请填写打印机终端号"));
        type(add, "etMachineCode", "4004123456");
        click(add, "btnSubmit");
        Intent auth = waitForStart(WebViewActivity.class);
        assertTrue(auth != null);
        // The web screen is started with the platform's authorize URL in its extras.
        assertTrue(auth.getExtras().toString().contains("oauth/authorize"));
        WebViewActivity web = start(WebViewActivity.class, auth);
        WebView webView = view(web, "webView");
        // Feeds the web view's client the callback URL carrying code c0de42, as the sign-in
        // redirect would; the app handles it and creates the printer.
        Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://app.example/printSetting?code=c0de42&state=1");
        assertTrue(toastShown("添加成功"));
        assertTrue(web.isFinishing() && add.isFinishing());
        String stored = server.records(phone, "printers");
        // The stored record must hold both the redirect code and the typed machine code.
        assertTrue(stored, stored.contains("c0de42") && stored.contains("4004123456"));
        // Hands the add screen's result to the list screen so it refreshes.
        Shadows.shadowOf(mine).receiveResult(form, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());
        RecyclerView recycler = view(mine, "recycler");
        waitFor(() -> recycler.getChildCount() > 0);
        assertEquals("前台打印机", ((android.widget.TextView) recycler.getChildAt(0).findViewById(id("tvTitle"))).getText().toString());
    }

    /** Add a printer by scanning: the scanner's code (machine code and key) is registered and the list shows the printer. */
    @Test
    public void addPrinterByScan() {
        store();
        // Camera permission is granted so the scan option can open the scanner.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrintMineActivity mine = start(PrintMineActivity.class);
        click(mine, "btnAddPrint");
        // The scanner returns this static result. It must be set before the scanner starts, and
        // the finally block clears it so later tests are unaffected.
        CaptureActivity.scanResult = "{\"machineCode\":\"4004999999\",\"qrKey\":\"qk\"}";
        try {
            popup("扫码添加打印机");
            Intent scan = waitForStart(CaptureActivity.class);
            assertTrue(scan != null);
            CaptureActivity capture = start(CaptureActivity.class, scan);
            Shadows.shadowOf(mine).receiveResult(scan, Shadows.shadowOf(capture).getResultCode(), Shadows.shadowOf(capture).getResultIntent());
            assertTrue(toastShown("添加成功"));
            assertEquals("4004999999", printers().get(0).getAsJsonObject().get("machineCode").getAsString());
            RecyclerView recycler = view(mine, "recycler");
            waitFor(() -> recycler.getAdapter().getItemCount() == 2);
            // Two items: one printer plus the list footer.
            assertEquals("one printer and the list footer", 2, recycler.getAdapter().getItemCount());
            // A result that is not printer JSON must fail with the add-failed toast.
            CaptureActivity.scanResult = "not a printer code";
            capture = start(CaptureActivity.class, scan);
            Shadows.shadowOf(mine).receiveResult(scan, Shadows.shadowOf(capture).getResultCode(), Shadows.shadowOf(capture).getResultIntent());
            assertTrue(toastShown("添加失败"));
        } finally {
            CaptureActivity.scanResult = null;
        }
    }

    /** Print styles: from My printers' menu, each style opens its picture. */
    @Test
    public void printStyles() {
        store();
        PrintMineActivity mine = start(PrintMineActivity.class);
        clickText(mine, "更多");
        popup("打印样式");
        PrintSettingsActivity settings = follow(PrintSettingsActivity.class);
        RecyclerView styles = view(settings, "recycler");
        waitFor(() -> styles.getChildCount() > 0);
        // The first style row is expected to be the sales-order style.
        assertEquals("销售单样式", ((android.widget.TextView) styles.getChildAt(0).findViewById(id("tvTitle"))).getText().toString());
        click(styles.getChildAt(0).findViewById(id("llItem")));
        Intent image = waitForStart(PrintImageActivity.class);
        assertTrue(image != null);
        // Passes when the picture screen starts without throwing.
        start(PrintImageActivity.class, image);
    }
}

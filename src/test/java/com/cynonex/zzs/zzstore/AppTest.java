package com.cynonex.zzs.zzstore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.ui.activity.account.LoginActivity;
import com.cynonex.zzs.zzstore.utils.MD5Util;
import com.cynonex.zzs.zzstore.utils.SPUtil;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * Base of the job tests: the app runs under Robolectric against the stand-in server (AppTestRunner),
 * screens are driven by their views, and the app's background calls are waited for in real time.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected static final StandInServer server = AppTestRunner.SERVER;
    private static final AtomicInteger phones = new AtomicInteger(1000);
    protected static final String PASSWORD = "abc12345";

    /** A new phone number for each account a test makes, so tests share the server without meeting. */
    protected static String newPhone() {
        return "138" + String.format("%08d", phones.incrementAndGet() + (int) (System.nanoTime() % 1000) * 10000);
    }

    /** Runs the main looper and lets the app's background threads answer, until the condition holds or 15 s pass. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(30);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for about the given real time, so that pending calls and timers finish. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            sleep(30);
        }
    }

    protected static void settle() {
        settle(1500);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        settle(500);
        return controller.get();
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Closes the screens a test opened, so that they leave the app's event bus before the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that already finished, or fails on closing, is left as it is
            }
        }
        started.clear();
    }

    /** Starts the activity the app asked for last (and fails if it asked for none, or another one). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Class<T> cls) {
        Intent next = nextStarted();
        assertTrue("no activity started", next != null);
        assertTrue("started " + next.getComponent().getClassName(), cls.getName().equals(next.getComponent().getClassName()));
        return start(cls, next);
    }

    protected static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app asks to start the given activity, and returns its intent (null if it never did). */
    protected static Intent waitForStart(Class<? extends Activity> cls) {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with the given text. */
    protected static boolean toastShown(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    protected static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The view with that id name in the activity, or in a dialog or dialog fragment it shows. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V view(Activity activity, String name) {
        int id = id(name);
        View v = activity.findViewById(id);
        if (v == null) {
            for (View root : dialogRoots(activity)) {
                v = root.findViewById(id);
                if (v != null) {
                    break;
                }
            }
        }
        return (V) v;
    }

    protected static List<View> dialogRoots(Activity activity) {
        List<View> roots = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
                }
            }
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static long lastClick;

    /** Clicks the view; screens take one tap a second (throttleFirst in real time), so taps are spaced by that. */
    protected static void click(Activity activity, String name) {
        View v = view(activity, name);
        assertTrue("no view " + name, v != null);
        click(v);
    }

    protected static void click(View v) {
        long wait = lastClick + 1050 - System.currentTimeMillis();
        if (wait > 0) {
            settle(wait);
        }
        v.performClick();
        lastClick = System.currentTimeMillis();
        settle(300);
    }

    protected static void type(Activity activity, String name, String text) {
        TextView v = view(activity, name);
        assertTrue("no view " + name, v != null);
        v.setText(text);
        settle(200);
    }

    protected static String text(Activity activity, String name) {
        TextView v = view(activity, name);
        return v == null ? null : v.getText().toString();
    }

    // ---- accounts: made on the stand-in as an earlier registration would have made them ----

    private static final OkHttpClient http = new OkHttpClient();

    protected static String post(String path, String json, String token) {
        Request.Builder b = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) {
            b.header("authorization", token);
        }
        try (Response r = http.newCall(b.build()).execute()) {
            return r.body().string();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a store account on the stand-in with the app's SMS-code flow; returns its phone. */
    protected static String createAccount(String password) {
        String phone = newPhone();
        post("monolithic/api/v1/validate_code", "{\"mobilePhone\":\"" + phone + "\",\"tokenMethod\":\"SMS\",\"tokenType\":\"REGISTER\"}", null);
        post("monolithic/api/v1/validate_code/check?mobile=" + phone + "&code=" + server.lastSmsCode(phone) + "&tokenType=REGISTER", "{}", null);
        post("monolithic/api/v1/stores", "{\"linkPhone\":\"" + phone + "\",\"defaultPassword\":\"" + MD5Util.encrypt(password)
                + "\",\"storeName\":\"测试门店\",\"linkName\":\"张三\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\",\"address\":\"科技园1号\"}", null);
        return phone;
    }

    /** Logs in through the app's own login screen; returns the screen it lands on (its intent). */
    protected static Intent logIn(String phone, String password) {
        SPUtil.setParam(RuntimeEnvironment.getApplication(), "is_first", false);
        LoginActivity login = start(LoginActivity.class);
        type(login, "etAccount", phone);
        type(login, "etPassword", password);
        click(login, "btnShape");
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** A new account, logged in through the login screen. */
    protected static String signedIn() {
        String phone = createAccount(PASSWORD);
        logIn(phone, PASSWORD);
        return phone;
    }

    /** Clicks the view showing exactly this text in a dialog the activity shows (dialogs built in code have no ids). */
    protected static void clickDialogText(Activity activity, String text) {
        List<View> roots = dialogRoots(activity);
        for (int i = roots.size() - 1; i >= 0; i--) {
            ArrayList<View> found = new ArrayList<>();
            roots.get(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                    click(v);
                    return;
                }
            }
        }
        throw new AssertionError("no dialog text " + text);
    }
}

/*
 * Boots the real app under Robolectric from a plain main method, as a one-test JUnit run, against
 * a StandInServer on a free port. The server's URL goes into the system property zzstore.server
 * before the runner is built. boot creates WelcomeActivity, then alternates between letting the
 * main looper run and building whatever activity the application was last asked to start, for at
 * most six hops. On the first screen it may press tv_agree when start.agree is true. On the final
 * screen it prints the texts of visible TextViews, including those in support DialogFragment
 * dialogs, and writes the window's drawing as a PNG; main turns any reported failure into exit
 * status 1.
 */
package com.cynonex.zzs.zzstore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The start command: starts the stand-in backend, points the app at it (system property zzstore.server), boots the app
 * under Robolectric from the manifest (AppApplication, then the launcher WelcomeActivity), follows the screens it routes
 * to, and shows what the last screen holds: a screenshot (target/screen.png) and its visible texts.
 * Run: mvn -q test-compile exec:java   (optional: -Dexec.args="agree" to press "agree" on the first-run dialog)
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Both system properties are set here, before the RobolectricTestRunner exists, so the
     * sandboxed boot test and the app it creates can read them during the run.
     */
    public static void main(String[] args) throws Exception {
        // The flag is "true" only when the first argument is exactly "agree"; no argument or any
        // other word gives "false", which Boolean.getBoolean in boot then reads as false.
        System.setProperty("start.agree", String.valueOf(args.length > 0 && "agree".equals(args[0])));
        // Port 0 lets the server take any free port; url() then reports the address that the app
        // is pointed at and that the console shows.
        StandInServer server = StandInServer.start(0);
        System.setProperty("zzstore.server", server.url());
        System.out.println("stand-in server: " + server.url());
        RunNotifier notifier = new RunNotifier();
        // A one-element array so the anonymous listener can flip the flag; main reads it only
        // after run has returned.
        final boolean[] failed = {false};
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failed[0] = true;
                failure.getException().printStackTrace();
            }
        });
        // Runs Start's own @Test method, boot, in a Robolectric sandbox; the class-level NATIVE
        // graphics mode applies to it, which the screenshot drawing relies on.
        new RobolectricTestRunner(Start.class).run(notifier);
        // The server is stopped only after the whole run, because every screen boot follows may
        // still be talking to it.
        server.stop();
        // Exit status 1 if the listener saw any failure, otherwise 0.
        System.exit(failed[0] ? 1 : 0);
    }

    @Test
    public void boot() throws Exception {
        // setup() takes the launcher through create, start and resume, the same as a normal
        // launch.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                com.cynonex.zzs.zzstore.ui.activity.common.WelcomeActivity.class).setup();
        Activity activity = controller.get();
        // Follows at most six screens; the loop ends early once no further activity start is
        // queued, leaving activity as the last one built.
        for (int step = 0; step < 6; step++) {
            settle();
            // Only on the first pass and only with start.agree set; if no tv_agree view exists,
            // nothing is clicked and routing goes on as it is.
            if (step == 0 && Boolean.getBoolean("start.agree")) {
                View agree = findById(activity, "tv_agree");
                if (agree != null) {
                    agree.performClick();
                    settle();
                }
            }
            // Each call takes the next queued start intent off the application's list, so an
            // intent is followed once and then gone.
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            System.out.println("-> " + next.getComponent().getClassName());
            // asSubclass fails with ClassCastException if the named class is not an Activity,
            // which ends boot with a failure.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The started intent is handed over as it is, so the next screen sees the extras the
            // previous one put in.
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        // One more settle, so the final screen's delayed work and replies have landed before its
        // texts are read.
        settle();
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView().getRootView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // Only a support FragmentActivity has fragments to search; for any other activity the
        // empty list makes the loop do nothing.
        for (android.support.v4.app.Fragment f : activity instanceof android.support.v4.app.FragmentActivity
                ? ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()
                : new ArrayList<android.support.v4.app.Fragment>()) {
            if (f instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) f).getDialog() != null) {
                // A dialog has its own window, outside the activity's decor view, so its texts are
                // gathered from its own decor view.
                collectTexts(((android.support.v4.app.DialogFragment) f).getDialog().getWindow().getDecorView(), texts);
            }
        }
        System.out.println("visible texts: " + texts);
        // A view that was never laid out has width or height 0, which Bitmap.createBitmap rejects,
        // so each side is raised to at least 1 pixel.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist there or FileOutputStream throws.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Thirty rounds, each idling the main looper through 200 ms of simulated time and then
     * sleeping 100 ms of real time: about 6 s simulated and 3 s wall clock, so work on other
     * threads can post back before the next round runs it.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    private static View findById(Activity activity, String name) {
        // The id is resolved by name at run time, so tv_agree need not be referenced through this
        // test's R class.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View v = activity.findViewById(id);
        // If the activity's own views lack the id, each support DialogFragment that has a dialog
        // is searched in turn, and the result from the last such dialog is what is returned.
        if (v == null && activity instanceof android.support.v4.app.FragmentActivity) {
            for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) f).getDialog() != null) {
                    v = ((android.support.v4.app.DialogFragment) f).getDialog().findViewById(id);
                }
            }
        }
        return v;
    }

    /**
     * Walks the tree depth first in child order; a view that is not VISIBLE (INVISIBLE or GONE) is
     * skipped together with its whole subtree, and TextViews with empty text add nothing.
     */
    private static void collectTexts(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}

/*
 * Drives the app end to end under Robolectric. start() builds the first intent from system
 * properties, then follow() starts each activity in turn, idling the paused main looper and asking
 * next() for the following start, until none is left. The final activity's visible view tree is
 * printed by printTexts() and drawn to a PNG. follow() is also used by other tests to reach a
 * screen.
 */
package com.raldeza.player;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): Robolectric plays Android's part. It starts the catalogue's stand-in server, creates the manifest's Application, starts
 * the launcher activity (or -Dstart.activity with -Dstart.extras=key=value,...), runs the main looper, follows
 * each activity the app starts, then prints the activity it ends on with its visible texts and writes a
 * screenshot to target/start/. Not a test: surefire runs it only when named with -Dtest=AppStarter.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w720dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStarter {
    /** Before Robolectric creates the app, so that the app's start asks this server (its config answer). */
    @BeforeClass
    public static void startServer() {
        standin.CatalogueServer.start();
    }

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // An absent or empty property means starting from the app's own launcher activity.
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            // The query is limited to this app's package, so other apps' launcher entries are not
            // considered.
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            name = launcher.activityInfo.name;
        }
        // The class is resolved inside the application's package, so -Dstart.activity takes a
        // fully qualified class name.
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        // Each pair splits at its first '=', so a=b=c gives key a and value b=c; pairs with no key
        // or no '=', including the empty default, are skipped, and every value goes in as a String
        // extra.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Activity current = follow(intent);
        View root = current.getWindow().getDecorView();
        System.out.println("ENDS ON " + current.getClass().getName());
        printTexts(root);
        // The same size as the qualifier in the Config annotation, so the drawing matches the
        // configured screen.
        int w = 720, h = 1280;
        // The decor view is measured and laid out here explicitly so that draw() works on bounds
        // of exactly 720 by 1280.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named after the final activity's simple class name, so runs ending on the same screen
        // overwrite the same file.
        File out = new File("target/start/" + current.getClass().getSimpleName() + ".png");
        // Creates target/start when it is missing; the result is not checked.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("SCREENSHOT " + out.getAbsolutePath());
    }

    /** Starts the activity the intent names and each one it starts in turn; returns the one it ends on. */
    static Activity follow(Intent intent) throws Exception {
        Activity current = null;
        // At most 10 activities are started, which ends a chain of screens that keep starting each
        // other.
        for (int hops = 0; intent != null && hops < 10; hops++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs the creation lifecycle up to resumed and visible() attaches the window,
            // so views report as shown.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
            current = controller.get();
            System.out.println("START " + type.getName());
            // In paused looper mode posted work runs only when the looper is idled; this runs
            // queued and delayed tasks up to 20 seconds ahead, so splash timers and posted results
            // land before the next start is read.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.SECONDS);
            intent = next(current);
            // As Android soon does, an activity that finished itself is destroyed, and the work it
            // runs on its lifecycle (such as a timer still pending in real time) ends with it.
            if (intent != null && current.isFinishing()) controller.pause().stop().destroy();
        }
        return current;
    }

    /** The next started activity of this app; one that leaves the app (no component here) is printed and passed over. */
    private static Intent next(Activity current) {
        while (true) {
            // The application's queue is checked first and then the activity's, since either may
            // hold the start of the next screen.
            Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) intent = Shadows.shadowOf(current).getNextStartedActivity();
            // Null ends the chain; an intent without an explicit component is printed and dropped,
            // and the loop reads the next one.
            if (intent == null || intent.getComponent() != null) return intent;
            System.out.println("LEAVES THE APP " + intent);
        }
    }

    private static void printTexts(View view) {
        // isShown also checks ancestors, so a hidden branch is skipped whole and only texts a user
        // could see are printed.
        if (!view.isShown()) return;
        // The walk is depth-first in child order; empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  TEXT " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}

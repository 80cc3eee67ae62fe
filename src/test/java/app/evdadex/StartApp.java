/*
 * Launches the app under Robolectric and follows up to five activities, each built from the intent
 * the previous one started. For each it prints the class, whether it is finishing, every visible
 * text and the texts of a dialog still showing, and can save a PNG. start() polls the main looper
 * until the current activity starts another or ten seconds pass. print walks the view tree and, at
 * Compose roots, also walks the semantics tree, because Compose text does not appear as TextViews.
 */
package app.evdadex;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app in Robolectric as its launcher does, with the real
 * application, follows the activities it starts and prints each one with its visible texts.
 * -Dstart.activity=<class name> starts that activity instead of the launcher's;
 * -Dstart.screenshots=<folder> also saves each screen as a PNG (drawn by Robolectric's native
 * graphics: add -Drobolectric.graphicsMode=NATIVE).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An empty property selects the launcher's intent; any other value must be a fully
        // qualified activity class in the app's package.
        String name = System.getProperty("start.activity", "");
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // loop then runs no step.
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        System.out.println("application: " + app.getClass().getName());
        // The cap of five also ends a chain of activities that keep starting one another.
        for (int step = 0; intent != null && step < 5; step++) {
            // Only explicit intents can be followed, because the class name is read from the
            // intent's component.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, so the screen is laid
            // out before it is printed.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Cleared so the wait below looks only for an intent that this activity starts.
            intent = null;
            // Background work (database, coroutines) posts back to the main looper; wait up to 10 s
            // for the activity to start the next one.
            for (long end = System.currentTimeMillis() + 10_000; intent == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
                // The thread sleeps only while nothing has started, giving worker threads time
                // between 50 ms polls.
                if (intent == null) Thread.sleep(50);
            }
            // One more idle lets UI posts made during the wait settle before the screen is
            // printed.
            shadowOf(Looper.getMainLooper()).idle();
            // "(finished)" marks an activity that called finish, such as one that routed on and
            // closed itself.
            System.out.println("activity: " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView());
            // The step number comes first, as in 0-SplashActivity.png, so the files sort in launch
            // order.
            screenshot(activity.getWindow().getDecorView(), step + "-" + type.getSimpleName());
            // Only the most recent dialog is printed, and only while it is still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    private static void screenshot(View view, String name) throws Exception {
        String folder = System.getProperty("start.screenshots", "");
        // A width of 0 means the view was never laid out; createBitmap rejects a zero size, so
        // nothing is saved.
        if (folder.isEmpty() || view.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(folder, name + ".png");
        // Creates the folder on first use; an existing folder is left as it is.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // isShown also checks every ancestor, so a hidden view and its whole subtree print
        // nothing.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        // A Compose host draws text without child TextViews, so its semantics tree is walked as
        // well.
        if (view instanceof ViewRootForTest) {
            print(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private static void print(SemanticsNode node) {
        // getOrNull gives null for nodes without a Text property; the unmerged tree gives each
        // node only its own strings.
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString text : texts) System.out.println("  text: " + text.getText());
        }
        // Every semantics child is visited regardless of visibility, unlike in the view walk.
        for (SemanticsNode child : node.getChildren()) print(child);
    }
}

package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer;

/**
 * The start command's host: starts the HTTP stand-in server, launches the manifest's launcher
 * activity under Robolectric, lets the main looper run and saves a picture of the screen it reaches
 * as target/screen.png. With -Dstart.tap=Agree (a comma-separated list of button texts) it goes on
 * as a user would.
 * Run with: mvn -B test -Dtest=launch.Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Before the application starts, so that its config fetch reaches the stand-in server. */
    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("Stand-in server at " + StubServer.start().address);
    }

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // the device reports OpenGL ES 2, as phones do (the photo editor's GPUImageView needs it)
        android.content.pm.ConfigurationInfo gl = new android.content.pm.ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((android.app.ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        String launcher = found.get(0).activityInfo.name;
        System.out.println("Launching " + launcher);
        Class<? extends Activity> type;
        try {
            type = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("The launcher " + launcher + " is not built yet (still on the pom's exclude list)");
        }
        Activity activity = Robolectric.buildActivity(type, main.setClassName(app, launcher)).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity = goOn(activity);
        // The user's taps: -Dstart.tap=Agree,... taps the button showing each text in turn, on the
        // dialog in front if one shows, else on the screen.
        for (String text : System.getProperty("start.tap", "").split(",")) {
            if (text.isBlank()) {
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            View button = find(root, text.trim());
            if (button == null) {
                throw new AssertionError("Nothing shows \"" + text + "\" on " + activity.getClass().getName());
            }
            System.out.println("Tapping " + text.trim());
            button.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            activity = goOn(activity);
        }
        System.out.println("Showing " + activity.getClass().getName());
        // Network answers and pictures arrive from other threads: let them land for a while.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        View screen = activity.getWindow().getDecorView().getRootView();
        Bitmap picture = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        // A dialog is a window of its own: it is drawn over the screen, centred, on a dimmed back.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(Color.argb((int) (255 * dialog.getWindow().getAttributes().dimAmount), 0, 0, 0));
            canvas.translate((picture.getWidth() - window.getWidth()) / 2f, (picture.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen saved to " + out.getAbsolutePath());
    }

    /**
     * Does the system's part after a tap: a permission request is answered "allow", and each
     * screen that is started is opened (and its looper run) in turn. Gives the screen reached.
     */
    private static Activity goOn(Activity activity) throws Exception {
        for (int step = 0; step < 10; step++) {
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && answered.add(asked)) {
                System.out.println("Allowing " + String.join(", ", asked.requestedPermissions));
                shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                return activity;
            }
            System.out.println("Opening " + next.getComponent().getClassName());
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().windowFocusChanged(true).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        }
        return activity;
    }

    private static final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

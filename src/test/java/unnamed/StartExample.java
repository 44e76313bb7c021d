package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import valrotix.mobilestream.extension.shared.misc.GmsCoreSupport;

/**
 * The host's part of starting the program, and no more: Robolectric has created the manifest's
 * Application; this starts the manifest's launcher activity, starts each activity it hands on to,
 * and prints what the last one shows.
 * Run: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installGmsCore(app);
        // Play services and the Play Store, as on a phone that runs the app.
        SignInTest.installSignedPlayServices(app);
        // The stand-in API server, on the port the app's setting names.
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            startAndPrint(app);
        }
    }

    private static void startAndPrint(Application app) throws Exception {
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            ComponentName name = intent.getComponent();
            if (name == null) {
                // An intent for the system or another app (a settings screen): the host's part.
                System.out.println("asks the system: " + intent.getAction());
                break;
            }
            ActivityInfo info = app.getPackageManager().getActivityInfo(name, 0);
            String className = info.targetActivity != null ? info.targetActivity : info.name;
            System.out.println("start: " + name.getClassName() + (className.equals(name.getClassName()) ? "" : " -> " + className));
            Class<? extends Activity> activityClass;
            try {
                activityClass = Class.forName(className).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("  " + className + " is not in the build");
                break;
            }
            activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            intent = shadowOf(app).getNextStartedActivity();
        }
        // What the activity posted for later in its start (dialogs, toasts), and what the answers
        // to its requests (from the stand-in servers, on other threads) show, are shown too.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("screen of " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "") + ":");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog:");
                print(dialog.getWindow().getDecorView(), "  ");
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Prints the views that show something: their class, resource name and text. */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + name + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        } else if (!name.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + name + (view instanceof ViewGroup ? " (empty)" : ""));
        }
    }

    /** The device has the GmsCore the app signs in through (the app ends its process without it). */
    static void installGmsCore(Application app) {
        PackageInfo gmsCore = new PackageInfo();
        gmsCore.packageName = GmsCoreSupport.GMS_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(gmsCore);
    }
}

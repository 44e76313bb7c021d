package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import valrotix.mobilestream.extension.shared.misc.GmsCoreSupport;

/**
 * Starts the program as the Android host does: the manifest's Application is created and its
 * onCreate runs, then the manifest's launcher activity is started and hands on to the activity it
 * names, which creates its peer and shows its first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    private static final String SPLASH = "com.google.android.apps.youtube.unplugged.startup.activity.SplashActivity";
    private static final String INTERNAL_MAIN = "com.google.android.apps.youtube.unplugged.features.main.InternalMainActivity";
    private static final String MAIN = "com.google.android.apps.youtube.unplugged.features.main.MainActivity";

    @Test
    public void applicationOnCreateRunsInitializeWithTheComponentsTasks() {
        MainApplicationImpl app = (MainApplicationImpl) RuntimeEnvironment.getApplication();
        assertTrue(app.initialized);
        ApplicationComponent component = (ApplicationComponent) app.getComponent();
        // The critical, primary, secondary and (flags unset) late initializers ran all phases.
        assertEquals(Initializer.ALL_PHASES, component.criticalInitializer.getPhase());
        assertEquals(Initializer.ALL_PHASES, component.primaryInitializer.getPhase());
        assertEquals(Initializer.ALL_PHASES, component.secondaryInitializer.getPhase());
        assertEquals(Initializer.ALL_PHASES, component.lateInitializer.getPhase());
        // The crash set-up and the error log got the device's tracking parameters.
        assertTrue(component.crashInitializer.enabled);
        assertTrue(component.httpPingLog.isEnabled());
        java.util.Map params = component.httpPingLog.getServiceTrackingParams();
        assertEquals("Android", params.get("client.device.os"));
        assertEquals("UNKNOWN", params.get("client.name"));
        assertEquals("YOUR_APPLICATION_ID", component.firebaseOptions.applicationId);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("generic_notifications"));
    }

    @Test
    public void launcherActivityHandsOnToTheMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SPLASH, launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(INTERNAL_MAIN, next.getComponent().getClassName());
        ActivityInfo target = app.getPackageManager().getActivityInfo(next.getComponent(), 0);
        assertEquals(MAIN, target.targetActivity);
    }

    @Test
    public void mainActivityCreatesItsPeerAndShowsItsFirstScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installGmsCore(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityInfo target = app.getPackageManager().getActivityInfo(next.getComponent(), 0);

        Activity main = Robolectric.buildActivity(Class.forName(target.targetActivity).asSubclass(Activity.class), next).setup().get();
        MainActivityPeer peer = (MainActivityPeer) ((HasPeer) main).peer();
        assertTrue(peer.host == main && peer.activity == main && peer.resumed);
        // The first screen: the container the sections are shown in, and, on a device without
        // Play services, the Play services dialog (the check stays in force).
        ViewGroup content = main.findViewById(android.R.id.content);
        assertEquals(peer.contentView, content.getChildAt(0));
        assertNotNull(main.findViewById(2131428850));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mainActivityGoesThroughItsWholeLifecycle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installGmsCore(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityInfo target = app.getPackageManager().getActivityInfo(next.getComponent(), 0);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(target.targetActivity).asSubclass(Activity.class), next).setup();
        // A rotation: the manifest does not let the activity handle it, so it is recreated from
        // its saved state, with a new peer that records the new orientation.
        MainActivityPeer first = (MainActivityPeer) ((HasPeer) controller.get()).peer();
        first.sectionNavigator.currentSection = 2;
        first.sectionNavigator.currentTagId = 7;
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        Activity main = controller.get();
        MainActivityPeer peer = (MainActivityPeer) ((HasPeer) main).peer();
        assertTrue(peer != first && first.activityRef.activity == null);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, peer.orientation);
        // the section shown before the rotation is shown again
        assertEquals(2, peer.sectionNavigator.currentSection);
        assertEquals(7, peer.sectionNavigator.currentTagId);
        assertTrue(peer.resumed && peer.audioFocus.noisyReceiver instanceof AudioBecomingNoisyReceiver);
        // Home: the activity does not go into picture-in-picture (nothing plays), pauses and
        // stops; it is started again and resumes.
        controller.userLeaving().pause().stop();
        assertFalse(peer.resumed);
        assertNull(peer.activityTracker.current);
        controller.restart().start().resume();
        assertTrue(peer.resumed && peer.activityTracker.current == main);
        // Back with nothing on the back stack leaves the app; then pause, stop and destroy.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        controller.pause();
        assertFalse(peer.resumed);
        assertEquals(1, peer.audioFocus.focusStatus);
        controller.stop();
        assertNull(peer.activityTracker.current);
        controller.destroy();
        assertNull(peer.activityRef.activity);
        assertThrows(IllegalStateException.class, ((HasPeer) main)::peer);
    }

    @Test
    public void theLaunchIntentsDataReachesTheDeepLinkHandlerOnceStartupFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installGmsCore(app);
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/watch?v=1")).setClassName(app, MAIN);
        Activity main = Robolectric.buildActivity(Class.forName(MAIN).asSubclass(Activity.class), launch).setup().get();
        MainActivityPeer peer = (MainActivityPeer) ((HasPeer) main).peer();
        java.util.List<Uri> links = new java.util.ArrayList<>();
        peer.deepLinkHandler = links::add;
        peer.startupGate.onHandled();
        assertEquals(java.util.List.of(launch.getData()), links);
    }

    /** The device has the GmsCore the app signs in through (the app ends its process without it). */
    static void installGmsCore(Application app) {
        PackageInfo gmsCore = new PackageInfo();
        gmsCore.packageName = GmsCoreSupport.GMS_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(gmsCore);
    }
}

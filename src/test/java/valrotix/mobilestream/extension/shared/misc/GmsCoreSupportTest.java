package valrotix.mobilestream.extension.shared.misc;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GmsCoreSupportTest {

    /** Test stand-in for GmsCore's services provider: only its presence is checked. */
    public static class GservicesProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Activity activity;

    @Before
    public void gmsCoreInstalled() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo gms = new PackageInfo();
        gms.packageName = GmsCoreSupport.GMS_PACKAGE;
        shadowOf(activity.getPackageManager()).installPackage(gms);
    }

    private static AlertDialog dialogShown() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void checkAsksForBatteryExemptionThenForARunningGmsCore() {
        GmsCoreSupport.checkGmsCore(activity);
        AlertDialog battery = dialogShown();
        assertTrue(shadowOf(battery).getMessage().toString().contains("not exempt from battery optimization"));
        confirm(battery);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:" + GmsCoreSupport.GMS_PACKAGE, request.getDataString());

        shadowOf(activity.getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(GmsCoreSupport.GMS_PACKAGE, true);
        GmsCoreSupport.checkGmsCore(activity);
        AlertDialog notRunning = dialogShown();
        assertTrue(shadowOf(notRunning).getMessage().toString().contains("not running in the background"));
        assertEquals("Open website", notRunning.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void accountsPermissionIsAskedOnceThenLeftToSettings() {
        shadowOf(activity.getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(GmsCoreSupport.GMS_PACKAGE, true);
        Robolectric.setupContentProvider(GservicesProvider.class, GmsCoreSupport.GSF_PROVIDER_URI.getAuthority());

        // the app does not declare the permission: nothing to ask
        GmsCoreSupport.checkGmsCore(activity);
        assertNull(dialogShown());

        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .requestedPermissions = new String[]{Manifest.permission.GET_ACCOUNTS};
        GmsCoreSupport.checkGmsCore(activity);
        confirm(dialogShown());
        assertArrayEquals(new String[]{Manifest.permission.GET_ACCOUNTS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(activity.getSharedPreferences("msp_gmscore", Context.MODE_PRIVATE)
                .getBoolean("asked_get_accounts", false));

        GmsCoreSupport.checkGmsCore(activity);
        AlertDialog again = dialogShown();
        assertTrue(shadowOf(again).getMessage().toString().contains("Open settings"));
        confirm(again);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}

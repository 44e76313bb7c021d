package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The buy flow from the main activity's purchase response (onBrowseResponse type 4) to the wallet's
 * payment sheet, whose answer PaymentResultReceiver reports.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    @Test
    public void aSignedOutPurchaseReportsTheErrorWithoutOpeningThePaymentSheet() throws Exception {
        MainActivity main = start();

        main.onBrowseResponse(4, new BrowseResponseModel(ProtoSession.DEFAULT_INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();

        // The pseudonymous user has no buyer account.
        assertNull(((MainActivityPeer) main.peer()).resultCallbacks.pendingCallbacks);
        assertEquals("The payment could not be completed.", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the program as StartExample does, up to the main activity. */
    private static MainActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartExample.installGmsCore(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityInfo target = app.getPackageManager().getActivityInfo(next.getComponent(), 0);
        return (MainActivity) Robolectric.buildActivity(Class.forName(target.targetActivity).asSubclass(Activity.class), next).setup().get();
    }
}

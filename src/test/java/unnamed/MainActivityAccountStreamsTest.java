package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main activity's account streams are the cast session state, started with the activity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityAccountStreamsTest {
    @Test
    public void whileTheMainActivityIsStartedARetryPutsTheAccountStateIntoTheSessionStream() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationStartTest.installGmsCore(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityInfo target = app.getPackageManager().getActivityInfo(next.getComponent(), 0);
        Activity main = Robolectric.buildActivity(Class.forName(target.targetActivity).asSubclass(Activity.class), next).setup().get();
        CastSessionState streams = (CastSessionState) ((MainActivityPeer) ((HasPeer) main).peer()).accountStreams;

        streams.retrySubject.b(Boolean.TRUE);
        shadowOf(Looper.getMainLooper()).idle();

        // The user is pseudonymous: no child account, so the session stream is on.
        assertEquals(Boolean.TRUE, ((RxBehaviorSubject) streams.getSessionStateStream()).value);
    }
}

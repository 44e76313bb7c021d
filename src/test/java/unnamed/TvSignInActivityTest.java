package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A TV found for sign-in opens the manifest's TV sign-in activity for it, which shows its fragment,
 * filled by the app's component.
 */
@RunWith(RobolectricTestRunner.class)
public class TvSignInActivityTest {
    @Test
    public void theTvSignInActivityShowsItsFragmentForTheTv() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivityPeer peer = (MainActivityPeer) ((HasPeer) SignInTest.startMain(app)).peer();
        // A TV found for sign-in reaches the main activity's listeners (as casting discovery would tell it).
        peer.onEvent(new MdxError("tv-1"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TvSignInActivity.class.getName(), intent.getComponent().getClassName());
        TvSignInActivity activity = Robolectric.buildActivity(TvSignInActivity.class, intent).setup().get();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof TvSignInFragment);
        TvSignInPresenter presenter = (TvSignInPresenter) ((TvSignInFragment) fragment).signInScreen;
        assertEquals("tv-1", presenter.screen.value);
        assertTrue(fragment.getView().findViewById(R.id.tv_sign_in_select_account).isShown());
    }
}

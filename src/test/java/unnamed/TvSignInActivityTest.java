package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The manifest's TV sign-in activity opens its screen: the fragment, filled by the app's component. */
@RunWith(RobolectricTestRunner.class)
public class TvSignInActivityTest {
    @Test
    public void theTvSignInActivityShowsItsFragmentForTheTv() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, TvSignInActivity.class).putExtra(TvSignInActivity.EXTRA_SCREEN_ID, "tv-1");
        TvSignInActivity activity = Robolectric.buildActivity(TvSignInActivity.class, intent).setup().get();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof TvSignInFragment);
        TvSignInPresenter presenter = (TvSignInPresenter) ((TvSignInFragment) fragment).signInScreen;
        assertEquals("tv-1", presenter.screen.value);
        assertTrue(fragment.getView().findViewById(R.id.tv_sign_in_select_account).isShown());
    }
}

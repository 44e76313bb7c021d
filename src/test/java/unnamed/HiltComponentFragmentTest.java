package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A snackbar fragment, attached in an activity, is given its experiment config by the app's component. */
@RunWith(RobolectricTestRunner.class)
public class HiltComponentFragmentTest {
    public static final class SnackbarFragment extends SnackbarEntryPoint_FragmentContextWrapperComponentManager {
    }

    @Test
    public void attachingInjectsTheExperimentConfigFromTheAppsStoredConfig() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SnackbarFragment fragment = new SnackbarFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "snackbar").commitNow();

        assertNotNull(fragment.experimentConfig);
        // the default config holds no stream config
        assertNull(fragment.experimentConfig.get());
        assertSame(activity, FragmentComponentManager.d(fragment.getContext()));
    }
}

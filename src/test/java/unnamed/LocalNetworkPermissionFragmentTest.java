package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The local network permission prompt, shown in an activity with its peer from the app's
 * component: its turn-on button opens the app's settings page, and either button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalNetworkPermissionFragmentTest {

    @Test
    public void theTurnOnButtonOpensTheAppsSettingsPageAndClosesThePrompt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocalNetworkPermissionFragment fragment = new LocalNetworkPermissionFragment();
        fragment.show(activity.getSupportFragmentManager(), "LnpPermissionPromptFragment");
        shadowOf(Looper.getMainLooper()).idle();

        // the peer came from the app's component, and the view is the prompt's
        assertSame(fragment, fragment.getPeer().fragment);
        assertNotNull(((ImageView) fragment.requireView().findViewById(R.id.permissions_dialog_logo)).getDrawable());
        assertTrue(fragment.getContext() instanceof PeerContextWrapper);
        // no flag value: the prompt keeps its layout's texts
        assertEquals(activity.getString(R.string.mdx_local_network_permission_dialog_title),
                ((TextView) fragment.requireView().findViewById(R.id.permissions_dialog_title)).getText().toString());

        ((TextView) fragment.requireView().findViewById(R.id.permissions_dialog_turn_on)).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getData().toString());
        IntentToken token = new IntentToken(started.getLongExtra(IntentTracer.EXTRA_TRACE_ID, 0L));
        assertTrue(IntentTracer.isPending(token));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isAdded());

        // the launch is tracked until five seconds later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(IntentTracer.isPending(token));
    }

    @Test
    public void theDismissButtonClosesThePromptAndItsPeerIsGoneAfterDetach() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocalNetworkPermissionFragment fragment = new LocalNetworkPermissionFragment();
        assertThrows(IllegalStateException.class, fragment::getPeer);
        fragment.show(activity.getSupportFragmentManager(), "LnpPermissionPromptFragment");
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) fragment.requireView().findViewById(R.id.permissions_dialog_dismiss)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(fragment.isAdded());
        assertNull(shadowOf(activity).getNextStartedActivity());
        IllegalStateException destroyed = assertThrows(IllegalStateException.class, fragment::getPeer);
        assertEquals("peer() called after destroyed.", destroyed.getMessage());
        assertThrows(IllegalArgumentException.class, () -> fragment.setRetainInstance(true));
    }
}

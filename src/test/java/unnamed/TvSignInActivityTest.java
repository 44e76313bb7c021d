package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import mdx.LoungeStandIn;
import mdx.ScreenStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A TV found for sign-in opens the manifest's TV sign-in activity for it, which shows its fragment,
 * filled by the app's component; the account the user chooses there is signed in on the TV (the
 * screen stand-in, reached through the lounge stand-in), and a TV that is gone is an error.
 */
@RunWith(RobolectricTestRunner.class)
public class TvSignInActivityTest {
    private static final Account BEN = new Account("ben@example.com", "app.revanced");

    private ScreenStandIn screen;
    private LoungeStandIn lounge;

    @Before
    public void startTheTv() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(BEN);
        String search = app.getString(R.string.mdx_dial_search_target);
        screen = ScreenStandIn.start(Integer.parseInt(search.substring(search.lastIndexOf(':') + 1)), "Living Room TV", "screen-1");
        lounge = LoungeStandIn.start(Uri.parse(app.getString(R.string.mdx_lounge_base_url)).getPort(), screen);
    }

    @After
    public void stopTheTv() {
        screen.close();
        lounge.close();
    }

    /** Starts the program; a TV found for sign-in opens the TV sign-in activity. */
    private TvSignInActivity openForTheTv() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivityPeer peer = (MainActivityPeer) ((HasPeer) SignInTest.startMain(app)).peer();
        // A TV found for sign-in reaches the main activity's listeners (as casting discovery would tell it).
        peer.onEvent(new MdxError(screen.screenId));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TvSignInActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TvSignInActivity.class, intent).setup().get();
    }

    /** The user chooses account in the TV sign-in screen (the device's chooser answers: the host's part). */
    private static void choose(TvSignInActivity activity, Account account) {
        activity.findViewById(R.id.tv_sign_in_select_account).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type));
    }

    /** Runs the main thread until done holds (10 s at most). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    @Test
    public void theAccountChosenIsSignedInOnTheTv() throws Exception {
        TvSignInActivity activity = openForTheTv();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof TvSignInFragment);
        assertEquals(screen.screenId, ((TvSignInPresenter) ((TvSignInFragment) fragment).signInScreen).screen.value);

        choose(activity, BEN);
        waitFor(activity::isFinishing);

        assertEquals(BEN.name, screen.signedIn());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTvThatIsGoneIsNotSignedInAndCanBeTriedAgain() throws Exception {
        TvSignInActivity activity = openForTheTv();
        screen.close();

        choose(activity, BEN);
        TextView status = activity.findViewById(R.id.tv_sign_in_status);
        waitFor(() -> activity.getString(R.string.tv_sign_in_failed).contentEquals(status.getText()));

        assertEquals(activity.getString(R.string.tv_sign_in_failed), status.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_sign_in_retry).getVisibility());
        assertFalse(activity.isFinishing());
        assertNull(screen.signedIn());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.libraries.youtube.mdx.tvsignin.TvSignInActivity;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The TV sign-in fragment in its activity: the activity's TV and mode reach the screen when it is
 * created, only an accepted chooser result signs that TV in, and a stop while the sign-in runs is
 * logged as cancelled for that TV.
 */
@RunWith(RobolectricTestRunner.class)
public class TvSignInFragmentTest {

    @Test
    public void theActivitysTvIsSignedInWithTheChosenAccountAndAStopMeanwhileIsLoggedAsCancelled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvSignInActivity.class)
                .putExtra(TvSignInActivity.EXTRA_SCREEN_ID, "tv-1")
                .putExtra(TvSignInActivity.EXTRA_SIGN_IN_MODE, 2);
        ActivityController<TvSignInActivity> controller = Robolectric.buildActivity(TvSignInActivity.class, intent).setup();
        TvSignInActivity activity = controller.get();

        List<Object[]> signIns = new ArrayList<>();
        SignInSession session = (screen, account, notifyProgress, secondaryMode) -> {
            signIns.add(new Object[]{screen.value, account, notifyProgress, secondaryMode});
            return SettableFuture.create();
        };
        TvSignInFragment fragment = new TvSignInFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("com.google.android.libraries.youtube.mdx.tvsignin.keyNotifyProgressApi", true);
        fragment.setArguments(arguments);
        fragment.signInScreen = new TvSignInPresenter(fragment, session, null, null, InteractionLogger.NONE, null);
        TvSignInEventLogger logger = new TvSignInEventLogger();
        fragment.eventLogger = logger;
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.requireView().findViewById(R.id.tv_sign_in_select_account));

        Intent chosen = new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, "viewer@example.com")
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "app.revanced");
        fragment.onActivityResult(1, Activity.RESULT_CANCELED, chosen);
        fragment.onActivityResult(2, Activity.RESULT_OK, chosen);
        assertTrue(signIns.isEmpty());

        fragment.onActivityResult(1, Activity.RESULT_OK, chosen);
        assertEquals(1, signIns.size());
        assertEquals("tv-1", signIns.get(0)[0]);
        assertEquals(new Account("viewer@example.com", "app.revanced"), signIns.get(0)[1]);
        assertEquals(true, signIns.get(0)[2]);
        assertEquals(true, signIns.get(0)[3]);

        controller.pause().stop();
        assertEquals(List.of("canceled.tv-1"), logger.getEntries());
    }
}

package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.apps.youtube.unplugged.R;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The TV sign-in screen: the account chooser opens from its button, the chosen account signs the
 * TV in, a failed sign-in offers a retry with the same account, and a signed-in TV ends the
 * activity.
 */
@RunWith(RobolectricTestRunner.class)
public class TvSignInPresenterTest {

    @Test
    public void theChosenAccountSignsTheTvInAndAFailedSignInIsRetriedWithIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        List<MdxError> screens = new ArrayList<>();
        List<Account> accounts = new ArrayList<>();
        List<SettableFuture<Object>> results = new ArrayList<>();
        SignInSession session = (screen, account, notifyProgress, secondaryMode) -> {
            screens.add(screen);
            accounts.add(account);
            SettableFuture<Object> result = SettableFuture.create();
            results.add(result);
            return result;
        };
        TvSignInPresenter presenter = new TvSignInPresenter(fragment, session, null, null, InteractionLogger.NONE, null);
        MdxError tv = new MdxError("tv-1");
        presenter.updateState(false, tv, false);
        View view = presenter.createView(LayoutInflater.from(activity), null);

        view.findViewById(R.id.tv_sign_in_select_account).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(chooser);
        assertArrayEquals(new String[]{"app.revanced"}, chooser.getStringArrayExtra("allowableAccountTypes"));

        presenter.handleAccountResult(new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, "viewer@example.com")
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "app.revanced"));
        assertTrue(presenter.isWaitingForResult());
        assertEquals(List.of(tv), screens);
        Account chosen = new Account("viewer@example.com", "app.revanced");
        assertEquals(chosen, accounts.get(0));

        results.get(0).setException(new IOException("unreachable"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(presenter.isWaitingForResult());
        View retry = view.findViewById(R.id.tv_sign_in_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertFalse(activity.isFinishing());

        retry.performClick();
        assertEquals(2, accounts.size());
        assertEquals(chosen, accounts.get(1));
        assertSame(tv, screens.get(1));
        results.get(1).set(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

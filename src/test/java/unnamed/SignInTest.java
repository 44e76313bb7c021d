package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Signing in from the main activity's sign-in prompt with one of the device's two accounts,
 * switching to the other, and a refused token. The device holds the accounts and its account
 * chooser answers (the host's part).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final Account ANNA = new Account("anna@example.com", "app.revanced");
    private static final Account BEN = new Account("ben@example.com", "app.revanced");

    private final List<Object> events = new ArrayList<>();
    private ApplicationComponent component;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationStartTest.installGmsCore(app);
        shadowOf(AccountManager.get(app)).addAccount(ANNA);
        shadowOf(AccountManager.get(app)).addAccount(BEN);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityInfo target = app.getPackageManager().getActivityInfo(next.getComponent(), 0);
        main = (MainActivity) Robolectric.buildActivity(Class.forName(target.targetActivity).asSubclass(Activity.class), next).setup().get();
        component = (ApplicationComponent) ComponentLookup.lookup(app);
        component.eventBus.subscribe(this, SignInEvent.class, AdEventDispatcher.lock, events::add);
        component.eventBus.subscribe(this, SignOutEvent.class, AdEventDispatcher.lock, events::add);
    }

    /** The browse response asks for sign-in; the user picks account in the device's chooser. */
    private void signInFromPrompt(Account account) {
        main.onBrowseResponse(5, new BrowseResponseModel(ProtoSession.DEFAULT_INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AccountManager.newChooseAccountIntent(null, null, new String[]{"app.revanced"}, null, null, null, null).getAction(),
                chooser.intent.getAction());
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type));
    }

    @Test
    public void signingInWithOneAccountAndSwitchingToTheOther() {
        assertFalse(component.identityProvider.isSignedIn());

        signInFromPrompt(BEN);
        assertEquals(BEN.name, component.identityProvider.getIdentity().getId());
        assertEquals(1, events.size());
        assertEquals(BEN.name, ((SignInEvent) events.get(0)).getIdentity().getId());

        signInFromPrompt(ANNA);
        assertEquals(ANNA.name, component.identityProvider.getIdentity().getId());
        assertTrue(((SignOutEvent) events.get(1)).isSwitchAccount());
        assertEquals(ANNA.name, ((SignInEvent) events.get(2)).getIdentity().getId());
        // Two accounts, two tokens.
        assertFalse(component.tokenProvider.getToken(component.identityProvider.getIdentity()).getToken()
                .equals(component.tokenProvider.getToken(SignedInIdentityProvider.forAccount(BEN.name)).getToken()));
    }

    @Test
    public void anAccountRemovedAfterItWasChosenIsRefused() {
        AccountManager.get(main).removeAccountExplicitly(ANNA);

        signInFromPrompt(ANNA);

        assertFalse(component.identityProvider.isSignedIn());
        assertTrue(events.isEmpty());
    }
}

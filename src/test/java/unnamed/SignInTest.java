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
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.R;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Signing in from the sign-in prompt of the stand-in API server's home page with one of the
 * device's two accounts (the home page then comes for it), signing out when the account leaves the
 * device, switching to the other account at a second prompt, and a cancelled or refused sign-in (the
 * error screen, whose retry asks again). The device holds
 * the accounts, Play services and its account chooser (the host's part).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final Account ANNA = new Account("anna@example.com", "app.revanced");
    private static final Account BEN = new Account("ben@example.com", "app.revanced");

    private final List<Object> events = new ArrayList<>();
    private ApplicationComponent component;
    private MainActivity main;

    @Before
    public void addAccounts() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(ANNA);
        shadowOf(AccountManager.get(app)).addAccount(BEN);
    }

    private void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        main = startMain(app);
        component = (ApplicationComponent) ComponentLookup.lookup(app);
        component.eventBus.subscribe(this, SignInEvent.class, AdEventDispatcher.lock, events::add);
        component.eventBus.subscribe(this, SignOutEvent.class, AdEventDispatcher.lock, events::add);
    }

    /** Starts the program as the start example does, on a device with Play services; the main activity. */
    static MainActivity startMain(Application app) throws Exception {
        ApplicationStartTest.installGmsCore(app);
        installSignedPlayServices(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityInfo target = app.getPackageManager().getActivityInfo(next.getComponent(), 0);
        return (MainActivity) Robolectric.buildActivity(Class.forName(target.targetActivity).asSubclass(Activity.class), next).setup().get();
    }

    /**
     * Play services and the Play Store as a phone that runs the app has them: signed with the key
     * that play-services-basement checks (so the main activity's resume does its whole setup).
     */
    static void installSignedPlayServices(Application app) throws Exception {
        Field keys = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        keys.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = 250000000;
            info.signatures = new Signature[]{new Signature((byte[]) bytes.invoke(((Object[]) keys.get(null))[0]))};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    /** A second sign-in prompt (a browse response of type 5); the user picks account in the device's chooser. */
    private void signInFromPrompt(Account account) {
        main.onBrowseResponse(5, new BrowseResponseModel(ProtoSession.DEFAULT_INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = chooser();
        assertEquals(AccountManager.newChooseAccountIntent(null, null, new String[]{"app.revanced"}, null, null, null, null).getAction(),
                chooser.intent.getAction());
        choose(chooser, account);
    }

    @Test
    public void signingInWithOneAccountAndSwitchingToTheOther() throws Exception {
        start();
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

    /** Runs the main thread until done holds (10 s at most). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    /** The account chooser the activity started last, or null (other requests are passed over). */
    private ShadowActivity.IntentForResult chooser() {
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(main).getNextStartedActivityForResult()) != null
                && started.requestCode != AccountSignInFlow.CHOOSE_ACCOUNT) {
        }
        return started;
    }

    /** The device's account chooser answers with account (the host's part). */
    private void choose(ShadowActivity.IntentForResult chooser, Account account) {
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type));
    }

    @Test
    public void theHomePageAsksForSignInIsShownToTheAccountAndAsksAgainWhenTheAccountLeavesTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            // This server's home page is for signed-in accounts.
            server.catalog.getJSONObject("pages").getJSONObject("FEhome").put("signIn", true);
            start();
            ShadowActivity.IntentForResult[] chooser = new ShadowActivity.IntentForResult[1];
            waitFor(() -> (chooser[0] = chooser()) != null);
            choose(chooser[0], BEN);
            assertEquals(BEN.name, component.identityProvider.getIdentity().getId());
            String firstSection = server.catalog.getJSONObject("pages").getJSONObject("FEhome").getJSONArray("sections")
                    .getJSONObject(0).getString("title");
            waitFor(() -> shows(main.findViewById(2131428850), firstSection));
            assertTrue(shows(main.findViewById(2131428850), firstSection));

            AccountManager.get(main).removeAccountExplicitly(BEN);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(component.identityProvider.isSignedIn());
            assertFalse(((SignOutEvent) events.get(1)).isSwitchAccount());
            waitFor(() -> (chooser[0] = chooser()) != null);
            assertTrue(chooser[0] != null);
        }
    }

    /** Whether view or a view in it shows text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aCancelledOrRefusedSignInShowsTheErrorScreenWhoseRetryAsksAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            server.catalog.getJSONObject("pages").getJSONObject("FEhome").put("signIn", true);
            start();
            String error = main.getString(R.string.error_generic_title);
            ShadowActivity.IntentForResult[] chooser = new ShadowActivity.IntentForResult[1];
            waitFor(() -> (chooser[0] = chooser()) != null);
            // The user cancels the chooser: the page couldn't load.
            shadowOf(main).receiveResult(chooser[0].intent, Activity.RESULT_CANCELED, null);
            waitFor(() -> shows(main.findViewById(2131428850), error));
            assertTrue(shows(main.findViewById(2131428850), error));

            // Retry asks again; the account chosen has left the device since: it is refused.
            ArrayList<View> retry = new ArrayList<>();
            main.getWindow().getDecorView().findViewsWithText(retry, "Retry", View.FIND_VIEWS_WITH_TEXT);
            retry.get(0).performClick();
            waitFor(() -> (chooser[0] = chooser()) != null);
            AccountManager.get(main).removeAccountExplicitly(ANNA);
            waitFor(() -> !shows(main.findViewById(2131428850), error));
            assertFalse(shows(main.findViewById(2131428850), error));
            choose(chooser[0], ANNA);
            assertFalse(component.identityProvider.isSignedIn());
            assertTrue(events.isEmpty());
            waitFor(() -> shows(main.findViewById(2131428850), error));
            assertTrue(shows(main.findViewById(2131428850), error));
        }
    }
}

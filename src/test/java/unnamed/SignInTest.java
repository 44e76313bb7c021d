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

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
 * switching to the other, signing out when the account leaves the device, and a refused token. The
 * device holds the accounts, Play services and its account chooser (the host's part).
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
        shadowOf(AccountManager.get(app)).addAccount(ANNA);
        shadowOf(AccountManager.get(app)).addAccount(BEN);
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
    private static void installSignedPlayServices(Application app) throws Exception {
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
    public void removingTheSignedInAccountFromTheDeviceSignsItOut() {
        signInFromPrompt(ANNA);

        AccountManager.get(main).removeAccountExplicitly(ANNA);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(component.identityProvider.isSignedIn());
        assertFalse(((SignOutEvent) events.get(1)).isSwitchAccount());
    }

    @Test
    public void anAccountRemovedAfterItWasChosenIsRefused() {
        AccountManager.get(main).removeAccountExplicitly(ANNA);

        signInFromPrompt(ANNA);

        assertFalse(component.identityProvider.isSignedIn());
        assertTrue(events.isEmpty());
    }
}

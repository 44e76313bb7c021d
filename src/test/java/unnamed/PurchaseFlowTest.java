package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.gms.wallet.firstparty.PaymentSheetActivity;
import com.google.android.gms.wallet.shared.BuyFlowConfig;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import valrotix.mobilestream.extension.shared.misc.GmsCoreSupport;

/**
 * The buy flow from the program's start: the stand-in API server answers the home page, which here
 * names an offer that the buyer has not bought, with the purchase (browse response type 4), the
 * main activity opens the wallet's payment sheet with the purchase's params, and
 * PaymentResultReceiver reports the sheet's answer. The device holds the user's account and Play
 * services with its payment sheet (the host's part); the user signs in from the server's sign-in
 * prompt first.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    private static final Account BUYER = new Account("anna@example.com", DeviceAccountProvider.ACCOUNT_TYPE);
    private static final String OFFER = "OFsummitplus";

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        this.server = ApiServer.start(RuntimeEnvironment.getApplication().getString(R.string.api_server_url));
        // This server's home page sells the catalog's offer.
        home().put("offer", OFFER);
    }

    @After
    public void stopServer() {
        this.server.close();
    }

    private JSONObject home() throws Exception {
        return this.server.catalog.getJSONObject("pages").getJSONObject("FEhome");
    }

    @Test
    public void aSignedOutPurchaseReportsTheErrorWithoutOpeningThePaymentSheet() throws Exception {
        MainActivity main = start(PaymentSheetActivity.class);

        // The pseudonymous user has no buyer account.
        waitFor(() -> "The payment could not be completed.".equals(ShadowToast.getTextOfLatestToast()));
        SparseArray pending = ((MainActivityPeer) main.peer()).resultCallbacks.pendingCallbacks;
        assertTrue(pending == null || pending.get(906) == null);
        assertEquals("The payment could not be completed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingThePaymentSheetIsReportedAsCancelled() throws Exception {
        home().put("signIn", true);
        MainActivity main = start(PaymentSheetActivity.class);
        signIn(main);

        Intent sheet = answer(main, "Cancel");

        // The debug settings gave no environment: production (PaymentRetryHandler).
        assertEquals(1, ((BuyFlowConfig) sheet.getParcelableExtra("com.google.android.gms.wallet.buyFlowConfig")).b.a);
        assertEquals(BUYER, ((BuyFlowConfig) sheet.getParcelableExtra("com.google.android.gms.wallet.buyFlowConfig")).b.b);
        // The server's purchase names the offer.
        assertEquals(OFFER, new String(sheet.getByteArrayExtra("com.google.android.gms.wallet.firstparty.EXTRA_PARAMS"),
                StandardCharsets.UTF_8));
        assertTrue(logged("purchase cancelled"));
    }

    @Test
    public void payingOnTheStandInEndsInTheWalletErrorEvenWithABrokenEnvironmentSetting() throws Exception {
        home().put("signIn", true);
        MainActivity main = start(PaymentSheetActivity.class);
        // A debug environment that names none: the flow still runs, in production (PaymentFailureHandler).
        main.getSharedPreferences("payments", Context.MODE_PRIVATE).edit().putString("environment", "SANDBOX").commit();
        signIn(main);

        Intent sheet = answer(main, "Pay");

        assertEquals(1, ((BuyFlowConfig) sheet.getParcelableExtra("com.google.android.gms.wallet.buyFlowConfig")).b.a);
        // Result code 1: the localized payment error, and the exit code goes to the flow's log.
        assertEquals("The payment could not be completed.", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("FLOW_TYPE_YPC_ACQUISITION action 10"));
        assertTrue(logged("purchase failed: The payment could not be completed."));
    }

    @Test
    public void aPaidAnswerReportsThePurchaseAsPaid() throws Exception {
        home().put("signIn", true);
        MainActivity main = start(PaidSheet.class);
        signIn(main);

        answer(main, "Pay");

        assertTrue(logged("purchase paid"));
    }

    /** A payment sheet that answers paid: lies among the tests alone, as the only paid answer. */
    public static final class PaidSheet extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Button pay = new Button(this);
            pay.setText("Pay");
            pay.setOnClickListener(view -> {
                setResult(RESULT_OK, new Intent());
                finish();
            });
            setContentView(pay);
        }
    }

    /**
     * Starts the program as StartExample does, up to the main activity; the device holds the
     * buyer's account, and its Play services the given payment sheet.
     */
    private static MainActivity start(Class<? extends Activity> paymentSheet) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gmsCore = new PackageInfo();
        gmsCore.packageName = GmsCoreSupport.GMS_PACKAGE;
        ActivityInfo sheet = new ActivityInfo();
        sheet.packageName = gmsCore.packageName;
        sheet.name = paymentSheet.getName();
        gmsCore.activities = new ActivityInfo[] {sheet};
        shadowOf(app.getPackageManager()).installPackage(gmsCore);
        shadowOf(AccountManager.get(app)).addAccount(BUYER);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityInfo target = app.getPackageManager().getActivityInfo(next.getComponent(), 0);
        return (MainActivity) Robolectric.buildActivity(Class.forName(target.targetActivity).asSubclass(Activity.class), next).setup().get();
    }

    /** The server's home page asks for sign-in; the user picks the buyer's account in the chooser. */
    private static void signIn(MainActivity main) throws Exception {
        ShadowActivity.IntentForResult chooser = started(main, started -> started.requestCode == AccountSignInFlow.CHOOSE_ACCOUNT);
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, BUYER.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, BUYER.type));
    }

    /** The next activity main started for a result that is wanted (others are passed over), within 10 s. */
    private static ShadowActivity.IntentForResult started(MainActivity main, Predicate<ShadowActivity.IntentForResult> wanted)
            throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
                if (wanted.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        assertTrue(found[0] != null);
        return found[0];
    }

    /** Runs the main thread until done holds (10 s at most). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
    }

    /**
     * The device opens its payment sheet for the wallet intent the main activity started (after
     * the server's purchase response), the user taps the button, and the sheet's result goes back
     * to the main activity. Returns the intent.
     */
    private static Intent answer(MainActivity main, String button) throws Exception {
        ShadowActivity.IntentForResult request = started(main,
                started -> GmsCoreSupport.GMS_PACKAGE.equals(started.intent.getPackage()));
        PackageInfo gmsCore = main.getPackageManager().getPackageInfo(request.intent.getPackage(), PackageManager.GET_ACTIVITIES);
        Activity sheet = Robolectric.buildActivity(Class.forName(gmsCore.activities[0].name).asSubclass(Activity.class),
                new Intent(request.intent)).setup().get();
        click(sheet.findViewById(android.R.id.content), button);
        shadowOf(main).receiveResult(request.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return request.intent;
    }

    private static void click(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogs().stream().anyMatch(entry -> entry.msg.equals(message));
    }
}

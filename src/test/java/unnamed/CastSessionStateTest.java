package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.libraries.youtube.account.identity.AutoValue_AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CastSessionStateTest {
    private Identity identity;

    private static Backend backend() {
        return new Backend() {
            @Override public int getInt(int key) { return 0; }
            @Override public long getLong(int key) { return 0L; }
            @Override public Batch newBuffer(int size) { throw new UnsupportedOperationException(); }
            @Override public void submit(Batch batch) { throw new UnsupportedOperationException(); }
            @Override public void reset() {}
            @Override public boolean isSet(int key) { return false; }
            @Override public boolean checkRange(int packedRange, int expectedValue) { return false; }
            @Override public boolean isReady() { return true; }
            @Override public byte[] readBytes(int packedRange, int length) { return new byte[0]; }
            @Override public byte[] readAllBytes() { return new byte[0]; }
            @Override public long[] readLongs() { return new long[0]; }
            @Override public long readCounter() { return 0; }
            @Override public boolean acceptValue(long value) { return false; }
        };
    }

    /** A cast config with every property set: all switches off but the autoconnect prompt's. */
    private static CastConfig config(boolean autoconnectPrompt) {
        CastConfigBuilder builder = new CastConfigBuilder();
        builder.initBitsOne = -1;
        builder.initBitsTwo = -1;
        builder.initBitsThree = 16383;
        builder.capabilities = ImmutableStringList.of();
        builder.experiments = ImmutableStringList.of();
        builder.dialDelayedRetryDisconnectReasonList = ImmutableStringList.of();
        builder.mdxImpactedSessionsServerEvent = "";
        builder.dialScreenIdPollingIntervalsMs = FloatArrays.copyOf(Collections.emptyList());
        builder.blockedDialModels = FloatArrays.copyOf(Collections.emptyList());
        builder.expectedDisconnectReasonList = FloatArrays.copyOf(Collections.emptyList());
        builder.receiverPingAndroidDialAllowedReasonList = FloatArrays.copyOf(Collections.emptyList());
        builder.receiverPingAndroidCastAllowedReasonList = FloatArrays.copyOf(Collections.emptyList());
        builder.enableAutoconnectPrompt = autoconnectPrompt;
        return builder.build();
    }

    /** Experiment flags whose config holds the given boolean flag. */
    private static ExperimentFlags flags(long flagId, boolean value) {
        ConfigValue configValue = new ConfigValue();
        configValue.valueCase = 1;
        configValue.value = value;
        ExperimentConfig experimentConfig = new ExperimentConfig();
        experimentConfig.values = Collections.singletonMap(flagId, configValue);
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.flagConfig = experimentConfig;
        ExperimentFlags flags = new ExperimentFlags();
        flags.source = new ConfigSource();
        flags.source.cachedConfig = clientConfig;
        return flags;
    }

    private CastSessionState state(CastConfig config, ExperimentFlags flags) {
        IdentityProvider identityProvider = new IdentityProvider() {
            @Override public Identity getIdentity() { return identity; }
            @Override public Identity getIdentityById(String id) { return null; }
            @Override public boolean isSignedIn() { return identity != null; }
        };
        ExperimentValues values = new ExperimentValues();
        values.updates = new RxBehaviorSubject();
        RxTaskScheduler direct = new RxTaskScheduler() {
            @Override
            public void a(Runnable task) {
                task.run();
            }
        };
        return new CastSessionState(new AdEventDispatcher(Runnable::run), direct, identityProvider, values,
                config, new ExperimentState(), null, flags, backend());
    }

    /** A signed-in account identity; under 13 when its b flag is set (and d clear). */
    private static Identity account(String name, boolean under13) {
        return new AutoValue_AccountIdentity("id-" + name, name, null, under13, false, false, null, false,
                false, false, 0, null);
    }

    @Test
    public void whileStartedTheSessionStreamCarriesWhetherTheAccountIsNoChildOnEachRetryAndSignInEvent() {
        CastSessionState state = state(config(false), new ExperimentFlags());
        state.onStart(null);
        state.retrySubject.b(Boolean.TRUE);
        assertEquals(Boolean.TRUE, ((RxBehaviorSubject) state.getSessionStateStream()).value);

        identity = account("child@example.com", true);
        state.handleSignInEvent(new SignInEvent(identity));
        assertEquals(Boolean.FALSE, ((RxBehaviorSubject) state.getSessionStateStream()).value);

        state.onStop(null);
        identity = null;
        state.retrySubject.b(Boolean.TRUE);
        assertEquals(Boolean.FALSE, ((RxBehaviorSubject) state.getSessionStateStream()).value);
    }

    @Test
    public void anAccountLackingTheCapabilityIsAnEduChildOffTheMainThreadOnly() throws Exception {
        CastSessionState state = state(config(false), new ExperimentFlags());
        Account held = new Account("pupil@example.com", "com.google");
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(held);
        int[] answer = {0};
        state.accountStore = new DeviceAccountStore(AccountManager.get(RuntimeEnvironment.getApplication()),
                "com.google", new CapabilityChecker(request -> answer[0]));
        identity = account("pupil@example.com", false);
        ConnectionCapabilityMapper mapper = new ConnectionCapabilityMapper(state);

        assertTrue(flagsOffMainThread(mapper).accountEduChild);
        answer[0] = 1;
        assertFalse(flagsOffMainThread(mapper).accountEduChild);
        // The blocking lookup is refused on the main thread, and the account counts as no edu child.
        answer[0] = 0;
        assertFalse(((AccountFlags) mapper.apply(Boolean.TRUE)).accountEduChild);
        // An account the device doesn't hold is not asked about.
        identity = account("elsewhere@example.com", false);
        assertFalse(flagsOffMainThread(mapper).accountEduChild);
        // Without Play services (the app's stand-in) the lookup fails and the flag stays off.
        identity = account("pupil@example.com", false);
        state.accountStore = new DeviceAccountStore(AccountManager.get(RuntimeEnvironment.getApplication()),
                "com.google", new CapabilityChecker(new PlayServicesCapabilityStandIn()));
        assertFalse(flagsOffMainThread(mapper).accountEduChild);
    }

    private static AccountFlags flagsOffMainThread(ConnectionCapabilityMapper mapper) throws Exception {
        FutureTask<Object> task = new FutureTask<>(() -> mapper.apply(Boolean.TRUE));
        Thread thread = new Thread(task);
        thread.start();
        return (AccountFlags) task.get();
    }

    @Test
    public void whileStartedTheHandoffStreamsCarryTheTargetsOfTheSignInState() {
        CastSessionState state = state(config(false), flags(45369928L, true));
        List<Object> comments = new ArrayList<>();
        state.observeStateMachine().subscribe(new DisposableRef((EventConsumer) comments::add, RxFunctions.ON_ERROR,
                RxFunctions.EMPTY_ACTION));
        // Before any sign-in state each stream holds its feature's all-false target.
        assertFalse(((SessionTarget) comments.get(0)).enabled);

        state.onStart(null);
        state.retrySubject.b(Boolean.TRUE);
        SessionTarget allowedTarget = (SessionTarget) comments.get(comments.size() - 1);
        assertEquals(HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_COMMENTS, allowedTarget.getKey());
        assertTrue(allowedTarget.enabled);

        identity = account("child@example.com", true);
        state.handleSignInEvent(new SignInEvent(identity));
        assertFalse(((SessionTarget) comments.get(comments.size() - 1)).enabled);
    }

    @Test
    public void handoffOptionsComeFromTheirFlagsAndTheConfigUnlessBlocked() {
        SessionTarget comments = state(config(false), flags(45369928L, true)).commentsOptions(false);
        assertEquals(HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_COMMENTS, comments.getKey());
        assertTrue(comments.enabled);
        assertTrue(comments.primaryEnabled);
        assertFalse(comments.secondaryEnabled);

        assertFalse(state(config(false), flags(45369928L, true)).commentsOptions(true).enabled);

        // Neither autoconnect flag is on: without the config's prompt switch nothing is enabled;
        // with it the primary option is forced and the fallback is on (its flag is off).
        assertFalse(state(config(false), new ExperimentFlags()).autoconnectOptions(false).enabled);
        SessionTarget forced = state(config(true), new ExperimentFlags()).autoconnectOptions(false);
        assertTrue(forced.enabled);
        assertTrue(forced.primaryEnabled);
        assertTrue(forced.fallbackEnabled);
        assertFalse(forced.secondaryEnabled);
    }
}

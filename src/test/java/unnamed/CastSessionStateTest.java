package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastSessionStateTest {
    private boolean signedIn;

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
            @Override public Identity getIdentity() { return null; }
            @Override public Identity getIdentityById(String id) { return null; }
            @Override public boolean isSignedIn() { return signedIn; }
        };
        ExperimentValues values = new ExperimentValues();
        values.updates = new bwbg();
        bvck direct = new bvck() {
            @Override
            public void a(Runnable task) {
                task.run();
            }
        };
        return new CastSessionState(new AdEventDispatcher(Runnable::run), direct, identityProvider, values,
                config, new ExperimentState(), null, flags, backend());
    }

    @Test
    public void whileStartedTheSessionStreamFollowsTheSignInStateOnEachRetryAndSignInEvent() {
        CastSessionState state = state(config(false), new ExperimentFlags());
        signedIn = true;
        state.onStart(null);
        state.retrySubject.b(Boolean.TRUE);
        assertEquals(Boolean.TRUE, ((bwbg) state.getSessionStateStream()).value);

        signedIn = false;
        state.handleSignInEvent(new SignInEvent(com.google.android.libraries.youtube.net.identity.Identities.PSEUDONYMOUS));
        assertEquals(Boolean.FALSE, ((bwbg) state.getSessionStateStream()).value);

        state.onStop(null);
        signedIn = true;
        state.retrySubject.b(Boolean.TRUE);
        assertEquals(Boolean.FALSE, ((bwbg) state.getSessionStateStream()).value);
    }

    @Test
    public void whileStartedTheHandoffStreamsCarryTheTargetsOfTheSignInState() {
        CastSessionState state = state(config(false), flags(45369928L, true));
        List<Object> comments = new ArrayList<>();
        state.observeStateMachine().subscribe(new DisposableRef((EventConsumer) comments::add, RxFunctions.ON_ERROR,
                RxFunctions.EMPTY_ACTION));
        // Before any sign-in state each stream holds its feature's all-false target.
        assertFalse(((SessionTarget) comments.get(0)).enabled);

        signedIn = true;
        state.onStart(null);
        state.retrySubject.b(Boolean.TRUE);
        SessionTarget signedInTarget = (SessionTarget) comments.get(comments.size() - 1);
        assertEquals(HandoffFeatureType.HANDOFF_FEATURE_TYPE_LR_COMMENTS, signedInTarget.getKey());
        assertTrue(signedInTarget.enabled);

        signedIn = false;
        state.handleSignInEvent(new SignInEvent(com.google.android.libraries.youtube.net.identity.Identities.PSEUDONYMOUS));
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

/*
 * Binds a PrefetchGate to an event stream, but only when experiment flag 45381145 is true in the
 * seek flag group's config snapshot. When it is, the constructor maps the source through an
 * EventStreamMapper and subscribes a StreamResetListener built around this binder. Stream events can
 * therefore reach the gate through the public gate field. With no snapshot, no value, or a false
 * value, nothing is subscribed. The static block fixes DEFAULT_STATE at 0 and builds a StateMessage
 * around the default StatePayload (no file reads either).
 */
package unnamed;

import java.util.Collections;

final class GateStreamBinder {
    public static final int DEFAULT_STATE;
    private final PlayerExperiments context;
    public final PrefetchGate gate;

    public GateStreamBinder(PlayerExperiments context, PrefetchGate gate, RxFlowable source) {
        this.context = context;
        this.gate = gate;

        FlagGroup flags = context.seekFlags;
        if (flags.version + 78 >= 0) {
            boolean enabled = DebugFlags.state.enabled;
        }
        boolean enabled = DebugFlags.state.enabled;
        ClientConfig snapshot = (ClientConfig) flags.snapshot;
        // A null snapshot skips the flag check entirely, so the source stays unsubscribed.
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.config().experimentConfig;
            if (experimentConfig == null) {
                // Falls back to the default config so the map lookup below never runs on a null
                // config.
                experimentConfig = ExperimentConfig.defaultInstance;
            }
            experimentConfig.getClass();
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45381145L);
            // Subscribe to the source stream only while flag 45381145 is on.
            if (value != null && value.valueCase == 1 && (Boolean) value.value) {
                RxFlowable wrapped = source.m(new EventStreamMapper(this), RxFlowable.a);
                StreamResetListener observer = new StreamResetListener(this);
                Scheduler2 scheduler = RxCoreFunctions.e;
                RxAction errorHandler = RxCoreFunctions.c;
                RxLambdaSubscriber subscriber = new RxLambdaSubscriber(observer, scheduler, errorHandler);
                try {
                    RxBiFunction holder = RxStreamHooks.r;
                    wrapped.k(subscriber);
                } catch (NullPointerException error) {
                    throw error;
                } catch (Throwable error) {
                    RxFatalErrors.a(error);
                    RxStreamHooks.a(error);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(error);
                    throw npe;
                }
            }
        }
    }

    static {
        DEFAULT_STATE = 0;
        StateMessageBuilder builder = (StateMessageBuilder) StateMessage.defaultInstance.newBuilderForType();
        StatePayload value = StatePayload.defaultInstance;
        builder.ensureMutable();
        StateMessage message = (StateMessage) builder.instance();
        value.getClass();
        message.payload = value;
        message.payloadCase = 2;
        StateMessage built = (StateMessage) builder.build();
    }
}

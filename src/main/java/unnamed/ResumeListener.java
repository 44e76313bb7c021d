/*
 * Stores each incoming player message on the session. If the boolean experiment value under key
 * 45752321 is present and true, it then resets the session's streams and replaces the session's
 * sink with the one the message supplies.
 */
package unnamed;

import java.util.Collections;

public final class ResumeListener implements Consumer2 {

    public final PlayerStreamSession session;

    public ResumeListener(PlayerStreamSession session) {
        this.session = session;
    }

    @Override
    public void accept(Object obj) {
        boolean cachedValue;
        PlayerMessage message = ((PlayerMessageEvent)obj).message;
        PlayerStreamSession session = this.session;
        // Stored before any flag check, so lastMessage is updated even when the experiment value
        // is absent or false.
        session.lastMessage = message;
        PlayerSettingsHolder context = session.host.context;
        if (context.sequence + 329 >= 0) {
            boolean enabledCheck = FeatureFlags.userFlags.enabled;
        }
        boolean enabled = FeatureFlags.userFlags.enabled;
        ExperimentValues experimentValues = context.experimentValues;
        // Without experiment values, or with the key missing or not of value case 1, the handler
        // stops after recording the message.
        if (experimentValues != null) {
            ClientConfig cached = experimentValues.cached;
            if (cached == null) {
                // Block until the source delivers a value, falling back to the default.
                Object def = ClientConfig.DEFAULT;
                ResultHolderImpl holder = new ResultHolderImpl();
                ProtoSource store = experimentValues.source;
                store.subscribe(holder);
                Object result = holder.getResult();
                if (result != null) {
                    def = result;
                }
                cached = (ClientConfig)def;
            }
            ExperimentConfig cfg = cached.config;
            if (cfg == null) {
                cfg = ExperimentConfig.DEFAULT;
            }
            ConfigValue value = (ConfigValue) Collections.unmodifiableMap(cfg.values).get(45752321L);
            if (value != null) {
                int type = value.valueCase;
                if (type == 1) {
                    cachedValue = (boolean)value.value;
                } else {
                    cachedValue = false;
                }
                if (cachedValue) {
                    // The reset happens first and the new sink is installed only afterwards, so
                    // the sink in place during the reset is the previous one.
                    session.resetStreams();
                    session.sink = message.getSink();
                }
            }
        }
    }
}

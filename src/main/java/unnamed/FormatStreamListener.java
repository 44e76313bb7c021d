/*
 * Applies a newly selected format stream to the shared session. Its width and height go into the
 * session's atomic counters, the formatSet flag is raised, and, when height scaling is on, the
 * stream mode is recomputed from the new height. When the boolean experiment value under key
 * 45752321 is present and true, the same dimensions are also pushed into the session's track
 * state, which is flagged dirty only if a value actually changed. A null selection is ignored.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.Collections;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FormatStreamListener implements Consumer2 {

    public final PlayerStreamSession session;

    public FormatStreamListener(PlayerStreamSession session) {
        this.session = session;
    }

    @Override
    public void accept(Object obj) {
        boolean enabled;
        boolean cachedValue;
        FormatStreamModel model = ((FormatEvent)obj).selected;
        // A null selection means no format was chosen, so nothing in the session changes,
        // including formatSet.
        if (model != null) {
            PlayerStreamSession session = this.session;
            FormatStreamProto proto = model.formatStream;
            AtomicInteger width = session.width;
            int currentWidth = proto.width;
            width.set(currentWidth);
            AtomicInteger height = session.height;
            int currentHeight = proto.height;
            height.set(currentHeight);
            session.formatSet.set(true);
            AtomicBoolean heightScaling = session.heightScaling;
            // The mode is derived from the current mode and the new height; with height scaling
            // off, the previous mode is kept as it was.
            if (heightScaling.get()) {
                AtomicReference streamMode = session.streamMode;
                streamMode.set(PlayerStreamSession.streamModeForHeight((StreamMode) streamMode.get(), currentHeight));
            }
            PlayerSettingsHolder context = session.host.context;
            if (context.sequence + 329 >= 0) {
                boolean enabledCheck = FeatureFlags.userFlags.enabled;
            }
            enabled = FeatureFlags.userFlags.enabled;
            ExperimentValues experimentValues = context.experimentValues;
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
                // A config without an experiment section falls back to the default, so the lookup
                // below never sees null.
                ExperimentConfig cfg = cached.config;
                if (cfg == null) {
                    cfg = ExperimentConfig.DEFAULT;
                }
                ConfigValue value = (ConfigValue) Collections.unmodifiableMap(cfg.values).get(45752321L);
                if (value != null) {
                    int type = value.valueCase;
                    // Only value case 1 is read as a boolean; any other case leaves the switch
                    // off.
                    if (type == 1) {
                        cachedValue = (boolean)value.value;
                    } else {
                        cachedValue = false;
                    }
                    if (cachedValue) {
                        StreamState state = session.trackState;
                        // The inner blocks lock the same monitor again; Java monitors are
                        // reentrant, so this does not deadlock and both dimensions update under
                        // one hold of the lock.
                        synchronized (state) {
                            int width2 = proto.width;
                            boolean dirtyWidth = false;
                            synchronized (state) {
                                // dirty is raised only when the stored width differs, e.g. 1280
                                // stored and 1920 selected; equal values leave dirty as it was.
                                if (state.width != width2) {
                                    state.width = width2;
                                    dirtyWidth = true;
                                }
                                if (dirtyWidth) {
                                    state.dirty = true;
                                }
                            }
                            StreamState state2 = session.trackState;
                            int height2 = proto.height;
                            boolean dirtyHeight = false;
                            synchronized (state2) {
                                if (state2.height != height2) {
                                    state2.height = height2;
                                    dirtyHeight = true;
                                }
                                if (dirtyHeight) {
                                    state2.dirty = true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Runs one player command for an ElementCallback, then completes the callback itself if it is
 * still in the holder. dispatch copies baseParams, adds a CallbackHolder and the trace extras, and
 * passes the built PlayerConfigMessage and these params to the shared ElementsConverter's
 * executor. In a finally block, when notifyOnError is set and either of two experiment flags is
 * true, it clears the shared-element source through the converter's SharedElementCoordinator
 * (the converter set it before the command ran). Only after that does it
 * complete any callback still left in the holder.
 */
package unnamed;

import android.view.View;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class CommandDispatcher implements CallbackDispatcher {
    public final ElementsConverter dispatch;
    public final Map baseParams;
    public final CommandTraceArgs config;
    public final PlayerConfigBuilder commandBuilder;
    /**
     * When false, the finally block does nothing; when true, the source may be cleared after every
     * execute call, including one that throws.
     */
    public final boolean notifyOnError;

    public CommandDispatcher(
            ElementsConverter dispatch,
            Map baseParams,
            CommandTraceArgs config,
            PlayerConfigBuilder commandBuilder,
            boolean notifyOnError) {
        this.dispatch = dispatch;
        this.baseParams = baseParams;
        this.config = config;
        this.commandBuilder = commandBuilder;
        this.notifyOnError = notifyOnError;
    }

    @Override
    public final void dispatch(ElementCallback callback) {
        CallbackHolder oldHolder = new CallbackHolder(callback);
        // Copied so the shared baseParams map is never changed by a dispatch; the holder is
        // exposed under command_status_callback to whatever reads these params.
        Map params = new HashMap(this.baseParams);
        params.put("command_status_callback", oldHolder);
        // Extras are added last, so a key shared with baseParams, or command_status_callback
        // itself, takes the extras' value; config must be a DefaultCommandTraceArgs or the cast
        // fails.
        params.putAll(((DefaultCommandTraceArgs) this.config).extras);
        try {
            this.dispatch.configStore.execute((PlayerConfigMessage) this.commandBuilder.build(), params);
        } finally {
            // Runs whether execute returns or throws; a thrown exception still propagates after
            // this block, and the callback below is then not completed.
            if (this.notifyOnError) {
                FlagReader flags = this.dispatch.clientFlags;
                int seed = flags.primarySeed;
                if (seed + 335 >= 0) {
                    boolean ignored = FlagState.INSTANCE.enabled;
                }
                FlagState state = FlagState.INSTANCE;
                boolean enabled = state.enabled;
                ConfigProvider configProvider = flags.configProvider;
                // The source is cleared when flag 45780147L is true (leaving flagCheck early), or
                // else when flag 45834423L is true; a null configProvider, or a flag that is
                // absent, has a valueCase other than 1, or is false, skips it.
                refresh: {
                    flagCheck: {
                        if (configProvider != null) {
                            FlagMap flagMap = configProvider.getConfig().experimentFlags;
                            if (flagMap == null) {
                                flagMap = FlagMap.DEFAULT_INSTANCE;
                            }
                            flagMap.getClass();
                            FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45780147L);
                            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                break flagCheck;
                            }
                        }
                        seed += 409;
                        if (seed >= 0) {
                            boolean ignored = state.enabled;
                        }
                        boolean enabledAgain = state.enabled;
                        if (configProvider == null) {
                            break refresh;
                        }
                        FlagMap flagMap = configProvider.getConfig().experimentFlags;
                        if (flagMap == null) {
                            flagMap = FlagMap.DEFAULT_INSTANCE;
                        }
                        flagMap.getClass();
                        FlagValue flag = (FlagValue) Collections.unmodifiableMap(flagMap.values).get(45834423L);
                        if (flag == null || flag.valueCase != 1 || !(Boolean) flag.value) {
                            break refresh;
                        }
                    }
                    // Clear the source inline on the main thread, otherwise post it.
                    SharedElementCoordinator updater = (SharedElementCoordinator) this.dispatch.handlerSupplier.get();
                    TransitionSourceTask update = new TransitionSourceTask(updater, null);
                    if (MainThread.isMainThread(Thread.currentThread())) {
                        SharedElementCoordinator target = update.coordinator;
                        View view = update.view;
                        target.setSource(view != null ? new SharedElementSource(view) : null);
                    } else {
                        updater.handler.post(update);
                    }
                }
            }
        }

        AtomicReference innerRef = oldHolder.callback;
        // A reference still set after execute means nothing cleared it, so the callback is
        // completed here; getAndSet(null) takes it atomically, and if another thread clears it
        // between get and getAndSet, MaterializationException is thrown instead.
        if (innerRef.get() != null) {
            ElementCallback storedCallback = (ElementCallback) innerRef.getAndSet(null);
            if (storedCallback == null) {
                throw new MaterializationException("ElementCallback was already consumed");
            }
            storedCallback.complete();
        }
    }
}

/*
 * A broadcast receiver that, once registered, queues a delayed stop when the screen turns off
 * while background playback is not allowed and the session record shows a positive count. It
 * cancels the queued stop on any other action. Registration reads a retry config from the
 * controller's experiment values, loading a config snapshot synchronously when none is cached. It
 * registers only when that config does not disable the receiver. The handler is created in
 * registerScreenReceiver() just before registration, and onReceive uses it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

// Listens for screen off/on and stops playback after a delay while the screen stays off
final class ScreenReceiver extends BroadcastReceiver {
    /**
     * Set true after the first registration so that later calls skip registerReceiver.
     */
    public boolean registered;
    private Handler handler;
    final PlayerSessionController playerController;

    public ScreenReceiver(PlayerSessionController playerController) {
        this.playerController = playerController;
    }

    public final void registerScreenReceiver() {
        PlayerSessionController pc = playerController;
        ExperimentValues ev = pc.experiments.values;

        RetryConfig retryConfig;
        // Each missing level (experiment values, snapshot, retry config) falls back to a default
        // instance, so retryConfig is never null after this block.
        if (ev != null) {
            ClientConfig config = ev.cached;
            if (config == null) {
                ProtoSource source = ev.source;
                Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                ResultHolder holder = new ResultHolderImpl();
                try {
                    Scheduler2 errorHandlerHolder = StreamPlugins.errorHandler;
                    // Subscribes synchronously into a holder. A NullPointerException is rethrown
                    // as is. Any other throwable is checked for fatality, reported to the stream
                    // plugins, and rethrown wrapped in a NullPointerException with the original as
                    // its cause.
                    source.subscribe(holder);
                } catch (NullPointerException wt) {
                    throw wt;
                } catch (Throwable th) {
                    ErrorReporter.throwIfFatal(th);
                    StreamPlugins.onError(th);
                    NullPointerException wrapper = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapper.initCause(th);
                    throw wrapper;
                }

                Object result = holder.getResult();
                // A null result falls back to the default snapshot.
                config = (ClientConfig) (result != null ? result : defaultInstance);
            }

            if (config != null) {
                ClientConfig config2 = ev.cached;
                if (config2 == null) {
                    ProtoSource source = ev.source;
                    Object defaultInstance = ClientConfig.DEFAULT_INSTANCE;
                    ResultHolder holder = new ResultHolderImpl();
                    try {
                        Scheduler2 errorHandlerHolder = StreamPlugins.errorHandler;
                        source.subscribe(holder);
                    } catch (NullPointerException wt) {
                        throw wt;
                    } catch (Throwable th) {
                        ErrorReporter.throwIfFatal(th);
                        StreamPlugins.onError(th);
                        NullPointerException wrapper = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapper.initCause(th);
                        throw wrapper;
                    }

                    Object result = holder.getResult();
                    config2 = (ClientConfig) (result != null ? result : defaultInstance);
                }

                retryConfig = config2.retryConfig;
                if (retryConfig == null) {
                    retryConfig = RetryConfig.DEFAULT_INSTANCE;
                }
            } else {
                retryConfig = RetryConfig.DEFAULT_INSTANCE;
            }
        } else {
            retryConfig = RetryConfig.DEFAULT_INSTANCE;
        }

        if (!retryConfig.disableScreenReceiver) {
            // The handler is created lazily on the calling thread's looper, and new Handler()
            // requires that thread to have a Looper.
            if (handler == null) {
                handler = new Handler();
            }

            if (!registered) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                intentFilter.addAction("android.intent.action.SCREEN_ON");
                pc.context.registerReceiver(this, intentFilter);
                registered = true;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Check if screen off
        boolean screenOff = "android.intent.action.SCREEN_OFF".equals(intent.getAction());

        if (!screenOff) {
            // Cancel the pending stop
            handler.removeCallbacksAndMessages(null);
            return;
        }

        // Stop playback after three minutes with the screen off
        PlayerSessionController pc = playerController;

        PlayerSession session = pc.sessionHolder.session;
        String sessionId = null;
        if (session != null) {
            sessionId = session.getSessionId();
        }

        // When background playback is allowed, no stop is scheduled at all.
        boolean backgroundAllowed = pc.environment.isBackgroundAllowed();
        if (!backgroundAllowed) {
            // The record is looked up with a null id when no session is held. A stop is queued
            // only when its count is above zero.
            SessionRecord pendingResult = (SessionRecord) pc.sessionRecords.lookup(sessionId);
            if (pendingResult.count > 0) {
                // Each screen-off posts a new task, so two screen-offs without a screen-on between
                // them leave two tasks queued.
                handler.postDelayed(new DelayedRetryTask(this), 180000);
            }
        }
    }
}

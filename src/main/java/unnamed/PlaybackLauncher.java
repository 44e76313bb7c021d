/*
 * Drives playback start, play-next and reset on a player controller, and each entry point throws
 * IllegalStateException unless called on the main thread. startPlayback announces player init,
 * resets monitoring, configures the controller's tracker and environment from the start
 * descriptor, and hands off to the playback starter. playNext reuses the running setup when the
 * tracker already has a requester, and otherwise falls back to a full startPlayback. resetPlayback
 * cancels the tracker and retry callback, clears tracker state, detaches the session at a point
 * chosen by an experiment, then stops playback and releases the session.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Collections;

final class PlaybackLauncher {
	final PlayerSessionController playerController;
	public PlaybackLauncher(PlayerSessionController playerController) {
		this.playerController = playerController;
	}

	final void startPlayback(PlaybackStartDescriptor playbackStartDescriptor, PlaybackTrackingInitPlugin playbackTrackingInitPlugin) {
        PlayerSessionController controller;

        // Throws before any state is touched when called off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Not in application's main thread");
		}

        controller = playerController;
		PlayerInitEvent playerInitEvent = new PlayerInitEvent();
		Class initEventClass = playerInitEvent.getClass();
		Object playerInitLock = AdEventDispatcher.lock;
		initEventClass.getSimpleName();
		AdEventDispatcher ea2 = controller.eventDispatcher;
		// The init event is recorded on the controller's dispatcher, then wrapped for trace
		// propagation and dispatched. This dispatch passes false, while the navigation dispatch
		// below passes true.
		ea2.record(playerInitEvent);
		EventQueue queue = ea2.queue;
		ea2.dispatch(Tracing.wrap(new AdEventTask(ea2, playerInitLock, playerInitEvent)), false);

        if (playbackTrackingInitPlugin != null) {
			// The plugin is cast to TrackingInitPluginImpl. A null plugin or a null logger simply
			// skips logging.
			StreamingEventLogger logger = ((TrackingInitPluginImpl) playbackTrackingInitPlugin).logger;
			if (logger != null) {
				logger.log(StreamingEvent.PLAYER_INITIALIZED);
			}
		}

        controller = playerController;
		// Monitoring is reset and the listener registered before refreshState(). After that, a
		// start event carrying the holder's start state is published.
		controller.playbackMonitor.reset();
		controller.listenerRegistry.register(controller.playerListener);
		controller.refreshState();

		PlaybackStartEvent playbackStartEvent = new PlaybackStartEvent(true, controller.playbackStartHolder.startState);
		controller.playerEvents.publish(playbackStartEvent);
		PlaybackStateTracker playbackStartTracker = controller.tracker;
		// The tracker keeps the descriptor and plugin until resetPlayback clears them. playNext
		// checks the requester set below to decide whether the full setup can be skipped.
		playbackStartTracker.startDescriptor = playbackStartDescriptor;
		playbackStartTracker.startListener = playbackTrackingInitPlugin;
		playbackStartTracker.playbackType = playbackStartDescriptor.a.playbackType;
        PlaybackRequesterSelector requesterSelector = (PlaybackRequesterSelector) playbackStartTracker.requesterSelectorSupplier.get();
		// The selector is fetched from its supplier on every start and picks a requester for this
		// descriptor before start() is called.
		playbackStartTracker.requester = requesterSelector.selectRequester(playbackStartDescriptor);

        playbackStartTracker.start();
		// The navigation signal is dispatched only when the descriptor's params request
		// navigation.
		if (playbackStartDescriptor.a.navigation) {
			AdEventDispatcher ea3 = controller.eventDispatcher;
			PlayerSignal navEvent = PlayerSignal.NAVIGATION;
			Class navEventClass = navEvent.getClass();
            Object navLock = AdEventDispatcher.lock;
			navEventClass.getSimpleName();
			ea3.record(navEvent);
			EventQueue queue2 = ea3.queue;
			ea3.dispatch(Tracing.wrap(new AdEventTask(ea3, navLock, navEvent)), true);
		}

        controller = playerController;
		boolean inline = playbackStartDescriptor.a.inline;
		PlaybackEnvironment environment = controller.environment;
        // Environment settings are copied from the descriptor params before the playback starter
        // is called, and the start observer is notified last.
        environment.setInline(inline);
		environment.setMaxAudioChannelCount(playbackStartDescriptor.a.maxAudioChannelCount);
		environment.setSource(playbackStartDescriptor.a.source);
		controller.playbackStarter.start(playbackStartDescriptor, playbackTrackingInitPlugin);
 		controller.startObserver.onPlaybackStarted();
	}

	final void playNext(PlaybackStartDescriptor playbackStartDescriptor, PlaybackTrackingInitPlugin playbackTrackingInitPlugin, boolean z) {
        PlayerSessionController controller;

        if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Not in application's main thread");
		}

        controller = playerController;
		PlaybackStateTracker playbackStartTracker = controller.tracker;

        // A non-null requester, set by startPlayback and cleared by resetPlayback, lets play-next
        // skip the init, monitoring and tracker setup. Otherwise the full startPlayback runs.
        if (playbackStartTracker.requester != null) {
			// The queue's pending item is dropped on every play-next that reuses the setup.
			controller.queueState.pendingItem = null;

            if (playbackTrackingInitPlugin != null) {
				StreamingEventLogger logger = ((TrackingInitPluginImpl) playbackTrackingInitPlugin).logger;
				if (logger != null) {
					logger.log(StreamingEvent.PLAY_NEXT_INITIALIZED);
				}
			}

            // When z is true, the retry callback's delegate is cleared and the callback dropped,
            // and tracker.cancel() is called before the new start.
            if (z) {
				PlaybackRetryController q = controller.retryController;
				RetryCallback a = q.retryCallback;
				if (a != null) {
					a.delegate = null;
					q.retryCallback = null;
				}
				playbackStartTracker.cancel();
			}

			// onNetworkConnected() runs only when the context reports a connection at this moment.
			boolean isConnected = NetworkTypeResolver.isConnected(controller.context);
			if (isConnected) {
				controller.onNetworkConnected();
			}

			PlayerSession session = controller.sessionHolder.session;
			controller.playbackStarter.start(playbackStartDescriptor, playbackTrackingInitPlugin);
		} else {
			startPlayback(playbackStartDescriptor, playbackTrackingInitPlugin);
		}
	}

	final void resetPlayback() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Not in application's main thread");
		}

        PlayerSessionController controller = playerController;

		FlagGroup flag = controller.experiments.flags;
		int flagId = flag.version;
        if ((flagId + 27) >= 0) {
			boolean flagVal = FlagDefaults.state.enabled;
		}
		FlagState flagState = FlagDefaults.state;
		boolean flagVal = flagState.enabled;
        ExperimentValues experiments = flag.values;

        // Experiment 45674556 moves the session detach after the tracker reset
        if (experiments != null) {
			ClientConfig value = experiments.cached;
			if (value == null) {
				ProtoSource ps = experiments.source;
				Object default2 = ClientConfig.DEFAULT_INSTANCE;
				ResultHolder holder = new ResultHolderImpl();
				try {
					Scheduler2 errorHandlerHolder = StreamPlugins.errorHandler;
					ps.subscribe(holder);
				} catch (NullPointerException e1) {
					throw e1;
				} catch (Throwable e2) {
					ErrorReporter.throwIfFatal(e2);
					StreamPlugins.onError(e2);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(e2);
					throw npe;
				}
                Object result = holder.getResult();
				value = (ClientConfig) (result != null ? result : default2);
			}
			ExperimentConfig ec = value.experiments;
			if (ec == null) {
				ec = ExperimentConfig.DEFAULT_INSTANCE;
			}
			ec.getClass();
			java.util.Map configMap = Collections.unmodifiableMap(ec.values);
			ConfigValue cv = (ConfigValue) configMap.get(45674556L);
			// Only a value of case 1 holding true counts as on. Any other case, false, or a
			// missing entry detaches here.
			if (cv == null || cv.valueCase != 1 || !((Boolean) cv.value).booleanValue()) {
				controller.sessionHolder.detach();
			}
        } else {
            controller.sessionHolder.detach();
        }

        // Clearing the callback sets its delegate to null before dropping the controller's
        // reference to it.
        PlaybackRetryController w = controller.retryController;
		RetryCallback retryController = w.retryCallback;
		if (retryController != null) {
			retryController.delegate = null;
			w.retryCallback = null;
		}

        PlaybackStateTracker playbackStartTracker = controller.tracker;
		playbackStartTracker.cancel();

        w.retryState.status.active = false;

		retryController = w.retryCallback;
		if (retryController != null) {
			retryController.delegate = null;
			w.retryCallback = null;
		}
		playbackStartTracker.cancel();

		// This clears the requester, the request, response and watch states, the descriptor and
		// the listener. With the requester null, a later playNext runs the full startPlayback.
		playbackStartTracker.requester = null;
		playbackStartTracker.requestState = null;
		playbackStartTracker.responseState = null;
		playbackStartTracker.watchState = null;
		playbackStartTracker.startDescriptor = null;
		playbackStartTracker.startListener = null;

        if ((flagId + 27) >= 0) {
			boolean seenFlag = flagState.enabled;
		}
		boolean flagValB = flagState.enabled;
		if (experiments != null) {
			ClientConfig value2 = experiments.cached;
			if (value2 == null) {
				ProtoSource ps2 = experiments.source;
				Object default3 = ClientConfig.DEFAULT_INSTANCE;
				ResultHolder holder2 = new ResultHolderImpl();
				try {
					Scheduler2 errorHandlerHolder2 = StreamPlugins.errorHandler;
					ps2.subscribe(holder2);
				} catch (NullPointerException e3) {
					throw e3;
				} catch (Throwable e4) {
					ErrorReporter.throwIfFatal(e4);
					StreamPlugins.onError(e4);
					NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe2.initCause(e4);
					throw npe2;
				}
				Object result2 = holder2.getResult();
				value2 = (ClientConfig) (result2 != null ? result2 : default3);
			}
			ExperimentConfig ec2 = value2.experiments;
			if (ec2 == null) {
				ec2 = ExperimentConfig.DEFAULT_INSTANCE;
			}
			ec2.getClass();
			java.util.Map cfgMap = Collections.unmodifiableMap(ec2.values);
			ConfigValue cv = (ConfigValue) cfgMap.get(45674556L);
			if (cv != null && cv.valueCase == 1 && (boolean) cv.value) {
				controller.sessionHolder.detach();
			}
		}

        // Playback is stopped with false and 12 only after the session is detached, and the
        // session holder is released last.
        controller.stopPlayback(false, 12);
		controller = playerController;
		controller.sessionHolder.release();
	}
}

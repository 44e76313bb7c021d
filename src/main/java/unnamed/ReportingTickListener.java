/*
 * Turns each streaming lifecycle callback into a tick. The matching tracker is registered with the
 * AdEventDispatcher and dispatched through it, and then its tick is logged to the TickLogger if
 * that logger is still reachable. Each callback has its own tracker, created once per listener and
 * reused on every call. The logger is held only weakly, so this listener does not keep it alive.
 * Once the logger has been collected, ticks still go to the dispatcher but are no longer logged.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ReportingTickListener implements StreamingEventListener {
	private final AdEventDispatcher dispatcher;
	/**
	 * Weak reference to the TickLogger. get may return null at any time, and does so from the
	 * start if null was passed in.
	 */
	private final WeakReference listenerRef;
	private final NetworkRequestedTick startTracker;
	private final NetworkReceivedTick playTracker;
	private final ParsingStartedTick pauseTracker;
	private final ParsingEndedTick endTracker;

	public ReportingTickListener(AdEventDispatcher dispatcher, TickLogger listener) {
		this.startTracker = new NetworkRequestedTick();
		this.playTracker = new NetworkReceivedTick();
		this.pauseTracker = new ParsingStartedTick();
		this.endTracker = new ParsingEndedTick();
		this.dispatcher = dispatcher;
		listenerRef = new WeakReference(listener);
	}

	@Override
	public void onNetworkRequested() {
		reportStartTick();
	}

	@Override
	public void onParsingEnded() {
		reportEndTick();
	}

	@Override
	public void onParsingStarted() {
		reportPauseTick();
	}

	@Override
	public void onNetworkReceived() {
		reportPlayTick();
	}

	@Override
	public void onNetworkReceivedAgain() {
		// A repeated receipt reuses the same tracker and reporting path as the first receipt.
		reportPlayTick();
	}

	private void reportStartTick() {
		Object lock = AdEventDispatcher.lock;
		NetworkRequestedTick tracker = startTracker;
		tracker.getClass().getSimpleName();
		AdEventDispatcher dispatcherRef = dispatcher;
		dispatcherRef.register(tracker);
		// The task gets the dispatcher, its shared static lock and the tracker. It is wrapped by
		// Tracing.wrap and then dispatched with false.
		AdEventTask task = new AdEventTask(dispatcherRef, lock, tracker);
		Runnable wrapper = Tracing.wrap(task);
		dispatcherRef.dispatch(wrapper, false);
		// The weak reference is read once into a local, so the null check and the logTick call use
		// the same object even if collection happens in between.
		TickLogger listener = (TickLogger) listenerRef.get();
		if (listener != null) {
			listener.logTick(startTracker.tick);
		}
	}

	private void reportEndTick() {
		Object lock = AdEventDispatcher.lock;
		ParsingEndedTick tracker = endTracker;
		tracker.getClass().getSimpleName();
		AdEventDispatcher dispatcherRef = dispatcher;
		dispatcherRef.register(tracker);
		AdEventTask task = new AdEventTask(dispatcherRef, lock, tracker);
		Runnable wrapper = Tracing.wrap(task);
		dispatcherRef.dispatch(wrapper, false);
		TickLogger listener = (TickLogger) listenerRef.get();
		if (listener != null) {
			listener.logTick(endTracker.tick);
		}
	}

	private void reportPauseTick() {
		Object lock = AdEventDispatcher.lock;
		ParsingStartedTick tracker = pauseTracker;
		tracker.getClass().getSimpleName();
		AdEventDispatcher dispatcherRef = dispatcher;
		dispatcherRef.register(tracker);
		AdEventTask task = new AdEventTask(dispatcherRef, lock, tracker);
		Runnable wrapper = Tracing.wrap(task);
		dispatcherRef.dispatch(wrapper, false);
		TickLogger listener = (TickLogger) listenerRef.get();
		if (listener != null) {
			listener.logTick(pauseTracker.tick);
		}
	}

	private void reportPlayTick() {
		Object lock = AdEventDispatcher.lock;
		NetworkReceivedTick tracker = playTracker;
		tracker.getClass().getSimpleName();
		AdEventDispatcher dispatcherRef = dispatcher;
		dispatcherRef.register(tracker);
		AdEventTask task = new AdEventTask(dispatcherRef, lock, tracker);
		Runnable wrapper = Tracing.wrap(task);
		dispatcherRef.dispatch(wrapper, false);
		TickLogger listener = (TickLogger) listenerRef.get();
		if (listener != null) {
			listener.logTick(playTracker.tick);
		}
	}
}

/*
 * Forwards each streaming lifecycle callback to two sinks: the TickLogger given at construction,
 * and the static TraceScopes trace recorder. The logger may be null, and then only the trace is
 * written. The trace is recorded on every call, whether or not a logger is present.
 */
package unnamed;

public final class WatchServiceEventLogger implements StreamingEventListener {

	/**
	 * May be null; every callback checks it before use.
	 */
	private final TickLogger listener;

	public WatchServiceEventLogger(TickLogger listener) {
		this.listener = listener;
	}

	@Override
	public void onNetworkRequested() {
		TickLogger listener = this.listener;
		if (listener != null) {
			listener.logEvent(StreamingEvent.STREAMING_WATCH_SERVICE_NETWORK_REQUESTED);
		}
		TraceScopes.recordTrace(WatchServiceEvent.STREAMING_WATCH_SERVICE_NETWORK_REQUESTED);
	}

	@Override
	public void onParsingEnded() {
		TickLogger listener = this.listener;
		if (listener != null) {
			listener.logEvent(StreamingEvent.STREAMING_WATCH_SERVICE_NETWORK_PARSING_ENDED);
		}
		TraceScopes.recordTrace(WatchServiceEvent.STREAMING_WATCH_SERVICE_NETWORK_PARSING_ENDED);
	}

	@Override
	public void onParsingStarted() {
		TickLogger listener = this.listener;
		if (listener != null) {
			listener.logEvent(StreamingEvent.STREAMING_WATCH_SERVICE_NETWORK_PARSING_STARTED);
		}
		TraceScopes.recordTrace(WatchServiceEvent.STREAMING_WATCH_SERVICE_NETWORK_PARSING_STARTED);
	}

	@Override
	public void onNetworkReceived() {
		TickLogger listener = this.listener;
		if (listener != null) {
			listener.logEvent(StreamingEvent.STREAMING_WATCH_SERVICE_NETWORK_RECEIVED);
		}
		TraceScopes.recordTrace(WatchServiceEvent.STREAMING_WATCH_SERVICE_NETWORK_RECEIVED);
	}

	@Override
	public void onNetworkReceivedAgain() {
		TickLogger listener = this.listener;
		if (listener != null) {
			listener.logEvent(StreamingEvent.STREAMING_WATCH_SERVICE_NETWORK_RECEIVED);
		}
		TraceScopes.recordTrace(WatchServiceEvent.STREAMING_WATCH_SERVICE_NETWORK_RECEIVED);
	}
}

/*
 * Maps a LoadRequest to the source of its stream, after marking the holder's gate as requested.
 */
package unnamed;

public final class EventStreamMapper implements Function3 {
	public final StreamStateHolder holder;

	public EventStreamMapper(StreamStateHolder holder) {
		this.holder = holder;
	}

	@Override
	public final Object apply(Object obj) {
		LoadRequest lr = (LoadRequest) obj;
		this.holder.gate.markRequested();
		SourceObservable src = lr.stream.as();
		// A SourceWrapper is unwrapped; any other source is wrapped in a new ObservableAdapter.
		if (src instanceof SourceWrapper) {
			return ((SourceWrapper) src).unwrap();
		}
		SourceObservable obs = src;
		ObservableAdapter adapter = new ObservableAdapter(obs);
		Function3 assemblyHook = RxHooks.assemblyHook;
		return adapter;
	}
}

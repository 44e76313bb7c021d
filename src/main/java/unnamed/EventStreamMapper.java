/*
 * Maps a LoadRequest to the source of its stream, after triggering the holder's gate.
 */
package unnamed;

public final class EventStreamMapper implements Function3, RxMapper {
	public final GateStreamBinder holder;

	public EventStreamMapper(GateStreamBinder holder) {
		this.holder = holder;
	}

	@Override
	public final Object apply(Object obj) {
		LoadRequest lr = (LoadRequest) obj;
		this.holder.gate.trigger();
		ObservableSink src = lr.stream;
		// A SourceWrapper is unwrapped; any other source is wrapped in a new ObservableWrapper.
		if (src instanceof SourceWrapper) {
			return ((SourceWrapper) src).unwrap();
		}
		ObservableSink obs = src;
		ObservableWrapper adapter = new ObservableWrapper(obs);
		Function3 assemblyHook = RxHooks.assemblyHook;
		return adapter;
	}
}

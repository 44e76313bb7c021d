/*
 * Maps each value of source through mapper; an error of mapper ends the stream with that error.
 */
package unnamed;

public final class ObservableFromTask extends ProtoSource {
    public final ConfigFlow source;
    public final Function2 mapper;

    public ObservableFromTask(ConfigFlow source, Function2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Object observer) {
        this.source.subscribe(new TaskSubscriber((StreamObserver) observer, this.mapper));
    }
}

package unnamed;

/**
 * A mapper of the reactive-stream runtime that makes each value a stream giving that value alone,
 * so a flat-map through it hands the values on unchanged.
 */
public final class RxObservableJustMapper implements RxMapper {
    @Override
    public final Object apply(Object value) {
        return new RxObservable() {
            @Override
            public void e(Object observer) {
                ((RxEmitter) observer).b(value);
            }
        };
    }
}

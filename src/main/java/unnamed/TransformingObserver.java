/*
 * The observer a part of the streaming watch request reads its responses through: of the
 * StreamingWatchResponses it gets, it hands on only those whose type the part takes (its
 * ResponseTypeSource), tested as ResponseTypeFilter does; errors and completion pass unchanged.
 */
package unnamed;

public final class TransformingObserver extends ResponseObserver {
    private final ResponseTypePredicate accepts;

    public TransformingObserver(ResponseObserver observer, ResponseTypeSource source) {
        super(observer);
        this.accepts = new ResponseTypePredicate(new ResponseTypeFilter(source));
    }

    @Override
    public final void onNext(Object item) {
        if (this.accepts.test(item)) {
            super.onNext(item);
        }
    }
}

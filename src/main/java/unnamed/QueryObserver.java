/*
 * Observes a store query of a presenter and fills its pending result: the first value completes
 * it, an error fails it, and an end without a value completes it with null.
 */
package unnamed;

public final class QueryObserver implements StreamObserver {
    public final QueryPresenter presenter;
    private final QueryResult result;

    public QueryObserver(QueryPresenter presenter, QueryResult result) {
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public void onSubscribe(RxDisposable subscription) {
    }

    @Override
    public void onNext(Object item) {
        result.complete(item);
    }

    @Override
    public void onError(Throwable error) {
        result.fail(error);
    }

    @Override
    public void onComplete() {
        result.complete(null);
    }
}

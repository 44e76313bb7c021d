/*
 * The presenter of stored states that views show: its store answers a view's query for an id, and
 * its source holder (an EventSourceHolder) holds the source of the states' changes, which the views
 * subscribe to.
 */
package unnamed;

public class QueryPresenter {
    public final QueryStore store;
    public final Object sourceHolder;

    public QueryPresenter(QueryStore store, Object sourceHolder) {
        this.store = store;
        this.sourceHolder = sourceHolder;
    }
}

/*
 * A transfer query narrowed by filters (WhereStateEquals, WhereStateNotEquals, ...): a row is in it
 * when it is in the base query and passes every filter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransfersQuery extends TransferQuery {
    public final TransferQuery base;
    public final List filters;

    private TransfersQuery(TransferQuery base, List filters) {
        super(base.values);
        this.base = base;
        this.filters = Collections.unmodifiableList(new ArrayList(filters));
    }

    /** The query with {@code filters} added to the ones it already has. */
    public static TransfersQuery withFilters(TransferQuery query, List filters) {
        if (query instanceof TransfersQuery) {
            TransfersQuery filtered = (TransfersQuery) query;
            List all = new ArrayList(filtered.filters);
            all.addAll(filters);
            return new TransfersQuery(filtered.base, all);
        }
        return new TransfersQuery(query, filters);
    }
}

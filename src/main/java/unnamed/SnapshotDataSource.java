/*
 * The data source a collection's snapshot holds: its items, each with the identifier that tells
 * it apart across snapshots (the keys ElementsCollectionAdapter diffs).
 */
package unnamed;

import java.util.List;

public final class SnapshotDataSource extends ListItemSource {
    private final List identifiers;

    public SnapshotDataSource(List items, List identifiers) {
        super(items);
        this.identifiers = identifiers;
    }

    /** The items' identifiers, in item order. */
    public final List identifiers() {
        return identifiers;
    }
}

/*
 * The content a collection adapter takes from its view's snapshot: the snapshot's items, with the
 * identifiers read from it for the same bind.
 */
package unnamed;

public final class SnapshotBinding extends ListItemSource {
    public final NodeSnapshot snapshot;
    public final ImmutableArrayList identifiers;

    public SnapshotBinding(NodeSnapshot snapshot, ImmutableArrayList identifiers) {
        super(((NodeSnapshotImpl) snapshot).dataSource.items);
        this.snapshot = snapshot;
        this.identifiers = identifiers;
    }
}

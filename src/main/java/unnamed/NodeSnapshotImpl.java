/*
 * A snapshot of a collection's data source, as a CollectionNodeView keeps it.
 */
package unnamed;

public final class NodeSnapshotImpl implements NodeSnapshot {
    public final SnapshotDataSource dataSource;

    public NodeSnapshotImpl(SnapshotDataSource dataSource) {
        this.dataSource = dataSource;
    }
}

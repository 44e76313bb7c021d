/*
 * A snapshot of a collection's data source that a collection node view shows: the view keeps the
 * current one, and a load that finished for another snapshot is dropped (NodeSnapshotImpl holds
 * the source).
 */
package unnamed;

public interface NodeSnapshot {
}

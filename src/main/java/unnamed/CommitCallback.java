/*
 * Told when a DeferredListInserter has committed its items.
 */
package unnamed;

public interface CommitCallback {
    void onCommit();
}

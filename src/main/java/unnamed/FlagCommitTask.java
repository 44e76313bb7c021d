/*
 * Commits a snapshot of updated flags to a flag store reader: the reader's flags are read from it
 * from then on.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FlagCommitTask implements Callable {
    private final FlagStoreReader owner;
    private final FlagSnapshot snapshot;

    public FlagCommitTask(FlagStoreReader owner, FlagSnapshot snapshot) {
        this.owner = owner;
        this.snapshot = snapshot;
    }

    @Override
    public Object call() {
        this.owner.committed = this.snapshot;
        return null;
    }
}

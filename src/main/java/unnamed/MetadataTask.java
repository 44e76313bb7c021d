package unnamed;

import java.util.concurrent.Callable;

/**
 * Gives the metadata of a split response, parsing it on the thread that calls it.
 */
public final class MetadataTask implements Callable {
    public final SplitResponse split;

    public MetadataTask(SplitResponse split) {
        this.split = split;
    }

    @Override
    public Object call() {
        return this.split.resolveMetadata();
    }
}

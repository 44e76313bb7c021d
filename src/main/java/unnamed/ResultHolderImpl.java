package unnamed;

/**
 * The ResultHolder that callers subscribe to a config source and then wait on: it keeps the first
 * value the source delivers, as BlockingValueObserver does.
 */
public final class ResultHolderImpl extends BlockingValueObserver {
}

package unnamed;

/**
 * The ResultHolder that callers create to block on a ProtoSource: subscribe it, then await.
 */
public final class ResultHolderImpl extends ResultHolder {
}

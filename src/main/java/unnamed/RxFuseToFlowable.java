package unnamed;

/**
 * A single-value source that gives its back-pressured form itself (the role of fuse-to-flowable):
 * {@link #a} is that stream, used instead of wrapping the source in {@link RxSingleToFlowable}.
 */
public interface RxFuseToFlowable {
    RxFlowable a();
}

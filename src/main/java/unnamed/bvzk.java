package unnamed;

/**
 * A subscriber of a back-pressured stream made of three callbacks (the role of a lambda
 * subscriber). It works as {@link bvft} does: values go to the value consumer, an error to the
 * error consumer and completion to the action.
 */
public final class bvzk extends bvft {
    public bvzk(bvdr onNext, bvdr onError, bvdm onComplete) {
        super(onNext, onError, onComplete);
    }
}

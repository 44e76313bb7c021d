/*
 * The dispatcher of a request's fetch while flag 45797924 is on: every fetch, direct or not,
 * starts its Onesie stream at once (DefaultDispatcher's direct path). Chosen: no file shows
 * another difference.
 */
package unnamed;

public final class FlagDispatcher extends DefaultDispatcher {
    public FlagDispatcher(OnesieRequestManager manager) {
        super(manager);
    }

    @Override
    public void handle(Callback callback) {
        handleDirect(callback);
    }
}

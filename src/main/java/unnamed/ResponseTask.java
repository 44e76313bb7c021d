/*
 * Runnable that evaluates the part's lazily held request value and casts it to RequestBase. The
 * result is not used further.
 */
package unnamed;

public final class ResponseTask implements Runnable {
    public final WatchPart part;

    public ResponseTask(WatchPart part) {
        this.part = part;
    }

    @Override
    public final void run() {
        RequestBase request = (RequestBase) part.request.getValue();
    }
}

/*
 * Stands for Play services' task completion source (under the shrunk name its caller uses): the
 * outcome of a call, set once it has run.
 */
package unnamed;

public final class sir {
    public volatile Object result;
    public volatile boolean complete;

    public final void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}

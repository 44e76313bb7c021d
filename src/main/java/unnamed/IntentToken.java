/*
 * The token of a launch IntentTracer tracks; end takes the launch out of the pending ones.
 */
package unnamed;

public final class IntentToken {
    public final long id;

    public IntentToken(long id) {
        this.id = id;
    }

    public final void end() {
        IntentTracer.pending.remove(id);
    }
}

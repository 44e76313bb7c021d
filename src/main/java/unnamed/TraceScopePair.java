/*
 * Two trace scopes opened together (a dialog callback's: the fragment's, then the dialog's);
 * closing the pair closes the second, then the first.
 */
package unnamed;

public final class TraceScopePair implements TraceScope {
    public final TraceScope first;
    public final TraceScope second;

    public TraceScopePair(TraceScope first, TraceScope second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void close() {
        second.close();
        first.close();
    }
}

/*
 * A lookup source made with its LookupPolicy (LookupSourceFactory): subscribers subscribe the
 * input source itself. No file reads a member of the policy, so it changes nothing in what the
 * input emits.
 */
package unnamed;

public final class PolicyLookupSource implements SourceObservable {
    public final SourceObservable source;
    public final LookupPolicy policy;

    public PolicyLookupSource(SourceObservable source, LookupPolicy policy) {
        this.source = source;
        this.policy = policy;
    }

    @Override
    public final void subscribe(Object observer) {
        this.source.subscribe(observer);
    }
}

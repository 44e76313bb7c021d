/*
 * Accepts an event only when it is non-null and its source extracts a non-null payload from it,
 * which is the same test collect uses before adding a result.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class NonNullResultPredicate implements Predicate {
    public final ExtensionPayloadSource source;

    public NonNullResultPredicate(ExtensionPayloadSource source) {
        this.source = source;
    }

    @Override
    public final boolean apply(Object event) {
        return event != null && this.source.extractPayload(event) != null;
    }
}

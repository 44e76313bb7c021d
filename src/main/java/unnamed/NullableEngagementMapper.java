/*
 * Maps a possibly null EngagementMessage to azjn.a when it is null, or to an azlp holding it
 * otherwise.
 */
package unnamed;

public final class NullableEngagementMapper implements azkx {
    @Override
    public final Object apply(Object optional) {
        EngagementMessage engagement = (EngagementMessage) optional;
        return engagement == null
                ? azjn.a
                : new azlp(engagement);
    }
}

/*
 * Maps a possibly null EngagementMessage to an absent Optional when it is null, or to a present
 * Optional holding it otherwise.
 */
package unnamed;

import com.google.common.base.Function;

public final class NullableEngagementMapper implements Function {
    @Override
    public final Object apply(Object optional) {
        EngagementMessage engagement = (EngagementMessage) optional;
        return engagement == null
                ? com.google.common.base.Optional.absent()
                : com.google.common.base.Optional.of(engagement);
    }
}

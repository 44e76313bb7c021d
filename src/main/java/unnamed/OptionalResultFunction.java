/*
 * Maps an EngagementToken result into an Optional, turning a null token into an empty Optional.
 */
package unnamed;

import java.util.Optional;

public final class OptionalResultFunction implements Function2 {
        @Override
        public final java.lang.Object apply(java.lang.Object obj) {
            return Optional.ofNullable((EngagementToken) obj);
        }
    }

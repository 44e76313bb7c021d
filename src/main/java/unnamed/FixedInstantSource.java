/*
 * A Clock that returns the same instant, built from a fixed epoch-second count, on every
 * getInstant call; the constructor first loads PreloadedDependency through Class.forName.
 */
package unnamed;

import java.time.Instant;

final class FixedInstantSource implements Clock {
    public FixedInstantSource() throws ClassNotFoundException {
        // Forces initialization of the class.
        Class.forName(PreloadedDependency.class.getName());
    }

    @Override
    public final Instant getInstant() {
        Instant instant;
        try {
            instant = Instant.ofEpochSecond(1792930410L);
        } catch (NumberFormatException e) {
            instant = null;
        }
        return instant;
    }
}

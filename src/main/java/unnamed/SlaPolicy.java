/*
 * The age limits of Elements update responses: a response older than warningAge is logged with a
 * warning; one older than errorAge is rejected when it is more than errorGrace past that age, or,
 * within the grace, for errorSamplePercent percent of the draws of random. A zero age turns its
 * check off. clock gives the time the age is measured to.
 */
package unnamed;

import java.time.Duration;
import java.util.Random;

public final class SlaPolicy {
    public final Clock clock;
    public final Duration warningAge;
    public final Duration errorAge;
    public final Duration errorGrace;
    public final int errorSamplePercent;
    public final Random random;

    public SlaPolicy(Clock clock, Duration warningAge, Duration errorAge, Duration errorGrace,
            int errorSamplePercent, Random random) {
        this.clock = clock;
        this.warningAge = warningAge;
        this.errorAge = errorAge;
        this.errorGrace = errorGrace;
        this.errorSamplePercent = errorSamplePercent;
        this.random = random;
    }
}

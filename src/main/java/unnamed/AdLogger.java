package unnamed;

/**
 * The ad error reporter under the name some of the ad code uses for it; see AdErrorReporter.
 */
public abstract class AdLogger extends AdErrorReporter {
}

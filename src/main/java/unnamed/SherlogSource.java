package unnamed;

/**
 * The notification platform's Sherlog feature flags, as its supplier hands them out.
 */
public interface SherlogSource {
}

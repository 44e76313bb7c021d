package unnamed;

/**
 * The Sherlog feature flags. No flag is read by any caller yet.
 */
public final class SherlogFlags implements SherlogSource {
}

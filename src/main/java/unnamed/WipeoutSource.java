package unnamed;

/**
 * The notification platform's Wipeout feature flags, as its supplier hands them out.
 */
public interface WipeoutSource {
}

package unnamed;

/**
 * The Wipeout feature flags. No flag is read by any caller yet.
 */
public final class WipeoutFlags implements WipeoutSource {
}

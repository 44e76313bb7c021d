package unnamed;

/**
 * The Push feature flags. No flag is read by any caller yet.
 */
public final class PushFlags implements PushSource {
}

package unnamed;

/**
 * The notification platform's Push feature flags, as its supplier hands them out.
 */
public interface PushSource {
}

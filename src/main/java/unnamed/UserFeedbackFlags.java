package unnamed;

/**
 * The UserFeedback feature flags. No flag is read by any caller yet.
 */
public final class UserFeedbackFlags implements UserFeedbackSource {
}

package unnamed;

/**
 * The notification platform's UserFeedback feature flags, as its supplier hands them out.
 */
public interface UserFeedbackSource {
}

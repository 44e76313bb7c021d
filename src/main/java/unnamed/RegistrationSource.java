package unnamed;

/**
 * The notification platform's RegistrationFeature feature flags, as its supplier hands them out.
 */
public interface RegistrationSource {
}

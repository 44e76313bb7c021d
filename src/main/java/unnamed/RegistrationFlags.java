package unnamed;

/**
 * The RegistrationFeature feature flags. No flag is read by any caller yet.
 */
public final class RegistrationFlags implements RegistrationSource {
}

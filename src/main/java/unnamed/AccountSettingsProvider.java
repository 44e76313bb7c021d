package unnamed;

/**
 * Gives the account views their icon resources: it carries the IconResolver that maps an icon
 * type to its drawable.
 */
public final class AccountSettingsProvider {
    public final IconResolver resolver;

    public AccountSettingsProvider(IconResolver resolver) {
        this.resolver = resolver;
    }
}

/*
 * The account capability ConnectionCapabilityMapper asks about: an account without it is read as an
 * education child account. No file names the capability; chosen: a name that says what the
 * mapper reads it as.
 */
package unnamed;

public final class CapabilityScopes {
    public static final CapabilityScopes SCOPE = new CapabilityScopes("not_edu_child_account");

    public final String value;

    private CapabilityScopes(String value) {
        this.value = value;
    }
}

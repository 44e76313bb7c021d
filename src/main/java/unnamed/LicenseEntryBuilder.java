/*
 * Builder for LicenseEntry that starts from its shared default instance.
 */
package unnamed;

public final class LicenseEntryBuilder extends MessageBuilder {
    public LicenseEntryBuilder() {
        super(LicenseEntry.DEFAULT_INSTANCE);
    }
}

package unnamed;

/**
 * Builds Attachment messages: Attachment's new-builder operation (ordinal 4) returns this class.
 */
public final class SettingsBuilder extends bcqb implements bcrn {
    public SettingsBuilder() {
        super(Attachment.DEFAULT_INSTANCE);
    }
}

package unnamed;

/**
 * Builds Label messages: Label's new-builder operation (ordinal 4) returns this class.
 */
public final class AttachmentBuilder extends bcqb implements bcrn {
    public AttachmentBuilder() {
        super(Label.DEFAULT_INSTANCE);
    }
}

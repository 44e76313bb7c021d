package unnamed;

/**
 * Builds VisualElementProto messages: VisualElementProto's new-builder operation (ordinal 4)
 * returns this class.
 */
public final class VisualElementProtoBuilder extends VisualElementBuilder {
}

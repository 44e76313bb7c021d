/*
 * Builds MarkDetails messages, starting from MarkDetails' shared default instance.
 */
package unnamed;

public final class MarkDetailsBuilder extends Builder
        implements MessageLiteOrBuilder {

    public MarkDetailsBuilder() {
        super(MarkDetails.DEFAULT_INSTANCE);
    }
}

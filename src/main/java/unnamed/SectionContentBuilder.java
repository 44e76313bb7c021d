/*
 * Builds SectionContent: the builder its new-builder operation returns.
 */
package unnamed;

public final class SectionContentBuilder extends MessageBuilder {
    public SectionContentBuilder() {
        super(SectionContent.DEFAULT_INSTANCE);
    }
}

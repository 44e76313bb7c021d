/*
 * Builds CompanionContent: the builder its new-builder operation returns.
 */
package unnamed;

public final class CompanionContentBuilder extends MessageBuilder {
    public CompanionContentBuilder() {
        super(CompanionContent.DEFAULT_INSTANCE);
    }
}

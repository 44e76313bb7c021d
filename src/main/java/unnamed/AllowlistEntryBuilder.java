/*
 * Builds AllowlistEntry: the builder its new-builder operation returns.
 */
package unnamed;

public final class AllowlistEntryBuilder extends MessageBuilder {
    public AllowlistEntryBuilder() {
        super(AllowlistEntry.DEFAULT_INSTANCE);
    }
}

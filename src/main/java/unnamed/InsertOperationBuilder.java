/*
 * Builds InsertOperation: the builder its new-builder operation returns.
 */
package unnamed;

public final class InsertOperationBuilder extends MessageBuilder {
    public InsertOperationBuilder() {
        super(InsertOperation.DEFAULT_INSTANCE);
    }
}

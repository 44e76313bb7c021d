/*
 * Builds Inner messages, starting from Inner's shared default instance.
 */
package unnamed;

public final class InnerBuilder extends Builder
        implements MessageLiteOrBuilder {

    public InnerBuilder() {
        super(Inner.DEFAULT_INSTANCE);
    }
}

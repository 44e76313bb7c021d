/*
 * Builds Pointer messages, starting from Pointer's shared default instance.
 */
package unnamed;

public final class PointerBuilder extends Builder
        implements MessageLiteOrBuilder {

    public PointerBuilder() {
        super(Pointer.DEFAULT_INSTANCE);
    }
}

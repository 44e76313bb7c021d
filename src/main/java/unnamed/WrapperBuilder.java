/*
 * Builds Wrapper messages, starting from Wrapper's shared default instance.
 */
package unnamed;

public final class WrapperBuilder extends Builder implements MessageLiteOrBuilder {

    public WrapperBuilder() {
        super(Wrapper.DEFAULT_INSTANCE);
    }
}

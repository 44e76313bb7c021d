/*
 * Builds IdValue messages, starting from IdValue's shared default instance.
 */
package unnamed;

public final class IdValueBuilder extends Builder implements MessageLiteOrBuilder {

    public IdValueBuilder() {
        super(IdValue.DEFAULT_INSTANCE);
    }
}

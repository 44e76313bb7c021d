/*
 * Builds ItemRef messages, each builder starting from ItemRef's shared default instance.
 */
package unnamed;

public final class ItemRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ItemRefBuilder() {
        super(ItemRef.DEFAULT_INSTANCE);
    }
}

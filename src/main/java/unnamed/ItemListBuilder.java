/*
 * Builds ItemList messages, each builder starting from ItemList's shared default instance.
 */
package unnamed;

public final class ItemListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ItemListBuilder()
    {
        super(ItemList.DEFAULT_INSTANCE);
    }
}

/*
 * Builds TabSet messages, each builder starting from TabSet's shared default instance.
 */
package unnamed;

public final class TabSetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public TabSetBuilder()
    {
        super(TabSet.DEFAULT_INSTANCE);
    }
}

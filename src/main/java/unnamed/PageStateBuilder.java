/*
 * Builds PageState messages, each builder starting from PageState's shared default instance.
 */
package unnamed;

public final class PageStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public PageStateBuilder()
    {
        super(PageState.DEFAULT_INSTANCE);
    }
}

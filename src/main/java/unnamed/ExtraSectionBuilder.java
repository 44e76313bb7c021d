/*
 * Builds ExtraSection messages, each builder starting from ExtraSection's shared default instance.
 */
package unnamed;

public final class ExtraSectionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public ExtraSectionBuilder()
    {
        super(ExtraSection.DEFAULT_INSTANCE);
    }
}

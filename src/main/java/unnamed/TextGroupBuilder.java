/*
 * Builds TextGroup messages, each builder starting from TextGroup's shared default instance.
 */
package unnamed;

public final class TextGroupBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public TextGroupBuilder()
    {
        super(TextGroup.DEFAULT_INSTANCE);
    }
}

/*
 * Builds Ack messages, each builder starting from Ack's shared default instance.
 */
package unnamed;

public final class AckBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    public AckBuilder()
    {
        super(Ack.DEFAULT_INSTANCE);
    }
}

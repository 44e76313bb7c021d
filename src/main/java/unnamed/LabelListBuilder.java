/*
 * Builder for LabelList messages, started from that type's registered default instance.
 */
package unnamed;

public final class LabelListBuilder extends MessageBuilder
    implements MessageLiteOrBuilder
{
    public LabelListBuilder()
    {
        super( LabelList.DEFAULT_INSTANCE );
    }
}

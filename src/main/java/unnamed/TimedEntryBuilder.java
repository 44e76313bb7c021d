/*
 * Builder for TimedEntry messages, started from that type's registered default instance.
 */
package unnamed;

public final class TimedEntryBuilder extends MessageBuilder
    implements MessageLiteOrBuilder
{
    public TimedEntryBuilder()
    {
        super( TimedEntry.DEFAULT_INSTANCE );
    }
}

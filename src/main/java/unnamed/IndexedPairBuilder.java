/*
 * Builder for IndexedPair messages, started from that type's registered default instance.
 */
package unnamed;

public final class IndexedPairBuilder extends MessageBuilder
    implements MessageLiteOrBuilder
{
    public IndexedPairBuilder()
    {
        super( IndexedPair.DEFAULT_INSTANCE );
    }
}

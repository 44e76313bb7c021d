/*
 * Builder for Placement messages, started from that type's registered default instance.
 */
package unnamed;

public final class PlacementBuilder extends MessageBuilder
    implements MessageLiteOrBuilder
{
    public PlacementBuilder()
    {
        super( Placement.DEFAULT_INSTANCE );
    }
}

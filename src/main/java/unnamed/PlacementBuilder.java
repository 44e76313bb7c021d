package unnamed;

/**
 * Builder whose initial state is the shared Placement default instance.
 */
public final class PlacementBuilder extends bcqb
    implements bcrn
{
    public PlacementBuilder()
    {
        super( Placement.DEFAULT_INSTANCE );
    }
}

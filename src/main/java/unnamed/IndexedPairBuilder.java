package unnamed;

/**
 * Builder whose initial state is the shared IndexedPair default instance.
 */
public final class IndexedPairBuilder extends bcqb
    implements bcrn
{
    public IndexedPairBuilder()
    {
        super( IndexedPair.DEFAULT_INSTANCE );
    }
}

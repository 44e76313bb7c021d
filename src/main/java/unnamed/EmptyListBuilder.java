package unnamed;

/**
 * Builder whose initial state is the shared EmptyList default instance.
 */
public final class EmptyListBuilder extends bcqb
    implements bcrn
{
    public EmptyListBuilder()
    {
        super( EmptyList.DEFAULT_INSTANCE );
    }
}

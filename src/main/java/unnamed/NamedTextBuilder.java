package unnamed;

/**
 * Builder whose initial state is the shared NamedText default instance.
 */
public final class NamedTextBuilder extends bcqb
    implements bcrn
{
    public NamedTextBuilder()
    {
        super( NamedText.DEFAULT_INSTANCE );
    }
}

package unnamed;

/**
 * Builder whose initial state is the shared LabelList default instance.
 */
public final class LabelListBuilder extends bcqb
    implements bcrn
{
    public LabelListBuilder()
    {
        super( LabelList.DEFAULT_INSTANCE );
    }
}

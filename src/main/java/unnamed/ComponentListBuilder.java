package unnamed;

public final class ComponentListBuilder extends bcqb
    implements bcrn
{
    public ComponentListBuilder()
    {
        // Builder whose initial state is the shared ComponentList default instance.
        super( ComponentList.DEFAULT_INSTANCE );
    }
}

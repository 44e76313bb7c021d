package unnamed;

public final class VersionedDataBuilder extends bcqb
    implements bcrn
{
    public VersionedDataBuilder()
    {
        // Builder whose initial state is the shared VersionedData default instance.
        super( VersionedData.DEFAULT_INSTANCE );
    }
}

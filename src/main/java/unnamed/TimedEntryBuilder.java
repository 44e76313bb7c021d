package unnamed;

public final class TimedEntryBuilder extends bcqb
    implements bcrn
{
    public TimedEntryBuilder()
    {
        // Builder whose initial state is the shared TimedEntry default instance.
        super( TimedEntry.DEFAULT_INSTANCE );
    }
}

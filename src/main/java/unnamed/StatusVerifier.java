package unnamed;

final class StatusVerifier implements bcqo
{
    @Override
    public final boolean isInRange( int number )
    {
        // A number is in range only when forNumber maps it to nonzero.
        return StatusEnum.forNumber( number ) != 0;
    }

    static final bcqo INSTANCE = new StatusVerifier();

    public StatusVerifier()
    {
    }
}

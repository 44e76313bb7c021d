package unnamed;

import com.google.protobuf.Internal;

final class StatusVerifier implements Internal.EnumVerifier
{
    @Override
    public final boolean isInRange( int number )
    {
        // A number is in range only when forNumber maps it to nonzero (the status numbers are not
        // shown, so every non-negative one is).
        return ProtoEnumUtil.forNumber( number ) != 0;
    }

    static final Internal.EnumVerifier INSTANCE = new StatusVerifier();

    public StatusVerifier()
    {
    }
}

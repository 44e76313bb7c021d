/*
 * Tells the protobuf runtime which numbers a field's enum accepts: only 0, 1 and 2 pass, and any
 * other number, negative included, is rejected.
 */
package unnamed;

import com.google.protobuf.Internal;

final class ModeVerifier implements Internal.EnumVerifier
{
    @Override
    public final boolean isInRange( int number )
    {
        boolean inRange;
        switch( number )
        {
            case 0:
            case 1:
            case 2:
                inRange = true;
                break;
            default:
                inRange = false;
                break;
        }
        return inRange;
    }

    /**
     * Stateless shared instance that Placement's field table references.
     */
    static final Internal.EnumVerifier INSTANCE = new ModeVerifier();

    public ModeVerifier()
    {
    }
}

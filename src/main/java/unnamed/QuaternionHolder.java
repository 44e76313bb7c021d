/*
 * Keeps one quaternion in x, y, z, w order, starting at (0, 0, 0, 1). It is set from a rotation
 * matrix and copied out on request, and both methods lock the holder, so a reader never sees a
 * half-written value.
 */
package unnamed;

public final class QuaternionHolder
{
    private final float[] quaternion = {0.0f, 0.0f, 0.0f, 1.0f};

    /**
     * out must have room for at least four elements.
     */
    public final synchronized void getQuaternion( float[] out )
    {
        System.arraycopy( this.quaternion, 0, out, 0, 4 );
    }

    /**
     * Reads a 4x4 matrix flattened to 16 floats, using only indexes 0 to 10 of its upper-left 3x3
     * part.
     */
    public final synchronized void setFromRotationMatrix( float[] matrix )
    {
        double m00 = matrix[0];
        double m11 = matrix[5];
        double m22 = matrix[10];
        // Component magnitudes from the diagonal of the rotation matrix
        double onePlusM00 = m00 + 1.0d;
        // Clamping at zero keeps rounding error from giving NaN. For the identity matrix, w =
        // sqrt(4) = 2, which halves to 1, while x, y and z are sqrt(0) = 0.
        float w = (float) Math.sqrt( Math.max( 0.0d, onePlusM00 + m11 + m22 ) );
        float x = (float) Math.sqrt( Math.max( 0.0d, onePlusM00 - m11 - m22 ) );
        double oneMinusM00 = 1.0d - m00;
        float y = (float) Math.sqrt( Math.max( 0.0d, oneMinusM00 + m11 - m22 ) );
        float z = (float) Math.sqrt( Math.max( 0.0d, oneMinusM00 - m11 + m22 ) );
        // Each vector component takes the sign of its off-diagonal difference
        float xSign = matrix[6] - matrix[9];
        // >>> 31 maps the signum to 1 when negative and 0 otherwise. The half value is never
        // negative, so a negative off-diagonal difference gives -half, and zero or positive keeps
        // +half.
        int xNegative = ( xSign < 0.0f ? -1 : xSign == 0.0f ? 0 : 1 ) >>> 31;
        float halfX = x * 0.5f;
        float signedX = xNegative != ( halfX < 0.0f ? -1 : halfX == 0.0f ? 0 : 1 ) >>> 31 ? -halfX : halfX;
        float[] target = this.quaternion;
        float halfY = y * 0.5f;
        target[0] = signedX;
        float ySign = matrix[8] - matrix[2];
        float signedY = ( ySign < 0.0f ? -1 : ySign == 0.0f ? 0 : 1 ) >>> 31
            != ( halfY < 0.0f ? -1 : halfY == 0.0f ? 0 : 1 ) >>> 31 ? -halfY : halfY;
        float halfZ = z * 0.5f;
        target[1] = signedY;
        float zSign = matrix[1] - matrix[4];
        float signedZ = ( zSign < 0.0f ? -1 : zSign == 0.0f ? 0 : 1 ) >>> 31
            != ( halfZ < 0.0f ? -1 : halfZ == 0.0f ? 0 : 1 ) >>> 31 ? -halfZ : halfZ;
        float halfW = w * 0.5f;
        target[2] = signedZ;
        target[3] = halfW;
    }
}

/*
 * The device ABI check's holder: UnifiedSwitchingVideoRenderer reads initState (which loads this
 * class) before it reads Build.SUPPORTED_64_BIT_ABIS; the value itself is not used.
 */
package unnamed;

public final class AbiHelper {
    public static int initState;

    private AbiHelper() {
    }
}

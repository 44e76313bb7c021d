/*
 * The SABR prefetch options, an optional binding that PrefetchHelperFactory and
 * SabrPrefetchControllerFactory read, or build with the mask 16383 when the binding is absent. No
 * file shows what else they hold, so they are their mask alone (as PrefetchSettings are their
 * flags). Nothing reads them further yet.
 */
package unnamed;

public final class SabrOptions {
    public static final SabrOptions defaultInstance = new SabrOptions(0);

    public final int setMask;

    public SabrOptions(int setMask) {
        this.setMask = setMask;
    }
}

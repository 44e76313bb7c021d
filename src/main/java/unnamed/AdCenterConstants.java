/*
 * Constants of the ad center web view. allowedHosts: the hosts its pages may be on; no file lists
 * them and AdCenterWebViewClient only takes the set, so it is empty.
 */
package unnamed;

public final class AdCenterConstants {
    public static final ImmutableStringList allowedHosts = ImmutableStringList.of();

    private AdCenterConstants() {
    }
}

/*
 * The id of a fast zap (tenx) tile, as UnpluggedTenxComponent's tenxId prop gives it.
 */
package unnamed;

public final class TenxId {
    public final String id;

    public TenxId(String id) {
        this.id = id;
    }
}

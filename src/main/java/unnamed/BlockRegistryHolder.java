/*
 * The "blockRegistry" extra of a bind: the name of the block registry the element's conversion
 * context is given.
 */
package unnamed;

public final class BlockRegistryHolder {
    private final String name;

    public BlockRegistryHolder(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}

/*
 * A value held for a bound item, which starts as its empty value (an empty string, an empty
 * Optional) and is replaced by set: ExtensionController keeps the bound payload's value in one
 * (emptied again on unbind), TileLoaderPair hands one to each TileLoader.
 */
package unnamed;

public final class EmptyString {
    public volatile Object value;

    public EmptyString(Object empty) {
        this.value = empty;
    }

    public void set(Object value) {
        this.value = value;
    }
}

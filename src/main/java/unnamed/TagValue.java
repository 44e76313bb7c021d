/*
 * Pairs an int view-tag key with the object stored under that key.
 */
package unnamed;

public final class TagValue {

    public final int key;
    public final Object value;

    public TagValue(int key, Object value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * A view tag that holds a tag of its own.
 */
package unnamed;

public class TagHolder {
    public final Object tag;

    public TagHolder(Object tag) {
        this.tag = tag;
    }
}

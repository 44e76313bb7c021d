/*
 * An id of a cast screen, as its stored form keeps it (value); MdxError is a screen's own id and
 * ScreenIdHolder its alternate id.
 */
package unnamed;

public abstract class ScreenId {
    public final String value;

    protected ScreenId(String value) {
        this.value = value;
    }
}

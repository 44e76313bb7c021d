/*
 * The default ViewAccessor.
 */
package unnamed;

public final class ViewAccessors {
    public static final ViewAccessor DEFAULT = new ViewAccessor() {
    };

    private ViewAccessors() {
    }
}

/*
 * Builds IconSpec messages: IconSpec's new-builder operation (ordinal 4) returns this class.
 */
package unnamed;

public final class IconSpecBuilder extends bcqb implements bcrn {
    public IconSpecBuilder() {
        super(IconSpec.DEFAULT_INSTANCE);
    }
}

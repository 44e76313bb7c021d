/*
 * The panel types of a panel target by number: fromValue turns a type's number into the number
 * plus one, and 0 for a number it doesn't know. No file names the types, so every number from 0 up
 * is taken as one (chosen); the engagement panel handler treats 1 (number 0, unset) as the plain
 * panel type.
 */
package unnamed;

public final class PanelTypes {
    private PanelTypes() {
    }

    public static int fromValue(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}

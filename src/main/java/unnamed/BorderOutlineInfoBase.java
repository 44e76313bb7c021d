/*
 * The values of a border outline: hooks that run before the outline binder reads its drawable,
 * stroke width, stroke colour and corner radius.
 */
package unnamed;

public abstract class BorderOutlineInfoBase {
    /** The one argument its subclass passes (0) carries nothing. */
    protected BorderOutlineInfoBase(int unused) {
    }

    public abstract void prepareColor();

    public abstract void prepareWidth();

    public abstract void prepareRadius();

    public abstract void prepareDrawable();
}

/*
 * A BorderOutlineInfoBase whose four prepare hooks do nothing and whose toString reports fixed
 * resource values.
 */
package unnamed;

public final class BorderOutlineInfo extends BorderOutlineInfoBase {

    @Override
    public final void prepareColor() {
    }

    @Override
    public final void prepareWidth() {
    }

    @Override
    public final void prepareRadius() {
    }

    @Override
    public final void prepareDrawable() {
    }

    /**
     * Any BorderOutlineInfoBase counts as equal once its prepare hooks have run. Because of this,
     * every instance gets the same constant hashCode, which keeps equals and hashCode consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (!(o instanceof BorderOutlineInfoBase)) {
                return false;
            } else {
                BorderOutlineInfoBase that = (BorderOutlineInfoBase) o;
                that.prepareDrawable();
                that.prepareColor();
                that.prepareWidth();
                that.prepareRadius();
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        return 1697906108;
    }

    @Override
    public final String toString() {
        return "BorderOutlineInfo{drawableId=2131232732, borderColor=2130971118, borderWidth=2131168395, cornerRadius=2131168394}";
    }

    public BorderOutlineInfo() {
        super(0);
    }
}

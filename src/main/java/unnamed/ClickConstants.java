/*
 * The value the click listeners read before they act (RunnableClickListener), set when the class
 * loads; nothing reads more of it.
 */
package unnamed;

public final class ClickConstants {
    public static final int CLICK_CODE;

    static {
        CLICK_CODE = 0;
    }

    private ClickConstants() {
    }
}

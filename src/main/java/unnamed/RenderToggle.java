/*
 * The process-wide switch of whether the element render path of experiment 45360801 is on, set by ElementsConverter.
 */
package unnamed;

public final class RenderToggle {
    public static boolean enabled;

    private RenderToggle() {
    }
}

/*
 * The process-wide switch of whether element layout is on (forced by the layout options or experiment 45684364), set by ElementsConverter.
 */
package unnamed;

public final class LayoutToggle {
    public static boolean enabled;

    private LayoutToggle() {
    }
}

/*
 * Values that a few methods read at their start and use no further: the bottom sheet listeners read
 * screenHeightMode, ElementsViewFactory reads version. Nothing sets or uses them, so both are 0
 * (chosen).
 */
package unnamed;

public final class Constants {
    public static final int screenHeightMode = 0;
    public static final int version = 0;

    private Constants() {
    }
}

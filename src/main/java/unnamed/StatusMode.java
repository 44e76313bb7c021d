/*
 * The mode of a playability status's renderer (StatusRenderer.modeValue): fromValue gives the
 * mode number it is read as, 0 for unset. No file names the modes; VideoRequestListener takes 9
 * as the one that leaves audio focus (state 3).
 */
package unnamed;

public final class StatusMode {
    private StatusMode() {
    }

    public static int fromValue(int value) {
        return value;
    }
}

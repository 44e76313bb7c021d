/*
 * The modes of the codec output-surface workaround, by wire number 0 to 4 (the highest one the
 * video renderer reads). caseOf gives a known number plus one and 0 for an unknown one, which the
 * renderer reads as the first mode.
 */
package unnamed;

public final class SurfaceWorkaroundMode {
    private SurfaceWorkaroundMode() {
    }

    public static int caseOf(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }
}

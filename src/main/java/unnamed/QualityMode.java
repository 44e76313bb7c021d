package unnamed;

/**
 * The quality modes of the player feature config by number: 1 to 3 are known; any other number
 * reads as 0, unset.
 */
public final class QualityMode {
    private QualityMode() {
    }

    public static int forNumber(int number) {
        return number >= 1 && number <= 3 ? number : 0;
    }
}

package unnamed;

/**
 * The ad types of a player config's ad config by number: 1 to 4 are known (4 the type whose
 * playback is always special); any other number reads as 0, unknown.
 */
public final class AdTypes {
    private AdTypes() {
    }

    public static int fromValue(int number) {
        return number >= 1 && number <= 4 ? number : 0;
    }
}

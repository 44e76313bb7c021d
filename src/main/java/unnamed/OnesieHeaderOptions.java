package unnamed;

/**
 * The header mode an ABR request of a Onesie request is sent with, by its number.
 */
public final class OnesieHeaderOptions {
    public final int value;

    public OnesieHeaderOptions(int value) {
        this.value = value;
    }
}

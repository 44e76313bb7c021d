package unnamed;

/**
 * An int a loop and the helpers it calls move forward together.
 */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}

package unnamed;

/**
 * The empty immutable list, under the name the Onesie request preparer reads it by.
 */
public final class EmptySequences {
    public static final ImmutableSequence EMPTY = ArrayWrapper.EMPTY;

    private EmptySequences() {
    }
}

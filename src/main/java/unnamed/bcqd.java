package unnamed;

/**
 * The builder of a {@link bcqe} message, the shrunk name of {@link unnamed.ExtendableBuilder}.
 */
public abstract class bcqd extends ExtendableBuilder {
    protected bcqd(bcqe defaultInstance) {
        super(defaultInstance);
    }
}

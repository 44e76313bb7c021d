package unnamed;

/**
 * Another name of the future-chain step AsyncFunction: apply() turns a result into the future of
 * the next one.
 */
public interface AsyncTransform extends AsyncFunction {
}

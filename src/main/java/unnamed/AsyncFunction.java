package unnamed;

/**
 * A step of a future chain: apply() turns a result into the future of the next one (Guava's
 * AsyncFunction).
 */
public interface AsyncFunction extends com.google.common.util.concurrent.AsyncFunction {
}

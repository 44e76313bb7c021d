package unnamed;

/** Transforms a value into another value. */
public interface Transformer2 {

  /**
   * Raw types, so callers cast both the argument and the result.
   */
  Object transform(Object object);
}

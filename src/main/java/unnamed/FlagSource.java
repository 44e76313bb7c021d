package unnamed;

/** Supplies element flags. */
public interface FlagSource {
  /**
   * Each flag is read through its own call.
   */
  boolean isFirst();

  boolean isEnabled();
}

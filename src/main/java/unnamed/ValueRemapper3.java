package unnamed;

public final class ValueRemapper3 {
  /**
   * Maps 0..2 to the value plus one, as ValueRemapper16 does for sixteen values. Anything else
   * gives 0, which no in-range input produces, so 0 marks an unmapped value.
   */
  public static int toOneBased(final int value) {
    return value >= 0 && value < 3 ? value + 1 : 0;
  }
}

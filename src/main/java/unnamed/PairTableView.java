/*
 * A flat buffer table of two model views (slots 4 and 8), two ints, a raw-value presence and a
 * flag, as PairTable reads them.
 */
package unnamed;

public interface PairTableView {
  boolean hasFirst();

  ShapeView getFirst();

  boolean hasSecond();

  ShapeView getSecond();

  boolean hasRaw();

  int getPairB();

  int getPairA();

  boolean isEmptyFlag();
}

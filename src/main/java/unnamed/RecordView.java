/*
 * A record table of the elements layer, as TableBackedRecord reads it: two scalars (slots 4 and
 * 6), three element specs (8, 10, 20), a nested entry table (16), a label (12) and flags (18).
 */
package unnamed;

public interface RecordView extends HasUpbMessage {
  ScalarView getFourItem();

  ScalarView getSixItem();

  ElementSpec getEightItem();

  ElementSpec getTenItem();

  ElementSpec getTwentyItem();

  OffsetApi getSixteenItem();

  int getFlags();

  String getLabel();

  boolean hasFourItem();

  boolean hasSixItem();

  boolean hasEightItem();

  boolean hasTenItem();

  boolean hasTwentyItem();

  boolean hasSixteenItem();
}

/*
 * The nested entry table a record view holds at slot 16 (TableBackedRecord.getSixteenItem); no
 * file reads anything from it.
 */
package unnamed;

public interface OffsetApi extends HasUpbMessage {
}

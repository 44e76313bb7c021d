/*
 * The flat buffer table a ScalarTable2 reads (a NumericTable's inner scalar); buffer, position and
 * vtable come from TableBase.
 */
package unnamed;

public final class ScalarStruct extends TableBase {
}

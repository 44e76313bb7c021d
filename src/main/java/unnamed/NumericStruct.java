/*
 * The flat buffer table a NumericTable reads (a resource table's numeric table, ResourceTable);
 * buffer, position and vtable come from TableBase.
 */
package unnamed;

public final class NumericStruct extends TableBase {
}

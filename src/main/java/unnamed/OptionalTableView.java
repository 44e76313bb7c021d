/*
 * The flat buffer table record of an optional item (OptionalTable reads its flag and item; Sprite
 * points it at its slot 8 table); buffer, position and vtable come from TableBase.
 */
package unnamed;

public final class OptionalTableView extends TableBase {
}

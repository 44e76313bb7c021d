/*
 * The flat buffer table record of a text frame (Sprite reads its five nested tables; BufferTable
 * points it at its slot 38 table); buffer, position and vtable come from TableBase.
 */
package unnamed;

public final class SpriteRecord extends TableBase {
}

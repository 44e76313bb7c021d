/*
 * One entry of a detail group (or of a resource request's entries): kind says what detail holds,
 * 2 for an ItemDetail, as ThumbnailLoadJob reads it.
 */
package unnamed;

public final class ItemEntry {
    public int kind;
    public Object detail;
}

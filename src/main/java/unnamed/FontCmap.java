/*
 * The view of a flat-buffer table that FontCmapTable gives (a constant definition's item list). No
 * caller reads anything of it.
 */
package unnamed;

public interface FontCmap extends ItemBatch {
}

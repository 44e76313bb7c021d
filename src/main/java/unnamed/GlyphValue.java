/*
 * The nested root table an IndexedTable reaches (getChildRoot), as RootTableView reads it. No
 * caller reads anything of it.
 */
package unnamed;

public interface GlyphValue {
}

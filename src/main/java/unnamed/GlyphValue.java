/*
 * The nested root table an IndexedTable reaches (getAnchor), as RootTableView reads it: the flat
 * form of Anchor. No caller reads anything of it.
 */
package unnamed;

public interface GlyphValue extends Anchor {
}

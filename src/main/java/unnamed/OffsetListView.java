/*
 * One offset list of a table (OffsetListRecord). No caller reads anything of it.
 */
package unnamed;

public interface OffsetListView {
}

/*
 * One index list of an ArrayView. No caller reads anything of it.
 */
package unnamed;

public interface IndexListView {
}

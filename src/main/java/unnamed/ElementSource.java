/*
 * What an ElementPresenter binds: an element whose model the Elements factory renders from its
 * bytes (getBytes). A section list's ItemWrapper is one.
 */
package unnamed;

public interface ElementSource {
    byte[] getBytes();
}

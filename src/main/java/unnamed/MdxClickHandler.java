/*
 * Handles a click of the cast button while a cast session is active.
 */
package unnamed;

public interface MdxClickHandler {
    void handleClick();
}

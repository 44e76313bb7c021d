/*
 * Makes the position helper for one kind of layout manager.
 */
package unnamed;

public interface PositionHelperFactory {
    PositionHelper create();
}

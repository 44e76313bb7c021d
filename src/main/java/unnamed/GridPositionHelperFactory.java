/*
 * The position helper factory for grid layout managers: a grid manager is a linear one, so its
 * helper is the linear helper.
 */
package unnamed;

public final class GridPositionHelperFactory implements PositionHelperFactory {
    @Override
    public PositionHelper create() {
        return PositionHelperFactories.linear();
    }
}

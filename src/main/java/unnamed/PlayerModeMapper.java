package unnamed;

/**
 * Maps the player's state to its mode: picture-in-picture or none.
 */
public final class PlayerModeMapper implements RxMapper {
    @Override
    public final Object apply(Object state) {
        return state instanceof PlayerMode ? state : java.util.Optional.empty();
    }
}

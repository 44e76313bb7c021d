/*
 * Maps a PlayerMessage to its flags; other inputs fail the cast.
 */
package unnamed;

public final class PlayerFlagMapper implements Mapper {
    @Override
    public Object apply(Object obj) {
        return ((PlayerMessage)obj).getFlags();
    }
}

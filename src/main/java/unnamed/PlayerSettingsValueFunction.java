/*
 * Maps a PlayerSettings to its optionFlag as a boxed Boolean.
 */
package unnamed;

public final class PlayerSettingsValueFunction implements ValueMapper {

    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(((PlayerSettings) obj).optionFlag);
    }
}

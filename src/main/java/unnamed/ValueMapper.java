/*
 * Maps one value to another (PlayerSettingsValueFunction: a PlayerSettings to its option flag).
 */
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}

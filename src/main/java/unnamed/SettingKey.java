/*
 * The keys of the app's settings that KeyedSettings reads, each with the value it has while the
 * user hasn't set it: PUSH_TO_TALK, whether the voice audio is on only while asked for (off).
 */
package unnamed;

public enum SettingKey {
    PUSH_TO_TALK(Boolean.FALSE);

    public final Object defaultValue;

    SettingKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

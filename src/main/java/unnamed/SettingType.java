/*
 * The types of the user settings that are stored under their number. No file shows the numbers,
 * so each is its place in the list (0 stays for an unknown type, as in the app's other enums).
 */
package unnamed;

public enum SettingType {
    AUDIO_TRACK_SELECTION(1),
    AUDIO_TRACK_SELECTION_SIGN_OUT(2);

    public final int number;

    SettingType(int number) {
        this.number = number;
    }
}

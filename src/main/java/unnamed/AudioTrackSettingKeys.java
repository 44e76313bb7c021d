/*
 * Holds the decimal string forms of the AUDIO_TRACK_SELECTION and AUDIO_TRACK_SELECTION_SIGN_OUT
 * setting type numbers.
 */
package unnamed;

public final class AudioTrackSettingKeys 
{
	public static final String audioTrackSelectionKey = Integer.toString(SettingType.AUDIO_TRACK_SELECTION.number);
	public static final String audioTrackSelectionSignOutKey = Integer.toString(SettingType.AUDIO_TRACK_SELECTION_SIGN_OUT.number);
}

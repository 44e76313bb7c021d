/*
 * Turns PlayerSettings into a version rebuilt through its builder, with
 * last_playback_start_timestamp set to the timestamp given at construction.
 */
package unnamed;

public final class PlaybackStartTimestampEditor implements Transformer {
    public final long timestamp;

    public PlaybackStartTimestampEditor(long v) {
        this.timestamp = v;
    }

    @Override
    public final Object apply(Object obj) {
        PlayerSettings playerSettings2 = (PlayerSettings)obj;
        PlayerSettingsBuilder builder = (PlayerSettingsBuilder) playerSettings2.toBuilder();
        builder.ensureMutable();
        PlayerSettings playerSettings3 = (PlayerSettings)builder.instance();
        FieldMap settingsMap = playerSettings3.settingsMap;
        // A map that is not mutable is replaced with a new FieldMap before writing; a non-empty
        // one is copied, so its existing entries are kept.
        if(!settingsMap.isMutable) {
            FieldMap map;
            if(settingsMap.isEmpty()) {
                map = new FieldMap();
            } else {
                map = new FieldMap(settingsMap);
            }

            playerSettings3.settingsMap = map;
        }

        playerSettings3.settingsMap.put("last_playback_start_timestamp", ((long)this.timestamp));
        return (PlayerSettings)builder.build();
    }
}

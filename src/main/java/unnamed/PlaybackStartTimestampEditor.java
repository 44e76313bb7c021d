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
    public final Object transform(Object obj) {
        StoredPlayerSettings playerSettings2 = (StoredPlayerSettings)obj;
        StoredPlayerSettingsBuilder builder = playerSettings2.toBuilder();
        builder.ensureMutable();
        StoredPlayerSettings playerSettings3 = builder.instance();
        StringMap settingsMap = playerSettings3.settingsMap;
        // A map that is not mutable is replaced with a new FieldMap before writing; a non-empty
        // one is copied, so its existing entries are kept.
        if(!settingsMap.isMutable) {
            StringMap map;
            if(settingsMap.isEmpty()) {
                map = new StringMap();
            } else {
                map = new StringMap(settingsMap);
            }

            playerSettings3.settingsMap = map;
        }

        playerSettings3.settingsMap.put("last_playback_start_timestamp", this.timestamp);
        return builder.build();
    }
}

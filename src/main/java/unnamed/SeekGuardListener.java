/*
 * Resets the session's streams when playback reports a position earlier than the last recorded
 * seek position. A position equal to a long threshold read from experiment settings is skipped.
 */
package unnamed;

import java.util.Collections;

import java.util.concurrent.atomic.AtomicLong;

public final class SeekGuardListener implements Consumer2 {

    public final PlayerStreamSession session;

    public SeekGuardListener(PlayerStreamSession session) {
        this.session = session;
    }

    @Override
    public void accept(Object obj) {
        long position = ((PositionEvent)obj).position;
        PlayerStreamSession session = this.session;
        PlayerSettingsHolder context = session.host.context;
        if (context.revision + 9 >= 0) {
            boolean enabledCheck = FeatureFlags.userFlags.enabled;
        }
        boolean enabled = FeatureFlags.userFlags.enabled;
        ClientContext snapshotSource = context.snapshotSource;
        // Defaults to 0 when no settings source exists or the value is missing or not value case
        // 2, so a reported position of 0 is then skipped.
        long cachedValue = 0L;
        if (snapshotSource != null) {
            ExperimentConfig experimentConfig = snapshotSource.getSettings().experimentConfig;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT;
            }
            ConfigValue cachedConfigValue = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45382718L);
            if (cachedConfigValue != null) {
                int type = cachedConfigValue.valueCase;
                if (type == 2) {
                    cachedValue = (Long)cachedConfigValue.value;
                }
            }
        }
        if (position != cachedValue) {
            // This handler only reads lastSeekPosition; it never updates it.
            AtomicLong lastSeekPosition = session.lastSeekPosition;
            // -1 marks that no seek position is recorded; e.g. with last 5000, position 3000
            // resets and position 7000 does not.
            if (lastSeekPosition.get() != -1L) {
                long lastPosition = lastSeekPosition.get();
                if (position < lastPosition) {
                    session.resetStreams();
                }
            }
        }
    }
}

/*
 * Produces an updated copy of a SettingsMessage from a requested enabled flag and name, and keeps
 * the presence bits in b matched to the fields they cover. The enabled Optional must be non-null,
 * or isEmpty throws. The name may be null.
 */
package unnamed;

import java.util.Optional;

public final class SettingsUpdater implements Transformer {
    public final Optional enabled;
    public final String name;

    public SettingsUpdater(Optional optional, String str) {
        this.enabled = optional;
        this.name = str;
    }

    @Override
    public final Object transform(Object obj) {
        SettingsMessageBuilder settingsMessageBuilder = (SettingsMessageBuilder) ((SettingsMessage) obj).toBuilder();
        Optional optional = this.enabled;
        if (optional.isEmpty()) {
            settingsMessageBuilder.ensureMutable();
            SettingsMessage settingsMessage = (SettingsMessage) settingsMessageBuilder.instance();
            // An empty Optional clears bit 1 (-2 is ~1) and resets c to false. For example, b = 3
            // becomes 2.
            settingsMessage.b &= -2;
            settingsMessage.c = false;
        } else {
            boolean booleanValue = ((Boolean) optional.get()).booleanValue();
            settingsMessageBuilder.ensureMutable();
            SettingsMessage settingsMessage2 = (SettingsMessage) settingsMessageBuilder.instance();
            // Example: Optional.of(true) applied to b = 2 gives b = 3 and c = true.
            settingsMessage2.b |= 1;
            settingsMessage2.c = booleanValue;
        }
        String str = this.name;
        // A null name leaves the stored name untouched; an empty one clears it.
        if (str != null) {
            if (str.isEmpty()) {
                settingsMessageBuilder.ensureMutable();
                SettingsMessage settingsMessage3 = (SettingsMessage) settingsMessageBuilder.instance();
                // Clearing bit 2 (-3 is ~2) restores d to the default's d. For example, starting
                // from b = 3 with an empty Optional and a name of "", the result has b = 0.
                settingsMessage3.b &= -3;
                settingsMessage3.d = SettingsMessage.DEFAULT_INSTANCE.d;
            } else {
                settingsMessageBuilder.ensureMutable();
                SettingsMessage settingsMessage4 = (SettingsMessage) settingsMessageBuilder.instance();
                settingsMessage4.b |= 2;
                settingsMessage4.d = str;
            }
        }
        return (SettingsMessage) settingsMessageBuilder.build();
    }
}

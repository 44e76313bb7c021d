/*
 * Keeps the saved states of the engagement panels so that a recreated watch screen reopens the
 * panel it showed: savedStates (uuid to saved state, consumed by a restore) when the config's
 * flag 45812899 keeps them in memory, else the data source's per-identity states; entries are the
 * queued requests to open a restored panel. A saved state is valid when its identifier names a
 * panel (a non-empty panel id, bit 0x2).
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EngagementPanelStore {
    public final ConfigState state;
    public final Map savedStates = new ConcurrentHashMap();
    public final ArrayDeque entries = new ArrayDeque();
    public final PanelDataSource dataSource;

    public EngagementPanelStore(ConfigState state, PanelDataSource dataSource) {
        this.state = state;
        this.dataSource = dataSource;
    }

    public static boolean isValid(PanelIdentifier identifier) {
        return identifier != null && (identifier.bitField0 & 2) != 0 && !identifier.panelId.isEmpty();
    }
}

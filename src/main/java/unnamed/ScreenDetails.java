/*
 * A cast screen: its name, its id and alternate id, how it was paired, its discovery ids
 * (ScreenItem) and extras; ScreenDetailsBuilder builds it.
 */
package unnamed;

import java.util.List;

public final class ScreenDetails {
    public final String name;
    public final MdxError screenId;
    public final ScreenIdHolder alternateId;
    public final PairingInfo pairingInfo;
    public final List discoveryIds;
    public final Object extras;

    public ScreenDetails(String name, MdxError screenId, ScreenIdHolder alternateId, PairingInfo pairingInfo,
            List discoveryIds, Object extras) {
        this.name = name;
        this.screenId = screenId;
        this.alternateId = alternateId;
        this.pairingInfo = pairingInfo;
        this.discoveryIds = discoveryIds;
        this.extras = extras;
    }
}

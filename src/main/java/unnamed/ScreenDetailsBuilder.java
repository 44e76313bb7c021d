/*
 * Builds a ScreenDetails. setBits notes what has been set (1 the pairing info, 2 the name, 4 the
 * id, 8 the alternate id, 16 the discovery ids); build needs the name and the id.
 */
package unnamed;

import java.util.List;

public final class ScreenDetailsBuilder {
    public int setBits;
    public PairingInfo pairingInfo;
    public MdxError screenId;
    public ScreenIdHolder alternateId;
    public String name;
    public Object extras;
    public List discoveryIds = ArrayWrapper.EMPTY;

    public final void setName(String name) {
        name.getClass();
        this.name = name;
        this.setBits |= 2;
    }

    public final void setDiscoveryIds(List discoveryIds) {
        discoveryIds.getClass();
        this.discoveryIds = discoveryIds;
        this.setBits |= 16;
    }

    public final ScreenDetails build() {
        if (this.name == null || this.screenId == null) {
            throw new IllegalStateException("Missing required properties:" + (this.name == null ? " name" : "")
                    + (this.screenId == null ? " screenId" : ""));
        }
        return new ScreenDetails(this.name, this.screenId, this.alternateId, this.pairingInfo, this.discoveryIds,
                this.extras);
    }
}

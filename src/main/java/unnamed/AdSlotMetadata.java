/*
 * What an ad slot is: its slot type, its physical position among the slots of that type (1 for
 * the slots the builders make one of) and, for slots built from a renderer, that renderer. The
 * type and the position are also read under the names type and slotPhysicalPosition.
 */
package unnamed;

import java.util.Optional;

public final class AdSlotMetadata {
    public final SlotType slotType;
    public final SlotType type;
    public final int position;
    public final int slotPhysicalPosition;
    public final Optional renderer;

    public AdSlotMetadata(SlotType slotType, int position, Optional renderer) {
        this.slotType = slotType;
        this.type = slotType;
        this.position = position;
        this.slotPhysicalPosition = position;
        this.renderer = renderer;
    }
}

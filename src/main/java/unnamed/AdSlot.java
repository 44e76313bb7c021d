/*
 * An ad slot as the slot builders make it: its id, what it is (metadata: slot type and position),
 * its priority, its entry, fulfillment and expiration triggers, its metadata entries, the slot
 * info of its renderer, the layout it is filled with, extras and its placements, all optional or
 * empty where a builder has none. option is the flag every builder leaves false; nothing reads it.
 * A slot is no layout: the layout getters of AdSlotRequest are unsupported but getType, the type
 * number of the layout the slot is filled with (0, unspecified, while it has none), and its request
 * id is its slot id.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public final class AdSlot implements AdSlotRequest {
    public final String slotId;
    public final AdSlotMetadata metadata;
    public final int priority;
    public final AdSlotList entryTriggers;
    public final AdSlotList fulfillmentTriggers;
    public final AdSlotList expirationTriggers;
    public final AdSlotList slotMetadata;
    public final Optional slotInfo;
    public final Optional layout;
    public final boolean option;
    public final Optional extras;
    public final AdSlotList placements;

    public AdSlot(String slotId, AdSlotMetadata metadata, int priority, List entryTriggers,
            List fulfillmentTriggers, List expirationTriggers, List slotMetadata, Optional slotInfo,
            Optional layout, boolean option, Optional extras, List placements) {
        this.slotId = slotId;
        this.metadata = metadata;
        this.priority = priority;
        this.entryTriggers = asSlotList(entryTriggers);
        this.fulfillmentTriggers = asSlotList(fulfillmentTriggers);
        this.expirationTriggers = asSlotList(expirationTriggers);
        this.slotMetadata = asSlotList(slotMetadata);
        this.slotInfo = slotInfo;
        this.layout = layout;
        this.option = option;
        this.extras = extras;
        this.placements = asSlotList(placements);
    }

    private static AdSlotList asSlotList(List list) {
        return list instanceof AdSlotList ? (AdSlotList) list : AdSlotList.of(list);
    }

    @Override
    public String getSlotId() {
        return this.slotId;
    }

    @Override
    public SlotType getSlotType() {
        return this.metadata.slotType;
    }

    @Override
    public int getType() {
        return this.layout.isPresent() ? ((PlaybackState) this.layout.get()).getLayoutType().getNumber() : 0;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public AdSlotList getSlotMetadata() {
        return this.slotMetadata;
    }

    @Override
    public AdSlotList getEntryTriggers() {
        return this.entryTriggers;
    }

    @Override
    public AdSlotList fulfillmentTriggers() {
        return this.fulfillmentTriggers;
    }

    @Override
    public AdSlotList expirationTriggers() {
        return this.expirationTriggers;
    }

    @Override
    public Optional getSlotInfo() {
        return this.slotInfo;
    }

    @Override
    public Optional getExtras() {
        return this.extras;
    }

    @Override
    public Optional getLayout() {
        return this.layout;
    }

    @Override
    public List getLayoutEntries() {
        throw new UnsupportedOperationException("An ad slot has no layout entries");
    }

    @Override
    public List getPlacements() {
        return this.placements;
    }

    @Override
    public String getRequestId() {
        return this.slotId;
    }
}

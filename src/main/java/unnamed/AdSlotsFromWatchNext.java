/*
 * Supplier that builds a single below-player immersive ad slot for a content video from a
 * watch-next response. get() draws a new slot id and trigger ids from the slot factory's id
 * generator. It assembles five metadata entries: content id, metadata extension data, player
 * config, an empty codec set and a true flag. It then builds three trigger lists (start, scheduled
 * and expiration), puts everything into one AdSlot and returns it inside a one-element
 * ArrayWrapper.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.Arrays;
import java.util.function.Supplier;

public final class AdSlotsFromWatchNext implements Supplier {
    public final WatchNextAdListener dependencies;
    public final WatchNextResponseModel watchNextResponse;
    public final String videoId;

    public AdSlotsFromWatchNext(
            WatchNextAdListener dependencies,
            WatchNextResponseModel watchNextResponse,
            String videoId) {
        this.dependencies = dependencies;
        this.watchNextResponse = watchNextResponse;
        this.videoId = videoId;
    }

    @Override
    public final Object get() {
        AdSlotFactory factory = (AdSlotFactory) this.dependencies.slotRepositoryProvider.get();
        // The slot id is generated once and reused, because the scheduled trigger and the
        // slot-exited trigger both point at it and so refer to this slot itself.
        String slotId = factory.slotIdGenerator.createSlotId();
        SlotMetadataEntry[] objArr = new SlotMetadataEntry[5];
        String contentVideoId = this.videoId;
        objArr[0] = new ContentIdTrigger(contentVideoId);
        WatchNextResponseModel watchNextResponse = this.watchNextResponse;
        WatchNextMetadata metadata = watchNextResponse.response.metadata;
        // A response without metadata falls back to the default instance, so getExtension below
        // reads the extension's default value instead of failing on null.
        if (metadata == null) {
            metadata = WatchNextMetadata.defaultInstance;
        }
        // Checks that the extension belongs to the metadata message type; a mismatch throws
        // IllegalArgumentException before getExtension is called.
        GeneratedMessageLite.GeneratedExtension checked = ProtoLists.checkIsLite(WatchNextExtensions.extension);
        if (checked.getContainingTypeDefaultInstance() != metadata.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        objArr[1] = new ExtensionDataMetadata(
                (WatchNextExtensionData) metadata.getExtension(checked));
        PlayerConfigMessage playerConfig = watchNextResponse.response.playerConfig;
        // Missing player config is replaced by the default instance rather than left null.
        objArr[2] = new PlayerConfigMetadata(playerConfig == null
                ? PlayerConfigMessage.defaultInstance
                : playerConfig);
        objArr[3] = new CodecSetMetadata(CodecSetImpl.EMPTY);
        objArr[4] = new FlagMetadata(Boolean.TRUE);
        AdSlotList triggerList = AdSlotList.fromList(Arrays.asList(objArr));
        AdRequestContext parameter = factory.slotIdGenerator;
        SlotType cardType = SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE;
        TriggerType type = TriggerType.TRIGGER_TYPE_BEFORE_CONTENT_VIDEO_ID_STARTED;
        String id = parameter.createTriggerId(type);
        Object[] objArr2 = {new BeforeContentStartedTrigger(
                id,
                type,
                false,
                contentVideoId)};
        // Each trigger array is checked element by element, and a null entry throws
        // NullPointerException naming its index. The ArrayWrapper size argument then equals the
        // array length: 1 here, and 2 for the expiration pair.
        for (int i = 0; i < objArr2.length; i++) {
            if (objArr2[i] == null) {
                throw new NullPointerException(StringConcat.appendInt(i, "at index "));
            }
        }
        ArrayWrapper startTriggers = new ArrayWrapper(objArr2, 1);

        TriggerType type2 = TriggerType.TRIGGER_TYPE_SLOT_ID_SCHEDULED;
        String slotIdScheduledId = parameter.createTriggerId(type2);
        Object[] objArr3 = {new SlotIdScheduledTrigger(
                slotIdScheduledId,
                type2,
                false,
                slotId)};
        for (int i = 0; i < objArr3.length; i++) {
            if (objArr3[i] == null) {
                throw new NullPointerException(StringConcat.appendInt(i, "at index "));
            }
        }
        ArrayWrapper scheduledTriggers = new ArrayWrapper(objArr3, 1);

        TriggerType type3 = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String playbackId = parameter.createTriggerId(type3);
        // The slot expires on either of two events: a new playback after this content video id, or
        // this slot's own id exiting.
        Object[] objArr4 = {
                new NewPlaybackTrigger(playbackId, type3, false, contentVideoId, false),
                new SlotExitedTrigger(
                        parameter.createTriggerId(TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED),
                        TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED,
                        false,
                        slotId)
        };
        for (int i = 0; i < objArr4.length; i++) {
            if (objArr4[i] == null) {
                throw new NullPointerException(StringConcat.appendInt(i, "at index "));
            }
        }
        ArrayWrapper expirationTriggers = new ArrayWrapper(objArr4, 2);

        // The slot carries the metadata list and the three trigger lists in start, scheduled,
        // expiration order, followed by empty optionals, false and an empty list. The value 1 is
        // passed both inside AdSlotMetadata and as a separate argument.
        Object[] objArr5 = {new AdSlot(
                slotId,
                new AdSlotMetadata(cardType, 1, Optional.empty()), 1,
                startTriggers,
                scheduledTriggers,
                expirationTriggers,
                triggerList, Optional.empty(), Optional.empty(), false, Optional.empty(),
                ArrayWrapper.EMPTY)};
        for (int i = 0; i < objArr5.length; i++) {
            if (objArr5[i] == null) {
                throw new NullPointerException(StringConcat.appendInt(i, "at index "));
            }
        }
        return new ArrayWrapper(objArr5, 1);
    }
}

/*
 * Supplier that builds below-player ad slots for a content video from its watch-next response.
 * get() always creates a below-player slot whose metadata carries the instream ad, ad id, player
 * response, layout slot id and progress data. It adds a second, below-player immersive slot only
 * when the response metadata has the watch-next extension or the response lists renderers;
 * otherwise it returns the single slot. Both slots take new ids from the slot factory's id
 * generator. They share one trigger pattern: exit of the given layout slot, entry of the new slot,
 * and expiry on new playback or slot exit.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdImpl;
import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class WatchNextAdsSupplier implements Supplier {
    /**
     * Source of AdServices; only its slot factory provider is used here.
     */
    public final WatchNextCallback listener;
    public final WatchNextResponseModel watchNextResponse;
    public final String contentVideoId;
    public final PlayerResponseModel playerResponse;
    /**
     * Filled from WatchNextCallback's companionId.
     */
    public final String adIdentifier;
    public final String slotId;
    public final MediaAd mediaAd;

    public WatchNextAdsSupplier(
            WatchNextCallback listener,
            WatchNextResponseModel watchNextResponse,
            String contentVideoId,
            PlayerResponseModel playerResponse,
            String adIdentifier,
            String slotId,
            MediaAd mediaAd) {
        this.listener = listener;
        this.watchNextResponse = watchNextResponse;
        this.contentVideoId = contentVideoId;
        this.playerResponse = playerResponse;
        this.adIdentifier = adIdentifier;
        this.slotId = slotId;
        this.mediaAd = mediaAd;
    }

    @Override
    public final Object get() {
        List list = new ArrayList();
        WatchNextResponse proto = this.watchNextResponse.response;
        // Missing progress data becomes the default instance, so the ProgressMetadata entry is
        // never built from null.
        ProgressData progress = proto.progress == null ? ProgressData.defaultInstance : proto.progress;
        WatchNextCallback listener = this.listener;
        MediaAd mediaAd = this.mediaAd;
        String slotId = this.slotId;
        String adId = this.adIdentifier;
        PlayerResponseModel playerResponse = this.playerResponse;
        // A single InstreamAdImpl wraps the media ad and is shared by the metadata of both slots.
        InstreamAdImpl instreamAd = new InstreamAdImpl(mediaAd);
        AdServices services =
                listener.dependencies;
        Provider slotFactoryProvider = services.slotFactoryProvider;
        AdRequestContext slotIdFormatter = ((AdSlotFactory) slotFactoryProvider.get()).slotIdGenerator;
        SlotType cardType = SlotType.SLOT_TYPE_BELOW_PLAYER;
        // This is a new id for the below-player slot. The slotId field is a separate id, used by
        // the LayoutSlotIdKey metadata and by the LayoutExitedTrigger.
        String belowPlayerSlotId = slotIdFormatter.createSlotId();
        SlotMetadataEntry[] triggers = {
                new InstreamAdProperty(instreamAd),
                new AdIdentifierMetadata(adId),
                new PlayerResponseKey(playerResponse),
                new LayoutSlotIdKey(slotId),
                new ProgressMetadata(progress)
        };
        AdSlotList triggerList = AdSlotList.fromList(Arrays.asList(triggers));
        TriggerType type = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON;
        String id = slotIdFormatter.createTriggerId(type);
        // A one-element int array, zero by default, is wrapped as a list of size 1 and passed to
        // the layout-exited trigger.
        int[] iArr = new int[1];
        Object[] objArr = {new LayoutExitedTrigger(
                id,
                type,
                false,
                slotId,
                new IntArrayWrapper(iArr, 1))};
        // The per-element null checks throw NullPointerException with the index in the message;
        // each wrapper's size equals its array length.
        for (int i = 0; i < objArr.length; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(TextUtil.concat(i, "at index "));
            }
        }
        ArrayWrapper layoutExitTriggers = new ArrayWrapper(objArr, 1);

        TriggerType type2 = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
        String slotIdEnteredId = slotIdFormatter.createTriggerId(type2);
        Object[] objArr2 = {new SlotEnteredTrigger(
                slotIdEnteredId,
                type2,
                false,
                belowPlayerSlotId)};
        for (int i = 0; i < objArr2.length; i++) {
            if (objArr2[i] == null) {
                throw new NullPointerException(TextUtil.concat(i, "at index "));
            }
        }

        String str3 = this.contentVideoId;
        ArrayWrapper enteredTriggers = new ArrayWrapper(objArr2, 1);
        TriggerType type3 = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String id3 = slotIdFormatter.createTriggerId(type3);
        // The expiry pair fires on a new playback after the content video id, or when this
        // below-player slot's own id exits.
        Object[] objArr3 = {
                new NewPlaybackTrigger(id3, type3, false, str3, false),
                new SlotExitedTrigger(
                        slotIdFormatter.createTriggerId(TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED),
                        TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED,
                        false,
                        belowPlayerSlotId)
        };
        for (int i = 0; i < objArr3.length; i++) {
            if (objArr3[i] == null) {
                throw new NullPointerException(TextUtil.concat(i, "at index "));
            }
        }
        ArrayWrapper expirationTriggers = new ArrayWrapper(objArr3, 2);

        // The first slot is added before the immersive checks, so every return path includes it.
        list.add(new AdSlot(
                belowPlayerSlotId,
                new AdSlotMetadata(cardType, 1, Optional.empty()), 1,
                layoutExitTriggers,
                enteredTriggers,
                expirationTriggers,
                triggerList, Optional.empty(), Optional.empty(), false, Optional.empty(),
                ArrayWrapper.EMPTY));
        AdSlot slot;
        // The slot factory provider is resolved again and its slotIdGenerator read, so the
        // immersive slot gets its own new id.
        AdSlotFactory factory = (AdSlotFactory) slotFactoryProvider.get();
        String immersiveSlotId = factory.slotIdGenerator.createSlotId();
        // The immersive metadata order differs from the first slot: the ad id comes before the
        // instream ad, and no progress entry is added.
        ReadOnlyListBuilder builder = new ReadOnlyListBuilder(4);
        builder.add(new AdIdentifierMetadata(adId));
        builder.add(new InstreamAdProperty(instreamAd));
        builder.add(new PlayerResponseKey(playerResponse));
        builder.add(new LayoutSlotIdKey(slotId));
        // The metadata message falls back to its default when absent, and the extension's owning
        // type is checked before hasExtension; a mismatch throws IllegalArgumentException.
        WatchNextMetadata watchNextMetadata = proto.metadata;
        if (watchNextMetadata == null) {
            watchNextMetadata = WatchNextMetadata.defaultInstance;
        }
        GeneratedMessageLite.GeneratedExtension extensionCheck = ProtoLists.checkIsLite(WatchNextExtensions.extension);
        if (extensionCheck.getContainingTypeDefaultInstance() != watchNextMetadata.getDefaultInstanceForType()) {
            throw new IllegalArgumentException(
                    "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Three cases pick the last metadata entry. If the extension is present it adds
        // ExtensionDataMetadata; otherwise a non-empty renderer list adds RendererListMetadata;
        // otherwise the method returns early. Example: no extension and zero renderers returns a
        // list of one slot, while either source gives two.
        if (watchNextMetadata.hasExtension(extensionCheck)) {
            // The metadata is read and checked again from the proto before getExtension is called.
            WatchNextMetadata metadata = proto.metadata;
            if (metadata == null) {
                metadata = WatchNextMetadata.defaultInstance;
            }
            GeneratedMessageLite.GeneratedExtension checked = ProtoLists.checkIsLite(WatchNextExtensions.extension);
            if (checked.getContainingTypeDefaultInstance() != metadata.getDefaultInstanceForType()) {
                throw new IllegalArgumentException(
                        "This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            builder.add(new ExtensionDataMetadata((WatchNextExtensionData) metadata.getExtension(checked)));
        } else if (proto.renderers.size() > 0) {
            builder.add(new RendererListMetadata(proto.renderers));
        } else {
            return list;
        }
        AdRequestContext slotIdManager = factory.slotIdGenerator;
        SlotType cardType2 = SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE;
        TriggerType type4 = TriggerType.TRIGGER_TYPE_LAYOUT_EXITED_FOR_REASON;
        String layoutExitedId = slotIdManager.createTriggerId(type4);
        // This is the same one-element int list as in the first slot's exit trigger; this trigger
        // also watches the slotId field, not the immersive id.
        int[] iArr2 = new int[1];
        Object[] objArr4 = {new LayoutExitedTrigger(
                layoutExitedId,
                type4,
                false,
                slotId,
                new IntArrayWrapper(iArr2, 1))};
        for (int i = 0; i < objArr4.length; i++) {
            if (objArr4[i] == null) {
                throw new NullPointerException(TextUtil.concat(i, "at index "));
            }
        }
        ArrayWrapper immersiveExitTriggers = new ArrayWrapper(objArr4, 1);

        TriggerType type5 = TriggerType.TRIGGER_TYPE_SLOT_ID_ENTERED;
        String layoutId2 = slotIdManager.createTriggerId(type5);
        Object[] objArr5 = {new SlotEnteredTrigger(
                layoutId2,
                type5,
                false,
                immersiveSlotId)};
        for (int i = 0; i < objArr5.length; i++) {
            if (objArr5[i] == null) {
                throw new NullPointerException(TextUtil.concat(i, "at index "));
            }
        }
        ArrayWrapper immersiveEnteredTriggers = new ArrayWrapper(objArr5, 1);

        String contentId2 = this.contentVideoId;
        TriggerType type6 = TriggerType.TRIGGER_TYPE_ON_NEW_PLAYBACK_AFTER_CONTENT_VIDEO_ID;
        String id5 = slotIdManager.createTriggerId(type6);
        // The immersive slot expires on a new playback after the content id, or when its own id
        // exits.
        Object[] objArr6 = {
                new NewPlaybackTrigger(id5, type6, false, contentId2, false),
                new SlotExitedTrigger(
                        slotIdManager.createTriggerId(TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED),
                        TriggerType.TRIGGER_TYPE_SLOT_ID_EXITED,
                        false,
                        immersiveSlotId)
        };
        for (int i = 0; i < objArr6.length; i++) {
            if (objArr6[i] == null) {
                throw new NullPointerException(TextUtil.concat(i, "at index "));
            }
        }
        ArrayWrapper immersiveExpirationTriggers = new ArrayWrapper(objArr6, 2);
        builder.forceCopy = true;
        Object[] trigArr = builder.contents;

        // Four metadata entries are added unconditionally, plus one more in whichever branch
        // reached this point. The builder's contents array is wrapped up to builder.size, and
        // ArrayWrapper.EMPTY is used only when that size is 0.
        slot = new AdSlot(
                immersiveSlotId,
                new AdSlotMetadata(cardType2, 1, Optional.empty()), 1,
                immersiveExitTriggers,
                immersiveEnteredTriggers,
                immersiveExpirationTriggers,
                AdSlotList.fromList(builder.size == 0 ? ArrayWrapper.EMPTY :
                        new ArrayWrapper(trigArr, builder.size)),
                Optional.empty(),
                Optional.empty(), false, Optional.empty(),
                ArrayWrapper.EMPTY);
        // The returned list is a mutable ArrayList holding the below-player slot first and the
        // immersive slot second.
        list.add(slot);
        return list;
    }
}

/*
 * Maps one entry wrapper to a list of payload objects and, as a side effect, appends tag bytes to
 * a list shared across calls. The wrapper's case number picks the payload type. A format-config
 * entry is expanded into a config and/or a ResponseActionItem. Other recognised entries add their
 * payload, and if one of the payload types checked in order has its tag-present bit set, that tag
 * is copied into the shared field list. CachedLists supplies that shared list and drops it
 * afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResponseEntriesCollector implements Function2 {
    /**
     * Shared across every apply call on this instance, so tags from all mapped entries accumulate
     * here.
     */
    public final List collected;

    public ResponseEntriesCollector(List collected) {
        this.collected = collected;
    }

    @Override
    public final Object apply(Object item) {
        // A null item skips all branches and yields an empty list.
        Object result = (EntryWrapper) item;
        // This local list hides the field of the same name. It is the per-entry result, while the
        // field gathers tag bytes.
        List collected = new ArrayList();

        if (result != null) {
            int field = ((EntryWrapper) result).bitField;

            // Format-config entries are handled as in ResponseActionsExtractor and never reach the
            // tag step, so they add nothing to the field list.
            if (field == 88478200) {
                FormatConfigProto options = (FormatConfigProto) ((EntryWrapper) result).value;
                if (options.hasFormatConfig)
                    collected.add(SmartDownloadsConfigFactory.buildFormatConfig(options));
                // Returning here gives the same list as falling through; the config, if any, comes
                // before the ActionItem.
                if (options.showActionItem) {
                    collected.add(new ResponseActionItem(0));
                    return collected;
                }
            } else {
                // Each recognised case number selects a payload type. An unrecognised number
                // leaves ext null, so the entry adds nothing to either list.
                ExtensionUtil ext = null;
                if (field == 61520386)
                    ext = (VideoPayload) ((EntryWrapper) result).value;
                else if (field == 66930374)
                    ext = (PlaylistPayload) ((EntryWrapper) result).value;
                else if (field == 153515154)
                    ext = (ExtensionPayloadData) ((EntryWrapper) result).value;
                else if (field == 85446662)
                    ext = (ChannelPayload) ((EntryWrapper) result).value;
                else if (field == 155905127)
                    ext = (LivePayload) ((EntryWrapper) result).value;
                else if (field == 93763033)
                    ext = (ShortsPayload) ((EntryWrapper) result).value;
                else if (field == 94214034)
                    ext = (ShelfPayload) ((EntryWrapper) result).value;
                else if (field == 173548507)
                    ext = (TilePayload) ((EntryWrapper) result).value;
                else if (field == 144484052)
                    ext = (BannerPayload) ((EntryWrapper) result).value;
                else if (field == 88478200) {
                    field = 88478200;
                    ext = (FormatConfigProto) ((EntryWrapper) result).value;
                } else if (field == 124189785)
                    ext = (ThumbnailPayload) ((EntryWrapper) result).value;
                else if (field == 203803278)
                    ext = (OverlayPayload) ((EntryWrapper) result).value;
                else if (field == 230577543)
                    ext = (CardPayload) ((EntryWrapper) result).value;
                else if (field == 324886099)
                    ext = (CaptionPayload) ((EntryWrapper) result).value;
                else if (field == 359641852)
                    ext = (MarkerPayload) ((EntryWrapper) result).value;
                else if (field == 369870935)
                    ext = (TrackPayload) ((EntryWrapper) result).value;
                else if (field == 75120871)
                    ext = (EndscreenPayload) ((EntryWrapper) result).value;
                else if (field == 1806)
                    ext = (ChipPayload) ((EntryWrapper) result).value;
                else if (field == 2263) {
                    field = 2263;
                    ext = (BadgePayload) ((EntryWrapper) result).value;
                }

                // Only entries whose case was recognised reach the tag lookup.
                if (ext != null) {
                    ProtoBytes bytes;
                    // Each check tests one presence bit by shifting it into the sign position. For
                    // example, bitField0 << 24 < 0 holds when bit 7 is set (31 - 24 = 7), so << 23
                    // tests bit 8, << 28 bit 3 and << 19 bit 12. Checks run in a fixed order and
                    // the first passing one supplies the tag. When the wrapper holds another case,
                    // a check reads that type's DEFAULT_INSTANCE instead. ChannelPayload,
                    // LivePayload, ChipPayload and BadgePayload have no check of their own.
                    if ((field == 61520386 ? (VideoPayload)((EntryWrapper)result).value : VideoPayload.DEFAULT_INSTANCE).bitField0 << 24 < 0)
                        bytes = (((EntryWrapper)result).bitField == 61520386 ? (VideoPayload)((EntryWrapper)result).value : VideoPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 66930374 ? (PlaylistPayload)((EntryWrapper)result).value : PlaylistPayload.DEFAULT_INSTANCE).bitField0 << 23 < 0)
                        bytes = (((EntryWrapper)result).bitField == 66930374 ? (PlaylistPayload)((EntryWrapper)result).value : PlaylistPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 153515154 ? (ExtensionPayloadData)((EntryWrapper)result).value : ExtensionPayloadData.DEFAULT_INSTANCE).bitField0 << 28 < 0)
                        bytes = (((EntryWrapper)result).bitField == 153515154 ? (ExtensionPayloadData)((EntryWrapper)result).value : ExtensionPayloadData.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 93763033 ? (ShortsPayload)((EntryWrapper)result).value : ShortsPayload.DEFAULT_INSTANCE).bitField0 << 27 < 0)
                        bytes = (((EntryWrapper)result).bitField == 93763033 ? (ShortsPayload)((EntryWrapper)result).value : ShortsPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 94214034 ? (ShelfPayload)((EntryWrapper)result).value : ShelfPayload.DEFAULT_INSTANCE).bitField0 << 26 < 0)
                        bytes = (((EntryWrapper)result).bitField == 94214034 ? (ShelfPayload)((EntryWrapper)result).value : ShelfPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 173548507 ? (TilePayload)((EntryWrapper)result).value : TilePayload.DEFAULT_INSTANCE).bitField0 << 26 < 0)
                        bytes = (((EntryWrapper)result).bitField == 173548507 ? (TilePayload)((EntryWrapper)result).value : TilePayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 144484052 ? (BannerPayload)((EntryWrapper)result).value : BannerPayload.DEFAULT_INSTANCE).bitField0 << 27 < 0)
                        bytes = (((EntryWrapper)result).bitField == 144484052 ? (BannerPayload)((EntryWrapper)result).value : BannerPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 88478200 ? (FormatConfigProto)((EntryWrapper)result).value : FormatConfigProto.DEFAULT_INSTANCE).flags << 19 < 0)
                        bytes = (((EntryWrapper)result).bitField == 88478200 ? (FormatConfigProto)((EntryWrapper)result).value : FormatConfigProto.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 124189785 ? (ThumbnailPayload)((EntryWrapper)result).value : ThumbnailPayload.DEFAULT_INSTANCE).bitField0 << 28 < 0)
                        bytes = (((EntryWrapper)result).bitField == 124189785 ? (ThumbnailPayload)((EntryWrapper)result).value : ThumbnailPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 203803278 ? (OverlayPayload)((EntryWrapper)result).value : OverlayPayload.DEFAULT_INSTANCE).bitField0 << 29 < 0)
                        bytes = (((EntryWrapper)result).bitField == 203803278 ? (OverlayPayload)((EntryWrapper)result).value : OverlayPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 230577543 ? (CardPayload)((EntryWrapper)result).value : CardPayload.DEFAULT_INSTANCE).bitField0 << 28 < 0)
                        bytes = (((EntryWrapper)result).bitField == 230577543 ? (CardPayload)((EntryWrapper)result).value : CardPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 324886099 ? (CaptionPayload)((EntryWrapper)result).value : CaptionPayload.DEFAULT_INSTANCE).bitField0 << 27 < 0)
                        bytes = (((EntryWrapper)result).bitField == 324886099 ? (CaptionPayload)((EntryWrapper)result).value : CaptionPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 359641852 ? (MarkerPayload)((EntryWrapper)result).value : MarkerPayload.DEFAULT_INSTANCE).bitField0 << 26 < 0)
                        bytes = (((EntryWrapper)result).bitField == 359641852 ? (MarkerPayload)((EntryWrapper)result).value : MarkerPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 369870935 ? (TrackPayload)((EntryWrapper)result).value : TrackPayload.DEFAULT_INSTANCE).bitField0 << 26 < 0)
                        bytes = (((EntryWrapper)result).bitField == 369870935 ? (TrackPayload)((EntryWrapper)result).value : TrackPayload.DEFAULT_INSTANCE).tag;
                    else if ((((EntryWrapper)result).bitField == 75120871 ? (EndscreenPayload)((EntryWrapper)result).value : EndscreenPayload.DEFAULT_INSTANCE).bitField0 << 23 < 0)
                        bytes = (((EntryWrapper)result).bitField == 75120871 ? (EndscreenPayload)((EntryWrapper)result).value : EndscreenPayload.DEFAULT_INSTANCE).tag;
                    else
                        bytes = ProtoBytes.EMPTY;

                    // An empty tag adds nothing to the field list. A non-empty tag is copied into
                    // a new byte array, so the field list never holds the ProtoBytes itself.
                    if (bytes.size() != 0) {
                        int size = bytes.size();
                        byte[] array;
                        if (size == 0) {
                            array = com.google.protobuf.Internal.EMPTY_BYTE_ARRAY;
                        } else {
                            array = new byte[size];
                            bytes.copyTo(array, 0, 0, size);
                        }
                        // This goes to the field list from the constructor, not to the per-entry
                        // result.
                        this.collected.add(array);
                    }
                    // The payload is added to the result whether or not a tag was found.
                    collected.add(ext);
                }
            }
        }

        return collected;
    }
}

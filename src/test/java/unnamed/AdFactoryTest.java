package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.libraries.youtube.ads.model.SurveyAd;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFactoryTest {
    private static final ByteString SLOT_PAYLOAD = new LiteralByteString(new byte[] {1});

    private static SurveyAdRenderer survey(String layoutId, int bits, ByteString payload, AdExtensionDetails content) {
        MessageBuilder builder = (MessageBuilder) SurveyAdRenderer.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        SurveyAdRenderer renderer = (SurveyAdRenderer) builder.instance();
        renderer.presenceBits = bits;
        renderer.layoutId = layoutId;
        renderer.payload = payload;
        renderer.content = content;
        return (SurveyAdRenderer) builder.build();
    }

    private static AdExtensionDetails surveySlot(String layoutId) {
        MessageBuilder slot = (MessageBuilder) SurveySlotRenderer.DEFAULT_INSTANCE.newBuilderForType();
        slot.ensureMutable();
        ((SurveySlotRenderer) slot.instance()).layoutId = layoutId;
        AdExtensionDetailsBuilder details = (AdExtensionDetailsBuilder) AdExtensionDetails.DEFAULT_INSTANCE.newBuilderForType();
        details.setExtension(SurveySlotExtension.extension, slot.build());
        return (AdExtensionDetails) details.build();
    }

    private static AdBreakRenderer adBreak(SurveyAdRenderer... slotRenderers) {
        AdBreakRenderer adBreak = new AdBreakRenderer();
        adBreak.slots = new java.util.ArrayList();
        for (SurveyAdRenderer renderer : slotRenderers) {
            AdBreakRequestSlot slot = new AdBreakRequestSlot();
            slot.surveyAd = renderer;
            adBreak.slots.add(slot);
        }
        return adBreak;
    }

    private static PlayerResponseModel content() {
        PlayerResponseModel playerResponse = new PlayerResponseModel();
        playerResponse.videoId = "content-video";
        return playerResponse;
    }

    /** An ad break response whose player-bytes slot holds a layout with the given one nested in its composite. */
    private static AdBreakResponseModel responseNesting(AdLayout nested) throws Exception {
        GeneratedMessageLite.ExtendableBuilder nestedEntry =
                (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.newBuilderForType();
        nestedEntry.setExtension(AdLayoutExtension.extension, nested);
        MessageBuilder composite = (MessageBuilder) CompositeLayout.DEFAULT_INSTANCE.newBuilderForType();
        composite.ensureMutable();
        ((CompositeLayout) composite.instance()).entries = CompositeLayout.mutableCopy(((CompositeLayout) composite.instance()).entries);
        ((CompositeLayout) composite.instance()).entries.add(nestedEntry.build());
        AdExtensionDetailsBuilder topContent = (AdExtensionDetailsBuilder) AdExtensionDetails.DEFAULT_INSTANCE.newBuilderForType();
        topContent.setExtension(CompositeLayoutExtension.extension, composite.build());
        AdLayout top = layout("top", (AdExtensionDetails) topContent.build());
        GeneratedMessageLite.ExtendableBuilder slotContent =
                (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.newBuilderForType();
        slotContent.setExtension(AdLayoutExtension.extension, top);
        MessageBuilder slotRenderer = (MessageBuilder) SlotRenderer.DEFAULT_INSTANCE.newBuilderForType();
        slotRenderer.ensureMutable();
        ((SlotRenderer) slotRenderer.instance()).content = (ExtendableRenderer) slotContent.build();
        // field 2, the slot type: player bytes (1)
        SlotInfo slotInfo = (SlotInfo) SlotInfo.DEFAULT_INSTANCE.getParserForType()
                .parseFrom(new byte[] {0x10, (byte) SlotType.SLOT_TYPE_PLAYER_BYTES.getNumber()});
        MessageBuilder slotEntry = (MessageBuilder) AdBreakSlotEntry.DEFAULT_INSTANCE.newBuilderForType();
        slotEntry.ensureMutable();
        ((AdBreakSlotEntry) slotEntry.instance()).slotConfig = slotInfo;
        ((AdBreakSlotEntry) slotEntry.instance()).renderer = (SlotRenderer) slotRenderer.build();
        AdBreakSlotEntry builtEntry = (AdBreakSlotEntry) slotEntry.build();
        GeneratedMessageLite.ExtendableBuilder entry =
                (GeneratedMessageLite.ExtendableBuilder) ExtendableRenderer.DEFAULT_INSTANCE.newBuilderForType();
        entry.setExtension(AdSlotExtensions.adSlotRenderer, builtEntry);
        MessageBuilder response = (MessageBuilder) AdBreakResponse.DEFAULT_INSTANCE.newBuilderForType();
        response.ensureMutable();
        AdBreakResponse instance = (AdBreakResponse) response.instance();
        instance.entries = AdBreakResponse.mutableCopy(instance.entries);
        instance.entries.add(entry.build());
        return new AdBreakResponseModel((AdBreakResponse) response.build(), 0L);
    }

    private static AdLayout layout(String layoutId, AdExtensionDetails content) {
        MessageBuilder identity = (MessageBuilder) LayoutIdentity.DEFAULT_INSTANCE.newBuilderForType();
        identity.ensureMutable();
        ((LayoutIdentity) identity.instance()).layoutId = layoutId;
        MessageBuilder layout = (MessageBuilder) AdLayout.DEFAULT_INSTANCE.newBuilderForType();
        layout.ensureMutable();
        ((AdLayout) layout.instance()).identity = (LayoutIdentity) identity.build();
        ((AdLayout) layout.instance()).content = content;
        return (AdLayout) layout.build();
    }

    @Test
    public void aSurveyAdIsMergedFromTheSlotWithItsLayoutId() {
        SurveyAdRenderer other = survey("other", 0x800, ByteString.EMPTY, null);
        SurveyAdRenderer slot = survey("L1", 0x800 | 0x80, SLOT_PAYLOAD, null);
        SurveyAdRenderer caller = survey("L1", 0x800, new LiteralByteString(new byte[] {2}), null);

        SurveyAd ad = AdFactory.mergeSurveyAd(Arrays.asList(adBreak(other, slot)), caller, content(), "L1", "ad-1",
                "break-1", 2, Optional.empty());

        assertEquals("content-video", ad.videoId);
        assertEquals("ad-1", ad.adId);
        assertEquals(Integer.valueOf(2), ad.m());
        assertEquals("L1", ad.renderer.layoutId);
        assertSame(SLOT_PAYLOAD, ad.renderer.payload);
    }

    @Test
    public void theSurveySlotTakesTheSlotRendererOfALayoutNestedInTheResponse() throws Exception {
        AdLayout nested = layout("nested", surveySlot("from-layout"));
        SurveyAdRenderer slot = survey("L1", 0x800 | 2, ByteString.EMPTY, surveySlot("nested"));

        SurveyAd ad = AdFactory.mergeSurveyAd(Collections.singletonList(adBreak(slot)), survey("L1", 0x800, ByteString.EMPTY, null),
                content(), "L1", "ad-1", "break-1", 0, Optional.of(responseNesting(nested)));

        assertTrue((ad.renderer.presenceBits & 2) != 0);
        assertEquals("from-layout", ((SurveySlotRenderer) ad.renderer.content.getExtension(SurveySlotExtension.extension)).layoutId);
    }

    @Test
    public void noMatchingSlotOrOverlayEndsInAdError117() {
        try {
            AdFactory.mergeSurveyAd(Collections.singletonList(adBreak(survey("L1", 0, ByteString.EMPTY, null))),
                    SurveyAdRenderer.DEFAULT_INSTANCE, content(), "L1", "ad", "break", 0, Optional.empty());
            fail();
        } catch (AdErrorInfo e) {
            assertEquals(117, e.code);
        }
        try {
            AdFactory.buildSurveyAd(SurveyAdRenderer.DEFAULT_INSTANCE, AdBreakSlotEntry.DEFAULT_INSTANCE, content(), "ad", "break", 0);
            fail();
        } catch (AdErrorInfo e) {
            assertEquals(117, e.code);
        }
    }
}

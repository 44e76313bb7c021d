package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdStateFunctionTest {
    private static VideoStageEvent event(VideoStage stage, int bits, AdExtensionState state) {
        AdExtensionDetails details = (AdExtensionDetails) new AdExtensionDetailsBuilder().buildPartial();
        if (state != null) {
            details.p.b.a = new Object[] {new SortedExtensionEntry(AdExtensions.AD_EXTENSION.d, state)};
        }
        MessageBuilder builder = (MessageBuilder) WatchNextResponse.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        WatchNextResponse response = (WatchNextResponse) builder.instance();
        response.bitField0 = bits;
        response.adExtensionDetails = details;
        WatchNextResponseModel model = new WatchNextResponseModel();
        model.response = response;
        VideoStageEvent event = new VideoStageEvent(stage, "cpn");
        event.response = model;
        return event;
    }

    private static AdExtensionState enabled() {
        MessageBuilder builder = (MessageBuilder) AdExtensionState.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ((AdExtensionState) builder.instance()).enabled = true;
        return (AdExtensionState) builder.build();
    }

    @Test
    public void readsTheAdStateOfALoadedWatchNextResponse() {
        AdStateFunction function = new AdStateFunction();
        assertEquals(Optional.of(true), function.apply(event(VideoStage.VIDEO_WATCH_LOADED, 0x80000, enabled())));
        // Details without the extension, no presence bit, or another stage: nothing is read.
        assertEquals(Optional.empty(), function.apply(event(VideoStage.VIDEO_WATCH_LOADED, 0x80000, null)));
        assertEquals(Optional.empty(), function.apply(event(VideoStage.VIDEO_WATCH_LOADED, 0, enabled())));
        assertEquals(Optional.empty(), function.apply(event(VideoStage.values()[0], 0x80000, enabled())));
    }
}

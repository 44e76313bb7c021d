package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleFormatListenerTest {
    private final List<SubtitleTrackEvent> events = new ArrayList<>();

    private static SubtitleTrack track(String id) {
        return new SubtitleTrack() {
            @Override public String g() { return ""; }
            @Override public boolean q() { return false; }
            @Override public String i() { return "https://captions/" + id; }
            @Override public String m() { return "video"; }
            @Override public String n() { return id; }
            @Override public boolean p() { return false; }
        };
    }

    private static CaptionTrackProto proto(String id) {
        CaptionTrackProto proto = new CaptionTrackProto();
        proto.trackId = id;
        return proto;
    }

    private static FormatEvent format(String captionTrackId) {
        FormatStreamProto stream = new FormatStreamProto();
        if (captionTrackId != null) {
            stream.captionInfo = new CaptionTrackInfo();
            stream.captionInfo.trackId = captionTrackId;
        }
        FormatStreamModel model = new FormatStreamModel(stream, "video", false, "uri");
        return new FormatEvent(null, null, model, null, null, null, 0, 0L, 0, null, null, null, null, null);
    }

    private SubtitleTrackManager manager(SubtitleTrack... tracks) {
        SubtitleTrackManager manager = new SubtitleTrackManager();
        manager.eventBus = new AdEventDispatcher(Runnable::run);
        manager.eventBus.subscribe(this, SubtitleTrackEvent.class, AdEventDispatcher.lock,
                event -> events.add((SubtitleTrackEvent) event));
        manager.player = () -> "client";
        CaptionTrackList renderers = new CaptionTrackList();
        for (SubtitleTrack track : tracks) {
            renderers.tracks.add(proto(track.n()));
        }
        manager.trackList = new CaptionTrackSelection(renderers, Arrays.asList((Object[]) tracks));
        return manager;
    }

    @Test
    public void aFormatSelectsItsCaptionTrackAndRepublishesTheCurrentTrackFromTheList() {
        SubtitleTrack english = track("en");
        SubtitleTrack german = track("de");
        SubtitleTrackManager manager = manager(english, german);
        manager.currentTrack = track("de");

        new SubtitleFormatListener(manager).accept(format("de"));

        assertEquals("de", manager.trackList.selectedTrack.trackId);
        assertEquals(1, manager.trackList.selectedIndex);
        assertSame(german, manager.currentTrack);
        assertEquals(1, events.size());
        assertSame(german, events.get(0).track);
        assertEquals(SubtitleChangeReason.DEFAULT, events.get(0).reason);
        assertEquals("client", events.get(0).clientId);
    }

    @Test
    public void aFormatWithoutACaptionTrackSendsNothingAndAPlaceholderTrackIsDropped() {
        SubtitleTrackManager manager = manager(track("en"));
        manager.currentTrack = track("");

        new SubtitleFormatListener(manager).accept(format(null));
        new SubtitleFormatListener(manager).accept(format("fr"));
        assertEquals(1, events.size());
        assertNull(manager.trackList.selectedTrack);
        assertNull(events.get(0).track);
        assertNull(manager.currentTrack);
    }
}

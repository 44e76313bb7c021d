package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import org.junit.Test;

public class AudioFormatPredicateTest {

    @Test
    public void readsTheMimeTypeOfTheFormatStreamTheModelWasBuiltWith() {
        FormatStreamProto audio = new FormatStreamProto();
        audio.mimeType = "audio/mp4";
        FormatStreamProto video = new FormatStreamProto();
        video.mimeType = "video/mp4";
        assertTrue(new AudioFormatPredicate().test(new FormatStreamModel(audio, "video", false, null)));
        assertFalse(new AudioFormatPredicate().test(new FormatStreamModel(video, "video", false, null)));
    }
}

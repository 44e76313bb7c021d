package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListIndexComparatorTest {

    @Test
    public void decodersSortInTheOrderOfTheListAndUnlistedOnesLast() {
        List<MediaCodecInfo> decoders = new ArrayList<>();
        for (String name : List.of("c2.unlisted", "c2.second", "c2.first")) {
            decoders.add(MediaCodecInfo.newInstance(name, "video/avc", "video/avc", null, true, false, true, false, false));
        }
        decoders.sort(Comparator.comparingInt(new ListIndexComparator(List.of("c2.first", "c2.second"))));
        assertEquals(List.of("c2.first", "c2.second", "c2.unlisted"), decoders.stream().map(d -> d.name).toList());
    }
}

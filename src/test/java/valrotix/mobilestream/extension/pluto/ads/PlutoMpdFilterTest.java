package valrotix.mobilestream.extension.pluto.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlutoMpdFilterTest {

    private static String manifest(String type) {
        return "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"" + type + "\""
                + " mediaPresentationDuration=\"PT100S\">"
                + "<Period id=\"ad1-0\" start=\"PT0S\" duration=\"PT30S\"><BaseURL>https://cdn/x_ad/creative/1.mp4</BaseURL></Period>"
                + "<Period id=\"show-1\" start=\"PT30S\" duration=\"PT40S\"><BaseURL>https://cdn/clip/show_1.mp4</BaseURL></Period>"
                + "<Period id=\"show-2\" start=\"PT70S\"><BaseURL>https://cdn/clip/show_2.mp4</BaseURL></Period>"
                + "</MPD>";
    }

    private static String read(InputStream in) throws Exception {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void removesAdPeriodsAndMapsResumePositions() throws Exception {
        String out = read(PlutoMpdFilter.filter(
                new ByteArrayInputStream(manifest("static").getBytes(StandardCharsets.UTF_8))));

        assertFalse(out.contains("_ad/creative"));
        assertTrue(out.contains("show_1") && out.contains("show_2"));
        assertTrue(out.contains("mediaPresentationDuration=\"PT70.000S\""));
        assertTrue(out.contains("start=\"PT0.000S\"") && out.contains("start=\"PT40.000S\""));
        // 50 s on the old timeline lay 30 s after the removed 30 s ad; a position inside the ad
        // maps to where it was cut out
        assertEquals(20000L, PlutoMpdFilter.mapResumePosition(50000L));
        assertEquals(0L, PlutoMpdFilter.mapResumePosition(10000L));
    }

    @Test
    public void leavesLiveAndBrokenManifestsAlone() throws Exception {
        String live = manifest("dynamic");
        assertEquals(live, read(PlutoMpdFilter.filter(new ByteArrayInputStream(live.getBytes(StandardCharsets.UTF_8)))));
        assertEquals(0, PlutoMpdFilter.adStartsMs.length);

        String broken = "<MPD><Period id=\"a\"></Period>";
        assertEquals(broken, read(PlutoMpdFilter.filter(new ByteArrayInputStream(broken.getBytes(StandardCharsets.UTF_8)))));
        assertEquals(-1L, PlutoMpdFilter.parseDurationMs("P1Y"));
        assertEquals(90500L, PlutoMpdFilter.parseDurationMs("PT1M30.5S"));
    }

    @Test
    public void aManifestReadFailureReachesThePlayer() {
        IOException reset = new IOException("connection reset");
        // the first byte arrives, then the connection fails
        InputStream cut = new InputStream() {
            private int reads;

            @Override
            public int read() throws IOException {
                if (reads++ > 0) throw reset;
                return '<';
            }
        };
        InputStream filtered = PlutoMpdFilter.filter(cut);
        assertSame(reset, assertThrows(IOException.class, () -> read(filtered)));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.config.DeviceClassification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QoeStatsUrlTest {

    private final DeviceClassification device = new DeviceClassification("app", "1.2", DeviceClassification.Platform.UNKNOWN,
            DeviceClassification.SoftwareInterface.UNKNOWN, null, false, null);

    private static PlayerConfigModel config(boolean daiBit, boolean serverSide) {
        PlayerConfigProto settings = (PlayerConfigProto) PlayerConfigProto.getDefaultInstance().newBuilderForType().build();
        DaiConfigProto dai = (DaiConfigProto) DaiConfigProto.getDefaultInstance().newBuilderForType().build();
        dai.enabled = true;
        dai.serverSide = serverSide;
        settings.daiConfig = dai;
        settings.presenceBits = daiBit ? 131072 : 0;
        return new PlayerConfigModel(settings);
    }

    @Test
    public void statsUrlKeepsUrlValuesAddsTheRestAndScrubsTheVideoId() {
        StatsUrl url = QoeUrlUtil.buildParams(Uri.parse("https://stats.test/qoe?docid=fromUrl&fexp=1%2C2"), "cpn1", "",
                "vid", device, ClientInfo.DEFAULT, config(true, false));

        assertEquals("1,2", UrlScrubber.extractFexp(url));
        Uri uri = UrlScrubber.scrub(url);
        assertEquals("(scrubbed)", uri.getQueryParameter("docid"));
        assertNull(uri.getQueryParameter("fexp"));
        assertEquals("streamingstats", uri.getQueryParameter("event"));
        assertEquals("cpn1", uri.getQueryParameter("cpn"));
        assertNull(uri.getQueryParameter("cotn"));
        assertEquals("cs", uri.getQueryParameter("dai"));
        assertEquals("1.2", uri.getQueryParameter("cver"));
    }

    @Test
    public void daiNeedsTheSettingsBitAndNamesTheServerSide() {
        assertEquals("ss", QoeUrlUtil.buildParams(Uri.parse("https://stats.test/qoe"), "c", null, null, device, null,
                config(true, true)).build().getQueryParameter("dai"));
        assertNull(QoeUrlUtil.buildParams(Uri.parse("https://stats.test/qoe"), "c", null, null, device, null,
                config(false, true)).build().getQueryParameter("dai"));
    }

    @Test
    public void numbersAreFormattedWithADotAndThreeDecimalsForMillis() {
        assertEquals("12.345", QoeUrlUtil.formatLong(12345));
        assertEquals("-0.005", QoeUrlUtil.formatLong(-5));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartDownloadsConfigFactoryTest {
    @Test
    public void formatConfigKeepsItsSwitchesAndListsAndReadsAnUnknownTypeAsUnknown() {
        FormatConfigProto proto = new FormatConfigProto();
        proto.isAudioOnly = true;
        proto.isLocked = true;
        proto.downloadQualityFormats = List.of(3, 1);
        proto.smartDownloadsQualityFormats = List.of(2);
        proto.formatType = 42;

        SmartDownloadsConfigImpl config = (SmartDownloadsConfigImpl) SmartDownloadsConfigFactory.buildFormatConfig(proto);

        assertTrue(config.audioOnly);
        assertFalse(config.defaultConfig);
        assertFalse(config.enabled);
        assertTrue(config.locked);
        assertEquals(List.of(3, 1), config.downloadQualityFormats);
        assertEquals(List.of(2), config.smartDownloadsQualityFormats);
        assertEquals(FormatType.UNKNOWN_FORMAT_TYPE, config.formatType);
    }
}

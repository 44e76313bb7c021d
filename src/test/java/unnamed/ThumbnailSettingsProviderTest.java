package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailSettingsProviderTest {

    private static Object provide(ImageSettings imageSettings) {
        ClientConfig config = new ClientConfig();
        config.imageSettings = imageSettings;
        ProviderHolder2 snapshot = new ProviderHolder2();
        snapshot.delegate = () -> config;
        return new ThumbnailSettingsProvider(snapshot).get();
    }

    @Test
    public void thumbnailSettingsFollowTheImageSettingsFlag() {
        ImageSettings imageSettings = new ImageSettings();
        ThumbnailSettings settings = new ThumbnailSettings();
        imageSettings.thumbnail = settings;
        // Without flag 0x20000000 the renderer gets no thumbnail settings, whatever the block holds.
        imageSettings.flags = 0x1;
        assertNull(provide(imageSettings));
        imageSettings.flags = 0x20000001;
        assertSame(settings, provide(imageSettings));
        // With the flag set, an absent entry is the default settings; no block at all is unset.
        imageSettings.thumbnail = null;
        assertSame(ThumbnailSettings.DEFAULT, provide(imageSettings));
        assertNull(provide(null));
    }
}

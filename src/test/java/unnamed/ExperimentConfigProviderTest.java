package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentConfigProviderTest {
    @Test
    public void givesTheStreamConfigOfTheExperimentValuesOnlyWhenItsBitIsSet() {
        StreamInfoConfig streamConfig = new StreamInfoConfig();
        StreamInfo info = new StreamInfo();
        info.streamConfig = streamConfig;
        ClientConfig config = new ClientConfig();
        config.flags = new FlagMap();
        config.flags.streamInfo = info;
        ExperimentValues values = new ExperimentValues();
        values.config = config;
        ExperimentConfigProvider provider = new ExperimentConfigProvider(() -> values);

        assertNull(provider.get());
        info.bitField0 = 0x80;
        assertSame(streamConfig, provider.get());
    }
}

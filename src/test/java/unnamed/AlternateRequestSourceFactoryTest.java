package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda8;
import com.google.common.base.Supplier;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlternateRequestSourceFactoryTest {
    private static ProviderHolder2 holderOf(Object value) {
        ProviderHolder2 holder = new ProviderHolder2();
        holder.delegate = () -> value;
        return holder;
    }

    private static MediaFetchRequest request(Boolean flag, Supplier injected, RequestFactory requestFactory, ErrorLogger logger,
            PlayerConfigModel.PlayerConfigSupplier playerConfig) {
        ExperimentConfig experiments = new ExperimentConfig();
        if (flag != null) {
            ConfigValue value = new ConfigValue();
            value.valueCase = 1;
            value.value = flag;
            experiments.values = Collections.singletonMap(45369959L, value);
        }
        ExperimentSnapshot snapshot = new ExperimentSnapshot();
        snapshot.experimentConfig = experiments;
        FixedCacheContext cacheContext = new FixedCacheContext();
        cacheContext.requestState = new ExperimentState();
        cacheContext.requestState.snapshot = snapshot;
        RequestSourceProvider source = () -> requestFactory;
        return (MediaFetchRequest) new AlternateRequestSourceFactory(holderOf(logger), () -> playerConfig, source,
                () -> cacheContext, holderOf(injected)).get();
    }

    @Test
    public void keepsTheInjectedSupplierOnlyWhileTheExperimentIsOn() {
        Supplier injected = () -> "injected";
        RequestFactory requestFactory = (spec, type) -> null;
        ErrorLogger logger = new ErrorLogger();
        PlayerConfigModel.PlayerConfigSupplier playerConfig = () -> null;
        MediaFetchRequest on = request(true, injected, requestFactory, logger, playerConfig);
        assertSame(injected, on.supplier);
        assertSame(requestFactory, on.requestFactory);
        assertSame(logger, on.errorLogger);
        assertSame(playerConfig, on.playerConfigSupplier);
        assertFalse(on.flag);
        assertEquals(2, on.requestType);
        assertEquals(MedialibModule$$ExternalSyntheticLambda8.class, request(false, injected, requestFactory, logger, playerConfig).supplier.getClass());
        assertEquals(MedialibModule$$ExternalSyntheticLambda8.class, request(null, injected, requestFactory, logger, playerConfig).supplier.getClass());
    }
}

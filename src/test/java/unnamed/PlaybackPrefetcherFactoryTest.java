package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The prefetcher factory makes the prefetch job of a player config: with the config's viewport
 * dimensions it builds a VideoPrefetchTask whose viewport child task is started and whose cache
 * download is the config's viewport size; cancelling the job cancels the child. A config whose
 * viewport bit is clear gives no job.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackPrefetcherFactoryTest {

    private static PlayerConfigMessage withViewport(int flags, ViewportDimensions dimensions) {
        MessageBuilder options = (MessageBuilder) ViewportOptions.DEFAULT_INSTANCE.newBuilderForType();
        options.ensureMutable();
        ((ViewportOptions) options.instance()).flags = flags;
        ((ViewportOptions) options.instance()).dimensions = dimensions;
        MessageBuilder extension = (MessageBuilder) ViewportExtension.DEFAULT_INSTANCE.newBuilderForType();
        extension.ensureMutable();
        ((ViewportExtension) extension.instance()).options = (ViewportOptions) options.build();
        PlayerConfigBuilder config = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        config.setExtension(ViewportExtensions.VIEWPORT_EXTENSION, extension.build());
        return (PlayerConfigMessage) config.build();
    }

    @Test
    public void viewportConfigMakesAPrefetchJobWithAStartedViewportTask() {
        AdEventDispatcher bus = new AdEventDispatcher(Runnable::run);
        Map<Object, Object> options = new HashMap<>();
        options.put(ViewportConfigKey.class, new DefaultViewportConfigFactoryProvider(
                () -> new ComponentHolder(new AppComponent(RuntimeEnvironment.getApplication()))).get());
        PrefetchSessionFactory session = new PrefetchSessionFactory(new ExperimentValues(), false, null, null, null, null);
        PlaybackPrefetcherFactory factory = new PlaybackPrefetcherFactory(bus, Runnable::run, () -> session,
                () -> null, new ComponentHolderProvider(() -> new ComponentHolder(null)), () -> null,
                (params, event) -> { }, null, Optional.absent(), options, null, null, null);
        ViewportDimensions dimensions = (ViewportDimensions) ViewportDimensions.DEFAULT_INSTANCE.newBuilderForType().build();
        dimensions.width = 2;
        dimensions.height = 1;

        VideoPrefetchTask job = (VideoPrefetchTask) factory.create(withViewport(9, dimensions), null);

        assertEquals(1, job.children.size());
        ViewportPrefetchTask child = (ViewportPrefetchTask) job.children.iterator().next();
        assertTrue(child.started);
        assertSame(dimensions, child.dimensions);
        assertEquals(0L, job.listenerHolder.window.windowMs);
        job.cancel();
        assertTrue(child.cancelled);
        // Bit 8 alone gives a size but no dimensions, so there is nothing to prefetch.
        assertNull(factory.create(withViewport(8, dimensions), null));
    }
}

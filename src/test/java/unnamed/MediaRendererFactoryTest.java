package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import androidx.media3.common.Timeline;
import java.util.Optional;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaRendererFactoryTest {
    private final Executor executor = Runnable::run;
    private final ClientConfig config = new ClientConfig();
    private final ExperimentValues values = new ExperimentValues();
    private final RendererConfig rendererConfig = new RendererConfig();
    private final Provider2 source = () -> "source";
    private final Provider2 target = () -> "target";

    private static ProviderHolder2 holder(Object value) {
        ProviderHolder2 holder = new ProviderHolder2();
        holder.delegate = () -> value;
        return holder;
    }

    private MediaRendererFactory factory(ProviderHolder2 executorHolder, Optional configuredSource,
            RendererSource defaultSource, RendererListener listener) {
        Application app = RuntimeEnvironment.getApplication();
        TargetHolder targetHolder = new TargetHolder(new OptionalProvider(Optional.of("extra")), () -> null, target, source);
        RendererSourceFactory sources = new RendererSourceFactory(new OptionalProvider(configuredSource), () -> defaultSource);
        return new MediaRendererFactory(new AppComponent(app), () -> "renderer", targetHolder, executorHolder, sources,
                new ThumbnailSettingsProvider(holder(config)), () -> values, () -> rendererConfig,
                new RendererOptionsFactory(), new PlaybackEnvironmentFactory(), () -> null, () -> null, () -> null,
                holder(null), new OptionalProvider(listener));
    }

    @Test
    public void buildsTheRendererFromItsProviders() {
        ImageSettings imageSettings = new ImageSettings();
        ThumbnailSettings thumbnail = new ThumbnailSettings();
        imageSettings.thumbnail = thumbnail;
        imageSettings.flags = 0x20000000;
        config.imageSettings = imageSettings;
        RendererSource configured = new DefaultRendererSource(2, Timeline.EMPTY, null);
        RendererListener listener = new RendererListener() {};

        MediaRenderer renderer = (MediaRenderer) factory(holder(executor), Optional.of(configured),
                new DefaultRendererSource(0, Timeline.EMPTY, null), listener).get();

        assertSame(RuntimeEnvironment.getApplication(), renderer.context);
        assertEquals("renderer", renderer.identifier);
        assertSame(source, renderer.sourceDelegate.sourceProvider);
        assertSame(target, renderer.sourceDelegate.targetProvider);
        assertEquals(Optional.of("extra"), renderer.sourceDelegate.optional);
        assertSame(executor, renderer.executor);
        assertSame(configured, renderer.rendererSource);
        assertSame(thumbnail, renderer.thumbnailSettings);
        assertSame(values, renderer.experimentValues);
        assertSame(rendererConfig, renderer.rendererConfig);
        assertSame(RendererOptions.DEFAULT, renderer.rendererOptions);
        assertSame(listener, renderer.listener);
    }

    @Test
    public void fallsBackToTheDefaultSourceAndThumbnailSettings() {
        ImageSettings imageSettings = new ImageSettings();
        imageSettings.thumbnail = new ThumbnailSettings();
        imageSettings.flags = 0x1;
        config.imageSettings = imageSettings;
        RendererSource fallback = new DefaultRendererSource(1, Timeline.EMPTY, null);

        MediaRenderer renderer = (MediaRenderer) factory(holder(executor), Optional.empty(), fallback, null).get();

        // Where ThumbnailSettingsProvider gives null (flag clear), the renderer gets the default.
        assertSame(fallback, renderer.rendererSource);
        assertEquals(1, renderer.rendererSource.getRendererIndex());
        assertSame(ThumbnailSettings.DEFAULT, renderer.thumbnailSettings);
        assertNull(renderer.listener);
    }

    @Test
    public void unboundExecutorFails() {
        MediaRendererFactory factory = factory(new ProviderHolder2(), Optional.empty(),
                new DefaultRendererSource(0, Timeline.EMPTY, null), null);
        assertThrows(IllegalStateException.class, factory::get);
    }
}

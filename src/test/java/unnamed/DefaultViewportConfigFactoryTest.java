package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultViewportConfigFactoryTest {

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

    private static PlayerConfigMessage wrapping(PlayerConfigMessage inner) {
        MessageBuilder wrapper = (MessageBuilder) ExtensionWrapper.DEFAULT_INSTANCE.newBuilderForType();
        wrapper.ensureMutable();
        ((ExtensionWrapper) wrapper.instance()).message = inner;
        PlayerConfigBuilder config = (PlayerConfigBuilder) PlayerConfigMessage.DEFAULT_INSTANCE.newBuilderForType();
        config.setExtension(ExtensionWrapper.extension, wrapper.build());
        return (PlayerConfigMessage) config.build();
    }

    @Test
    public void viewportIsReadThroughWrappersWhenItsOptionBitIsSet() {
        DefaultViewportConfigFactory factory = (DefaultViewportConfigFactory)
                new DefaultViewportConfigFactoryProvider(
                        () -> new ComponentHolder(new AppComponent(RuntimeEnvironment.getApplication()))).get();
        ViewportDimensions dimensions = (ViewportDimensions) ViewportDimensions.DEFAULT_INSTANCE.newBuilderForType().build();
        assertNotSame(ViewportDimensions.DEFAULT_INSTANCE, dimensions);

        assertSame(dimensions, factory.getViewportConfig(wrapping(wrapping(withViewport(1, dimensions)))));
        // Bit 8 alone gives a size but no dimensions; without the extension there is neither.
        assertNull(factory.getViewportConfig(withViewport(8, dimensions)));
        assertSame(ViewportSize.DEFAULT_INSTANCE, factory.getViewportSize(withViewport(8, null)));
        assertNull(factory.getViewportSize(PlayerConfigMessage.DEFAULT_INSTANCE));
    }
}

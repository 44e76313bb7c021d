package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.protobuf.ExtensionRegistryLite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionRewriterTest {
    private static ScreenInfo screenOf(PlayerConfigMessage config) {
        return (ScreenInfo) config.getExtension(ScreenExtensionHolder.extension);
    }

    private static PlayerConfigMessage named(String name) {
        ScreenInfoBuilder screen = (ScreenInfoBuilder) ScreenInfo.DEFAULT_INSTANCE.toBuilder();
        screen.ensureMutable();
        ScreenInfo info = (ScreenInfo) screen.instance();
        info.bitField |= 1;
        info.screenName = name;
        PlayerConfigBuilder config = new PlayerConfigBuilder();
        config.setExtension(ScreenExtensionHolder.extension, screen.build());
        return (PlayerConfigMessage) config.build();
    }

    @Test
    public void theBoundsReachTheConfigAndTheConfigsNestedInItsExtensions() throws Exception {
        BoundsListBuilder list = (BoundsListBuilder) BoundsListMessage.DEFAULT_INSTANCE.toBuilder();
        list.ensureMutable();
        ProtoList configs = new ProtoList();
        configs.add(named("first"));
        configs.add(PlayerConfigMessage.DEFAULT_INSTANCE);
        ((BoundsListMessage) list.instance()).configs = configs;
        PlayerConfigBuilder outer = (PlayerConfigBuilder) named("home").toBuilder();
        outer.setExtension(BoundsListMessage.extension, list.build());
        outer.setExtension(ExtensionWrapper.extension, ExtensionWrapper.DEFAULT_INSTANCE);

        ExtensionRewriter.rewriteExtensions(outer, 1280, 720);

        // The rewritten config travels as bytes and is read back with its extensions.
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(ScreenExtensionHolder.extension);
        registry.add(BoundsListMessage.extension);
        registry.add(ExtensionWrapper.extension);
        registry.add(ExtensionEnvelope.extension);
        PlayerConfigMessage result = (PlayerConfigMessage) PlayerConfigMessage.DEFAULT_INSTANCE
                .getParserForType().parseFrom(((PlayerConfigMessage) outer.build()).toByteArray(), registry);

        ScreenInfo own = screenOf(result);
        assertEquals("home", own.screenName);
        assertEquals(1280, own.width);
        assertEquals(720, own.height);
        assertEquals(1 | 2 | 4, own.bitField);
        BoundsListMessage rewritten = (BoundsListMessage) result.getExtension(BoundsListMessage.extension);
        assertEquals(2, rewritten.configs.size());
        ScreenInfo first = screenOf((PlayerConfigMessage) rewritten.configs.get(0));
        assertEquals("first", first.screenName);
        assertEquals(720, first.height);
        assertEquals(1280, screenOf((PlayerConfigMessage) rewritten.configs.get(1)).width);
        ExtensionWrapper wrapper = (ExtensionWrapper) result.getExtension(ExtensionWrapper.extension);
        assertEquals(1, wrapper.bitField);
        assertEquals(720, screenOf(wrapper.message).height);
        // An extension the config did not carry is not added.
        assertFalse(result.hasExtension(ExtensionEnvelope.extension));
    }
}

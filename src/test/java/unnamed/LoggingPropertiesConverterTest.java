package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.protobuf.ByteString;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LoggingPropertiesConverterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Map<String, List<Object>> listeners = new HashMap<>();
    private final List<Object[]> logged = new ArrayList<>();
    private final ConfigReader flags = new ConfigReader() {
        @Override public boolean isEnabled(int flag) { return false; }
        @Override public boolean isSet(int flag) { return false; }
    };

    private YouTubeElementBuilder elementBuilder() {
        ElementsCallbacks callbacks = (ElementsCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ElementsCallbacks.class}, (proxy, method, args) -> {
                    listeners.computeIfAbsent(method.getName(), name -> new ArrayList<>()).add(args[0]);
                    return null;
                });
        return new YouTubeElementBuilder(callbacks, new ElementVisibilityLogger() {
            @Override public void logShown(ElementLoggingParams params, VisibilityEvent event) {
                logged.add(new Object[]{"shown", params, event});
            }

            @Override public void logHidden(ElementLoggingParams params, VisibilityEvent event) {
                logged.add(new Object[]{"hidden", params, event});
            }
        });
    }

    private static ConfigSource configWithFlag(long flagId) {
        FlagsConfig flagsConfig = new FlagsConfig();
        flagsConfig.flags = Map.of(flagId, new FlagValue(Boolean.TRUE));
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.flagsConfig = flagsConfig;
        ConfigSource configSource = new ConfigSource();
        configSource.cachedConfig = clientConfig;
        return configSource;
    }

    private static LoggingProperties withDirectives(int eventTypes) {
        return withDirectives(eventTypes, 0);
    }

    private static LoggingProperties withDirectives(int eventTypes, int directiveBits) {
        VisibilitySettingsBuilder settingsBuilder = (VisibilitySettingsBuilder) VisibilitySettings.DEFAULT_INSTANCE.newBuilderForType();
        settingsBuilder.ensureMutable();
        ((VisibilitySettings) settingsBuilder.instance()).types = eventTypes;
        LoggingDirectivesBuilder directivesBuilder = (LoggingDirectivesBuilder) LoggingDirectives.DEFAULT_INSTANCE.newBuilderForType();
        directivesBuilder.ensureMutable();
        LoggingDirectives directives = (LoggingDirectives) directivesBuilder.instance();
        directives.visibilitySettings = (VisibilitySettings) settingsBuilder.build();
        directives.bitField |= 2 | directiveBits;
        LoggingPropertiesBuilder builder = (LoggingPropertiesBuilder) LoggingProperties.DEFAULT_INSTANCE.newBuilderForType();
        builder.a().l(LoggingPropertiesExtensions.directives.d, directivesBuilder.build());
        return (LoggingProperties) builder.build();
    }

    private View pairedView(FrameLayout parent) {
        View view = new View(context);
        parent.addView(view);
        parent.layout(0, 0, 400, 200);
        view.layout(0, 0, 400, 200);
        return view;
    }

    @Test
    public void directivesAskingForHiddenEventsOnlyLogTheDetach() {
        LoggingPropertiesConverter converter = new LoggingPropertiesConverter(new LoggingConfigTunnel(null), flags,
                Map.of(), InteractionLogger.DEFAULT, Optional.empty(), Optional.empty());
        converter.convert(null, ConversionContext.DEFAULT_CONTEXT,
                withDirectives(VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_HIDDEN.value),
                elementBuilder());

        assertEquals(List.of("setDetachListener"), new ArrayList<>(listeners.keySet()));
        ((ViewDetachListener) listeners.get("setDetachListener").get(0)).onDetach(null);
        assertEquals("hidden", logged.get(0)[0]);
        assertEquals(2, ((ElementLoggingParams) logged.get(0)[1]).directives.visibilitySettings.types);
        assertNull(logged.get(0)[2]);
    }

    @Test
    public void withoutDirectivesAPairLogsTheShownElementWithItsBoundsInDp() {
        LoggingPropertiesConverter converter = new LoggingPropertiesConverter(new LoggingConfigTunnel(null), flags,
                Map.of(), InteractionLogger.DEFAULT, Optional.empty(), Optional.empty());
        LoggingPropertiesBuilder builder = (LoggingPropertiesBuilder) LoggingProperties.DEFAULT_INSTANCE.newBuilderForType();
        builder.ensureMutable();
        ((LoggingProperties) builder.instance()).trackingParams = ByteString.copyFromUtf8("tp");
        converter.convert(null, ConversionContext.DEFAULT_CONTEXT, builder.build(), elementBuilder());

        assertEquals(List.of("addOnPairListener"), new ArrayList<>(listeners.keySet()));
        ((ViewPairListener) listeners.get("addOnPairListener").get(0)).onPair(null, pairedView(new FrameLayout(context)));
        assertEquals("shown", logged.get(0)[0]);
        assertEquals(ByteString.copyFromUtf8("tp"), ((ElementLoggingParams) logged.get(0)[1]).trackingParams);
        VisibilityEvent event = (VisibilityEvent) logged.get(0)[2];
        assertTrue(event.params.enabled);
        assertEquals(8 | 0x80, event.bitField);
        assertEquals(200, event.bounds.width);
        assertEquals(100, event.bounds.height);
    }

    @Test
    public void theFactoryBuildsAConverterThatReadsTheSizeFlagThroughItsConfigSource() {
        ConfigSource configSource = configWithFlag(45825748L);
        ForwardingFactory flagsProvider = new ForwardingFactory();
        flagsProvider.a = () -> flags;
        LoggingPropertiesConverter converter = new LoggingPropertiesConverterFactory(
                new LoggingConfigTunnelProvider(() -> configSource), flagsProvider, new MapFactory(Map.of()),
                new InteractionLoggerProvider(() -> com.google.common.base.Optional.of(InteractionLogger.DEFAULT),
                        new ProviderWrapper(() -> context), () -> null),
                new ProviderWrapper(() -> Boolean.FALSE), new ProviderWrapper(() -> Boolean.FALSE)).get();
        assertSame(configSource, converter.playerState.configHolder);

        converter.convert(null, ConversionContext.DEFAULT_CONTEXT, LoggingProperties.DEFAULT_INSTANCE, elementBuilder());
        FrameLayout parent = new FrameLayout(context);
        parent.setScaleX(0.5f);
        ((ViewPairListener) listeners.get("addOnPairListener").get(0)).onPair(pairedView(parent), null);
        VisibilityEvent event = (VisibilityEvent) logged.get(0)[2];
        assertEquals(100, event.bounds.width);
        assertEquals(100, event.bounds.height);
    }

    @Test
    public void theElementFlagResolvesTheElementAnewWithItsDirectivesInsteadOfListening() {
        LoggingPropertiesConverter converter = new LoggingPropertiesConverter(
                new LoggingConfigTunnel(configWithFlag(45751127L)), flags, Map.of(), InteractionLogger.DEFAULT,
                Optional.empty(), Optional.empty());
        ConversionContextImpl conversionContext =
                (ConversionContextImpl) new ConversionContextBuilderImpl(ConversionContext.DEFAULT_CONTEXT).build();
        ElementPropertiesBuilder propertiesBuilder = (ElementPropertiesBuilder) ElementProperties.DEFAULT_INSTANCE.newBuilderForType();
        propertiesBuilder.ensureMutable();
        ElementProperties properties = (ElementProperties) propertiesBuilder.instance();
        properties.identifier = "node-7";
        properties.bitField0_ |= 1;
        ElementLayoutSpec element = ElementResolver.resolve((ElementProperties) propertiesBuilder.build(), null,
                conversionContext, null);
        conversionContext.elementRef = new WeakReference(element);
        List<ImmutableArrayList> submitted = new ArrayList<>();
        conversionContext.elementSink = submitted::add;
        LoggingProperties loggingProperties =
                withDirectives(VisibilityEventType.INTERACTION_LOGGING_VISIBILITY_EVENT_TYPE_LOG_WHEN_SHOWN.value);
        converter.convert(null, conversionContext, loggingProperties, elementBuilder());

        assertEquals(List.of("setLayoutSpec"), new ArrayList<>(listeners.keySet()));
        ElementLayoutSpec resolved = (ElementLayoutSpec) listeners.get("setLayoutSpec").get(0);
        assertEquals(List.of(resolved), submitted.get(0));
        assertEquals("node-7", resolved.properties.identifier);
        SortedExtensionMap extensions = resolved.properties.p.b;
        LoggingElementData data = (LoggingElementData) ((SortedExtensionEntry) extensions.a[extensions.b(LoggingElementData.extension.d)]).a;
        assertEquals(1, data.directives.visibilitySettings.types);
    }

    @Test
    public void directivesAskingForATrackerRegisterTheFirstFactorysTrackerInEveryRole() {
        List<String> loggerCalls = new ArrayList<>();
        InteractionLogger interactionLogger = (InteractionLogger) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{InteractionLogger.class}, (proxy, method, args) -> loggerCalls.add(method.getName()));
        TrackedElement element = () -> null;
        TrackedElementFactory factory = (config, childContext) ->
                ((VisibilityTrackerConfig) config).directives.visibilitySettings.types == 0 ? element : null;
        LoggingPropertiesConverter converter = new LoggingPropertiesConverter(new LoggingConfigTunnel(null), flags,
                Map.of("other", "binding", "tracker", factory), interactionLogger, Optional.empty(), Optional.empty());
        converter.convert(null, new ConversionContextBuilderImpl(ConversionContext.DEFAULT_CONTEXT).build(),
                withDirectives(0, 0x40), elementBuilder());

        Object tracker = listeners.get("setRefreshListener").get(0);
        assertSame(tracker, listeners.get("addOnPairListener").get(0));
        assertSame(tracker, listeners.get("setDetachListener").get(0));
        assertTrue(listeners.get("addOnPairListener").get(1) instanceof VisibilityLoggingListener);
        ((ViewPairListener) tracker).onPair(null, null);
        ((ViewDetachListener) tracker).onDetach(null);
        assertEquals(List.of("logVisibilityUpdate", "logHidden"), loggerCalls);
    }
}

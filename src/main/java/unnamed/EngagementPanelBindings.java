/*
 * The main activity's engagement panel controller, as EngagementPanelProvider builds it from its
 * twenty-five bindings. The controller opens a panel by its id and reads none of what
 * the provider hands it, so each binding is the smallest one that lets the provider run:
 * - the activity (its optional holder), the context, the panel id and overlay providers: the activity;
 * - the panel's layout config: the section views keep their own context's theme;
 * - the panel's state store, transitions, coordinator, header, tabs and executor, the
 *   renderer cache, the elements style, resources and event bus, its command resolver and image
 *   loader: interfaces with no member in the tree, each one object;
 * - the panel style (its one constant), an empty palette, the animator and the account info as made new;
 * - the interaction logging helper: the screen interaction logger over the app's flags and event
 *   bus (its screens and events kept in memory, the logging backend noting each event in the
 *   log), the error reporter the log, the activity's command router, a screen cache;
 * - the elements hosts (the default host, of the elements config that ElementsConfig.builder makes)
 *   and their logger: the elements runtime's logger through ElementsRuntimeProvider, over the
 *   runtime's stand-in in stubs/ (a node tree processor whose services hold the runtime and the
 *   app's Elements logger, ElementsLoggers; the runtime's error reporter, native, reports nothing
 *   here);
 * - the panel command handler's sources: the activity, its command router and navigator.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.rendering.elements.rendernext.RenderNextActivityModule$$ExternalSyntheticLambda3;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.Optional;

final class EngagementPanelBindings {
    private static final String TAG = "EngagementPanel";

    private EngagementPanelBindings() {
    }

    static EngagementPanelController controller(MainActivity activity, MainActivityPeer peer, Backend flags,
            AdEventDispatcher eventBus) {
        ProvidedHolder activityHolder = new ProvidedHolder();
        activityHolder.delegate = new OptionalProvider(activity);
        ComponentProvider context = () -> activity;
        ProviderHolder2 stateStore = new ProviderHolder2();
        stateStore.delegate = () -> new PanelStateStore() {
        };
        ProviderHolder2 tabs = new ProviderHolder2();
        tabs.delegate = () -> new PanelTabsController() {
        };
        // The interaction logging helper.
        ScreenEventLogger backend = new ScreenEventLogger() {
            @Override
            public void logEvent(InteractionLoggingScreen screen, VisualElementProto element, String tag, LoggingTask task) {
                Log.i(TAG, "event " + tag);
            }

            @Override
            public void logChange(InteractionLoggingScreen screen, VisualElementProto element, VisualElementProto other, LoggingTask task) {
                Log.i(TAG, "change");
            }

            @Override
            public void logVisibility(InteractionLoggingScreen screen, VisualElementProto element, LoggingTask task) {
                Log.i(TAG, "visibility");
            }

            @Override
            public void logVisibilityEvent(InteractionLoggingScreen screen, VisibilityEventType type, LoggingTask task) {
                Log.i(TAG, "visibility " + type);
            }

            @Override
            public void logInteraction(InteractionLoggingScreen screen, VisualElementProto element, EventContext event, LoggingTask task) {
                Log.i(TAG, "interaction");
            }

            @Override
            public void logTypedInteraction(InteractionLoggingScreen screen, int type, VisualElementProto element, EventContext event,
                    LoggingTask task) {
                Log.i(TAG, "interaction " + type);
            }

            @Override
            public void logImpression(InteractionLoggingScreen screen, VisualElementProto element, CommandParams params, EventContext event,
                    LoggingTask task) {
                Log.i(TAG, "impression");
            }

            @Override
            public void logScreenCreated(InteractionLoggingScreen screen, Optional parentScreen, EventContext eventContext,
                    EventContext overrideEventContext, Optional extension, LoggingTask task) {
                Log.i(TAG, "screen created");
            }

            @Override
            public void clearPendingState() {
            }
        };
        ScreenLoggerFactory screenLoggers = new ScreenLoggerFactory(new LoggerConfig(java.util.Random::new), eventBus, backend,
                new ScreenStore(), new EventSource() {
                    @Override
                    public void subscribe(EventListener2 listener) {
                    }

                    @Override
                    public void unsubscribe(EventListener2 listener) {
                    }
                }, () -> null, Runnable::run, flags, InteractionScreenCache::new);
        ForwardingFactory errors = new ForwardingFactory();
        errors.a = () -> new ClientErrorLogger() {
            @Override
            public void captureClientErrorLoggable(ClientErrorLoggable loggable) {
                Log.w(TAG, "panel: " + loggable);
            }

            @Override
            public void captureClientError(ClientErrorOuterClass$ClientError clientError) {
                Log.w(TAG, "panel: " + clientError);
            }
        };
        InteractionLoggingHelperFactory loggingHelpers = new InteractionLoggingHelperFactory(
                new ProviderWrapper(new OptionalProvider(screenLoggers)), new ChimeErrorReporterFactory(errors),
                new ProviderHolder(() -> peer.commandRouter), InteractionScreenCache::new,
                new NotificationsClientConfigProvider(NotificationsClientConfig::new));
        // The elements runtime's logger, over the runtime's stand-in.
        ElementsServices services = new ElementsServices();
        services.context = activity;
        services.runtime = new ElementsRuntimeImpl(0L, services);
        services.logger = ElementsLoggers.create(new LazyHolder(null), new LazyHolder(Boolean.FALSE), () -> ConfigSnapshot.DEFAULT_INSTANCE);
        services.errorReporterProvider = new RenderNextActivityModule$$ExternalSyntheticLambda3(() -> new ErrorReporter3() {
            @Override
            public void ensureInitialized() {
            }

            @Override
            public void prepare() {
            }

            @Override
            public void report() {
            }
        });
        ElementsRuntimeProvider runtimeLogger = new ElementsRuntimeProvider(new NodeTreeProcessorImpl(services, null, 0L, services.runtime));
        ElementsResourcesProvider resources = new ElementsResourcesProvider(() -> new ElementsResources() {
        });
        DefaultElementsHostFactory defaultHosts = new DefaultElementsHostFactory(new ElementsStyleProvider(() -> new ElementsStyle() {
        }), resources, new ElementsConfigProvider(() -> ElementsConfig.builder(() -> ConverterConfig.DEFAULT).build()),
                new ElementsLoggerProvider(runtimeLogger));
        ElementsHostFactory hosts = new ElementsHostFactory(defaultHosts, new OverrideHostHolder(defaultHosts));
        return (EngagementPanelController) new EngagementPanelProvider(activityHolder, new ProviderHolder(context), context, context,
                new PanelHelperFactory(context), stateStore, () -> PanelStyle.LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL, new PaletteComponent(new PaletteModule(
                        new PaletteProvider(() -> new Palette(new GlyphRef())))), PanelAnimator::new,
                new PanelExecutorProvider(() -> new PanelExecutor() {
                }), new LoggingHelperModule(new OptionalProvider(loggingHelpers)), () -> (PanelLayoutConfig) () -> false, new PanelCommandFactory(context, () -> peer.interactionLogger, () -> peer.navigator, () -> peer.commandRouter,
                        () -> peer.commandExecutor, context), () -> new PanelTransitionController() {
                }, () -> new PanelCoordinator() {
                }, () -> new PanelHeaderBinder() {
                }, tabs, new ContentBinderFactory(context, new AccountInfoProvider(AccountInfo::new),
                        new RendererCacheFactory(() -> new RendererCache() {
                        })), runtimeLogger, hosts, context, new ElementsBinderFactory(hosts, context, resources),
                new ElementsCommandResolverProvider(() -> new ElementsCommandResolver() {
                }), new ElementsImageLoaderProvider(() -> new ElementsImageLoader() {
                }), new ElementsEventBusProvider(() -> new ElementsEventBus() {
                })).get();
    }
}

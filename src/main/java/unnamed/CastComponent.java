/*
 * The casting parts of the application, made once on the main thread: the media router with the
 * DIAL discovery as its screen provider, the cast sessions listening to it (each session's lounge
 * token from LoungeTokenBatchLoaderFactory's loader, its channel from CloudChannelFactory), and
 * the cast button of an activity, and the recent screens (CloudScreenStorage's list, newest first,
 * in the app's files: each screen a session connects to is saved there). The settings in
 * res/values/mdx.xml say where the DIAL search goes and where the lounge server is.
 */
package unnamed;

import android.app.Application;
import android.graphics.Color;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.libraries.youtube.mdx.mediaroute.MdxMediaRouteButton;
import java.io.File;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CastComponent {
    public final MediaRouter router;
    public final DialScreenDiscovery discovery;
    public final MdxSessionManagerImpl sessions;
    /** The lounge tokens of screens (the TV sign-in reaches its TV with them too). */
    public final LoungeTokenBatchLoaderFactory tokenLoaders;
    public final DataStore recentScreens;
    private final ExperimentFlags flags = new ExperimentFlags();

    public CastComponent(Application application, Clock3 clock) {
        ExecutorService executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "mdx");
            thread.setDaemon(true);
            return thread;
        });
        router = MediaRouter.getInstance(application);
        discovery = new DialScreenDiscovery(application.getString(R.string.mdx_dial_search_target),
                application.getString(R.string.mdx_dial_app_name), executor);
        router.addProvider(discovery);
        String loungeBaseUrl = application.getString(R.string.mdx_lounge_base_url);
        ApiContext lounge = new ApiContext(() -> new LoungeServerConfig(loungeBaseUrl), new ExperimentState());
        ExperimentState experiments = new ExperimentState();
        tokenLoaders = new LoungeTokenBatchLoaderFactory(UrlConnectionRequester::new,
                () -> lounge, () -> CastConfigDefaults.defaults().build(), new FlagReaderProvider(() -> experiments));
        sessions = new MdxSessionManagerImpl(application, router, tokenLoaders, loungeBaseUrl, executor);
        SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.config = ExperimentSnapshot.DEFAULT;
        ProviderHolder2 sessionInfoHolder = new ProviderHolder2();
        sessionInfoHolder.delegate = () -> sessionInfo;
        sessions.channels = new CloudChannelFactory(new AppComponent(application), () -> sessions,
                new ModuleHolder(new OptionalProvider(Optional.empty())), () -> clock, () -> executor,
                sessionInfoHolder, () -> Timing.a, new OptionalProvider(Optional.of(sessions)));
        router.addCallback(sessions);
        DataStoreSpecBuilder screensSpec = new DataStoreSpecBuilder();
        screensSpec.uri = Uri.fromFile(new File(application.getFilesDir(), "mdx/mdx_cloud_screens.pb"));
        screensSpec.schema = ExperimentConfigList.DEFAULT_INSTANCE;
        recentScreens = new DataStoreFactory(executor).create(screensSpec.build());
        ConfigSource screenExperiments = new ConfigSource();
        screenExperiments.cachedConfig = ClientConfig.DEFAULT_INSTANCE;
        sessions.screens = (CloudScreenStorage) new CloudScreenStorageFactory(() -> new CallDispatcherImpl(recentScreens),
                () -> screenExperiments).get();
    }

    /** The cast button of activity, ready for clicks: the chooser of the screens found, or the session's controller. */
    public MdxMediaRouteButton button(FragmentActivity activity) {
        MdxMediaRouteButton button = new MdxMediaRouteButton(activity);
        button.setId(R.id.media_route_button);
        button.setContentDescription(activity.getString(R.string.mdx_cast_button));
        button.setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
        int size = Math.round(48 * activity.getResources().getDisplayMetrics().density);
        button.setMinimumWidth(size);
        button.setMinimumHeight(size);
        // Above the pages shown in the same container (the browse and watch pages).
        button.setElevation(size / 4f);
        button.sessionManagerProvider = () -> sessions;
        button.mdxDeviceProvider = () -> sessions;
        button.routeCheckerProvider = () -> new MdxRouteChecker("MDX");
        button.playServicesProvider = () -> new PlayServicesChecker(GoogleApiAvailability.getInstance(), activity);
        button.clickTracker = new ClickTracker() {};
        // The dialog launcher runs only under flag 45383916 and the permission prompt under 45738960;
        // the flags here are off. The SDK has no local network permission to ask for.
        button.availabilityProvider = () -> new MdxDialogLauncher() {
            @Override
            public boolean maybeShowDialog() {
                return false;
            }
        };
        button.permissionCheckerProvider = () -> (LnpPermissionChecker) () -> true;
        button.promptHostProvider = () -> new PermissionPromptHost(activity);
        button.experimentFlags = flags;
        button.clickHandlerProvider = () -> (MdxClickHandler) () -> sessions.showController(activity);
        button.discoveryController = discovery;
        button.ready = true;
        return button;
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import androidx.mediarouter.media.MediaRouter;
import android.util.Base64;
import com.google.android.apps.youtube.unplugged.features.main.MainActivity;
import com.google.android.apps.youtube.unplugged.notifications.FcmMessageListenerService;
import com.google.android.libraries.youtube.offline.transfer.base.EntitiesTransfersDbHelper;
import com.google.android.libraries.youtube.offline.transfer.service.OfflineKeepAliveService;
import com.google.android.libraries.youtube.offline.transfer.service.OfflineUserInitiatedDataTransferJobService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import mdx.ScreenStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The manifest's services and receivers, started as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class ManifestServicesTest {
    @Test
    public void pushMessagesReachTheHandlerThePresenterOrNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartExample.installGmsCore(app);
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            FcmMessageListenerService service = Robolectric.buildService(FcmMessageListenerService.class).create().get();
            Bundle data = message("m-1");
            data.putString("chm", "hint");
            service.onMessageReceived(new RemoteMessage(data));
            // The renderers proto: case 77819057 holds a renderer with a condition and a command.
            ByteArrayOutputStream renderers = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(renderers);
            out.writeByteArray(77819057, new byte[] {0x0a, 0x00, 0x12, 0x00});
            out.flush();
            Bundle notification = message("m-2");
            notification.putString("r", Base64.encodeToString(renderers.toByteArray(), Base64.DEFAULT));
            service.onMessageReceived(new RemoteMessage(notification));
            service.onMessageReceived(new RemoteMessage(message("m-3")));
            service.onNewToken("token-1");

            await(() -> logged("push message m-1") && !server.registeredTokens.isEmpty());
            assertEquals(Collections.singletonList("token-1"), server.registeredTokens);
            assertTrue(!logged("push message m-2") && !logged("push message m-3"));
            List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
            assertEquals(1, shown.size());
            // A tap on it reaches the main activity's notification event handler.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup()
                    .newIntent(shadowOf(shown.get(0).contentIntent).getSavedIntent()).get();
            List events = ((NotificationEventHandlerProvider) ((ProviderWrapper) ((MainActivityPeer) ((HasPeer) main).peer())
                    .eventProviderHolder).provider).get().events;
            await(() -> !events.isEmpty());
            assertEquals("open", ((NotificationEventTask) events.get(0)).actionId);
        }
    }

    @Test
    public void offlineServicesRunInTheForegroundAndTheTransferJobStoresAnItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OfflineKeepAliveService keepAlive = Robolectric.buildService(OfflineKeepAliveService.class).create().get();
        Notification foreground = shadowOf(keepAlive).getLastForegroundNotification();
        assertEquals("Downloading", foreground.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(17, shadowOf(keepAlive).getLastForegroundNotificationId());

        // The enqueueing experiment, on in the config the server sent, and the transfer table's
        // row that an item's offline command writes.
        ConfigValue on = new ConfigValue();
        on.valueCase = 1;
        on.value = Boolean.TRUE;
        ClientConfig config = new ClientConfig();
        config.experiments = new ExperimentConfig();
        config.experiments.values = Collections.singletonMap(45825037L, on);
        // After the app's start has reset its config (a task on its executor), else the reset drops this one.
        ((ApplicationComponent) ((MainApplication) app).getComponent()).scheduledExecutor.submit(() -> { }).get();
        ((MainApplication) app).configStore.cachedConfig = config;
        EntitiesTransfersDbHelper store = ((ApplicationComponent) ((MainApplication) app).getComponent()).offlineStore;
        store.add("SHtides");
        try (ApiServer server = ApiServer.start(app.getString(R.string.api_server_url))) {
            OfflineUserInitiatedDataTransferJobService job = Robolectric.buildService(OfflineUserInitiatedDataTransferJobService.class).create().get();
            assertTrue(job.onStartJob(null));
            assertEquals(TaskState.ACTIVE, job.taskState.subject.value.get());
            await(() -> shadowOf(job).getIsJobFinished());
        }
        try (Cursor row = store.getReadableDatabase().rawQuery("SELECT state, player_response FROM transfers WHERE video_id = ?",
                new String[] {"SHtides"})) {
            assertTrue(row.moveToFirst());
            assertEquals(TransferState.TRANSFER_STATE_COMPLETE.value, row.getInt(0));
            PlayerResponseMessage response = (PlayerResponseMessage) GeneratedMessageLite.parseFrom(PlayerResponseMessage.DEFAULT_INSTANCE,
                    row.getBlob(1), ExtensionRegistryLite.getEmptyRegistry());
            assertEquals("SHtides", response.videoDetails.videoId);
            // The download engine stored the media in the offline cache, under the stream's key
            // (video id, itag and mime type, length).
            FormatStreamProto format = (FormatStreamProto) response.streamingData.formats.get(0);
            assertEquals(Files.size(ApiServer.MEDIA.resolve("SHtides.mp4")), ((ApplicationComponent) ((MainApplication) app).getComponent())
                    .offlineCaches.store.cache.getCachedBytes("SHtides." + CacheKeys.formatId(format.itag, format.mimeType) + "."
                            + format.contentLength, 0, -1));
        }
    }

    @Test
    public void bootCompletedStartsTheBackgroundScanForScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String search = app.getString(R.string.mdx_dial_search_target);
        try (ScreenStandIn screen = ScreenStandIn.start(Integer.parseInt(search.substring(search.lastIndexOf(':') + 1)), "Living Room TV", "screen-1")) {
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            shadowOf(Looper.getMainLooper()).idle();
            MediaRouter router = ((ApplicationComponent) ((MainApplication) app).getComponent()).cast().router;
            await(() -> found(router, "Living Room TV"));
        }
    }

    private static Bundle message(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "1234567890");
        bundle.putString("google.message_id", id);
        return bundle;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean found(MediaRouter router, String screen) {
        return router.getRoutes().stream().anyMatch(route -> screen.equals(route.getName()));
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(text));
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import java.util.concurrent.Executor;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrayUpdaterTest {
    private static ForwardingFactory bound(Object value) {
        ForwardingFactory provider = new ForwardingFactory();
        provider.a = () -> value;
        return provider;
    }

    @Test
    public void updatePostsTheKeptBuilderAndTakesDownATagWithNone() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationBuilderStorage storage = new NotificationBuilderStorage();
        Executor executor = Runnable::run;
        TrayUpdater updater = (TrayUpdater) new PageCacheProvider(new ApplicationContextFactory(new ApplicationContextModule(context)),
                () -> new AccountManager2("client"), bound(new TrayConfiguration()), new EventLoggerProvider(),
                bound(storage), () -> null, EventStoreFactory::new,
                new BackgroundExecutorFactory(new BackgroundExecutorModule(() -> executor))).get();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        storage.put("inbox", new NotificationCompat.Builder(context, "tray")
                .setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle("New"));
        manager.notify("stale", 0, new Notification.Builder(context, "tray")
                .setSmallIcon(android.R.drawable.stat_notify_chat).build());

        assertSame(Unit.INSTANCE, updater.update(new RefreshRequest("inbox"), null));
        assertSame(Unit.INSTANCE, updater.update(new RefreshRequest("stale"), null));

        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getNotification("inbox", 0);
        assertEquals("New", posted.extras.getString(Notification.EXTRA_TITLE));
        assertNull(shadowOf(manager).getNotification("stale", 0));
    }
}

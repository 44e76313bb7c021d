package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.youtube.net.identity.IncognitoController;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LivingRoomNotificationRevokeManagerTest {
    private Context context;
    private SharedPreferences prefs;
    private NotificationManager notificationManager;

    @Before
    public void postLegacyNotification() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("mdx", Context.MODE_PRIVATE);
        notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.notify("lr", 7,
                new Notification.Builder(context, "lr").setSmallIcon(android.R.drawable.stat_notify_chat).build());
        prefs.edit().putInt("mdx.last_lr_notification_shown_id", 7)
                .putString("mdx.last_lr_notification_shown_tag", "lr").apply();
    }

    private LivingRoomNotificationRevokeManager build() {
        ChimeNotificationService service = new ChimeNotificationService() {
            @Override
            public boolean isNotificationShowing(AccountRepresentation account, String id) {
                return false;
            }

            @Override
            public void removeNotifications(AccountRepresentation account, List ids) {
            }
        };
        ChimeNotificationRemover remover = new ChimeNotificationRemover(service);
        AccountStreamsProvider streams = new AccountStreamsProvider() {
            private ProtoSource silent() {
                return new ProtoSource() {
                    @Override
                    public void subscribeActual(Object observer) {
                    }
                };
            }

            @Override public ProtoSource getAccountStateStream() { return silent(); }
            @Override public ProtoSource getSessionStateStream() { return silent(); }
            @Override public ProtoSource getDialStateStream() { return silent(); }
            @Override public ProtoSource getWolStateStream() { return silent(); }
            @Override public ProtoSource getLoungeStateStream() { return silent(); }
            @Override public ProtoSource getRecoveryStateStream() { return silent(); }
            @Override public void register(Activity activity) {}
            @Override public void unregister(Activity activity) {}
        };
        ForwardingFactory loggerHolder = new ForwardingFactory();
        loggerHolder.a = ErrorLogger::new;
        ForwardingFactory flagsHolder = new ForwardingFactory();
        Backend flagsOff = (Backend) Proxy.newProxyInstance(Backend.class.getClassLoader(),
                new Class<?>[] {Backend.class}, (proxy, method, args) -> 0);
        flagsHolder.a = () -> flagsOff;
        return new LivingRoomNotificationRevokeManagerProvider(
                new PreferenceStoreProvider(() -> prefs), () -> AccountState.DEFAULT_INSTANCE, () -> null,
                new ApplicationContextFactory(new ApplicationContextModule(context)), () -> IncognitoController.NOOP,
                () -> new AdEventDispatcher(Runnable::run), new ProviderWrapper(loggerHolder),
                new ProviderWrapper(() -> remover), () -> streams, () -> null, flagsHolder).get();
    }

    @Test
    public void sessionStatusEventWithASessionCancelsTheStoredLivingRoomNotification() {
        LivingRoomNotificationRevokeManager manager = build();

        manager.handleMdxSessionStatusEvent(new SessionStatusEvent(null));
        assertEquals(1, notificationManager.getActiveNotifications().length);

        manager.handleMdxSessionStatusEvent(new SessionStatusEvent(new MdxSession(1)));
        assertEquals(0, notificationManager.getActiveNotifications().length);
        assertEquals(-1, prefs.getInt("mdx.last_lr_notification_shown_id", 0));
        assertEquals("", prefs.getString("mdx.last_lr_notification_shown_tag", null));
    }

    @Test
    public void storedStateOfANotificationNoLongerShownIsClearedWithoutCancelling() {
        notificationManager.cancel("lr", 7);
        notificationManager.notify("other", 7,
                new Notification.Builder(context, "lr").setSmallIcon(android.R.drawable.stat_notify_chat).build());
        LivingRoomNotificationRevokeManager manager = build();

        manager.onEnterIncognito();

        // Same id under another tag is not the stored notification: it stays, the stored state goes.
        assertEquals(1, notificationManager.getActiveNotifications().length);
        assertEquals(-1, prefs.getInt("mdx.last_lr_notification_shown_id", 0));
        assertTrue(prefs.getString("mdx.last_lr_notification_shown_tag", null).isEmpty());
    }

    @Test
    public void anUntaggedNotificationUnderTheStoredIdIsNotTheStoredOne() {
        notificationManager.cancel("lr", 7);
        notificationManager.notify(7,
                new Notification.Builder(context, "lr").setSmallIcon(android.R.drawable.stat_notify_chat).build());

        build().onEnterIncognito();

        assertEquals(1, notificationManager.getActiveNotifications().length);
        assertEquals(-1, prefs.getInt("mdx.last_lr_notification_shown_id", 0));
    }
}

package unnamed;

import com.google.android.apps.youtube.unplugged.notifications.FcmMessageListenerService;

/**
 * Injector interface.
 */
public interface FcmMessageListenerServiceInjector {
    /**
     * Called from FcmMessageListenerService.onCreate to fill its public fields.
     */
    void inject(FcmMessageListenerService service);
}

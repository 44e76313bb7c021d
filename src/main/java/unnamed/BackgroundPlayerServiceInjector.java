/*
 * The component of the background player service, which its generated base
 * (BackgroundPlayerServiceBase) asks to inject the service once before it is created.
 */
package unnamed;

import com.google.android.libraries.youtube.player.background.service.BackgroundPlayerService;

public interface BackgroundPlayerServiceInjector {
    void inject(BackgroundPlayerService service);
}

/*
 * Builds a MicrophonePermissionHandler on each get from the current activity and a
 * PermissionSession, and refuses to build one while no activity is present.
 */
package unnamed;

import android.app.Activity;

public final class MicrophonePermissionHandlerFactory implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider controllerProvider;

  public MicrophonePermissionHandlerFactory(ComponentProvider activityProvider, ComponentProvider controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public final Object get() {
    // activityProvider must be a ProvidedHolder whose optional is an OptionalProvider; its
    // instance is read directly and may be null.
    Activity activity = (Activity) ((OptionalProvider) ((ProvidedHolder) this.activityProvider).optional).instance;
    if (activity == null) {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
    // controllerProvider must be a PermissionSessionProvider; the session it returns serves as the
    // handler's permission requester.
    PermissionSession session = ((PermissionSessionProvider) this.controllerProvider).get();
    return new MicrophonePermissionHandler(activity, session);
  }
}

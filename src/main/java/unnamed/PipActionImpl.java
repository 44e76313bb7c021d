package unnamed;

import android.app.RemoteAction;

/** A picture-in-picture action: its button, its intent action name and its handler. */
public final class PipActionImpl implements PipAction {
  public final RemoteAction remoteAction;
  private final String actionName;
  private final Runnable handler;

  public PipActionImpl(RemoteAction remoteAction, String actionName, Runnable handler) {
    this.remoteAction = remoteAction;
    this.actionName = actionName;
    this.handler = handler;
  }

  @Override
  public String getActionName() {
    return actionName;
  }

  @Override
  public Runnable getHandler() {
    return handler;
  }
}

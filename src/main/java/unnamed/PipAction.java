package unnamed;

/** An action shown in picture-in-picture mode: the intent action it is sent under, and what it does. */
public interface PipAction {
  String getActionName();

  Runnable getHandler();
}

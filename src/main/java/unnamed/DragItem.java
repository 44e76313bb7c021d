/*
 * Abstract dismissable item holding what a drag works with: type, index, data, image, callback,
 * request, result, enabled state and flags.
 */
package unnamed;

public abstract class DragItem implements Actionable {
  public abstract int getType();
  public abstract int getIndex();
  public abstract CommandTraceArgs getData();
  public abstract InteractionLogger getImage();
  public abstract ItemCallback getCallback();
  public abstract DragRequest getRequest();
  @Override
  public abstract void dismiss();
  public abstract DragResult getResult();
  public abstract boolean isEnabled();
  public abstract int getFlags();
}

/*
 * An OptionBase subclass with a plain flag field that starts as false.
 */
package unnamed;

public final class BoolHolder extends OptionBase implements HasUpbMessage {
  public boolean flag;

  public BoolHolder() {
    this.flag = false;
  }
}

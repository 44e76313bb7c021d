/*
 * A base holder whose only constructor passes a null message to MessageHolder2.
 */
package unnamed;

public class PageBase extends MessageHolder2 implements HasUpbMessage {
  protected PageBase() {
    super(null);
  }
}

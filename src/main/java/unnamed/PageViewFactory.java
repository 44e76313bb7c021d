/*
 * A factory that wraps each upb message it is given in a new DrawCommand; PageListBase.loadPages
 * passes it to getRepeatedMessages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class PageViewFactory implements MessageWrapperFactory {
  @Override
  public final MessageInstance wrap(UpbMessage upbMessage) {
    return new DrawCommand(upbMessage);
  }
}

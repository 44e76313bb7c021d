/*
 * A factory that wraps each upb message it is given in a new NameBase (the message NameMiniTable
 * lays out); PageInfo.loadPages passes it to getRepeatedMessages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class NameFactory implements MessageWrapperFactory {
  @Override
  public final MessageInstance wrap(UpbMessage upbMessage) {
    return new NameBase(upbMessage);
  }
}

/*
 * The native path message PathPaintUnit draws: presence bit 1 (of the byte at 8) marks its SVG path
 * string, bit 2 its binary path data (PathFields says where each lies). text and bytes keep the
 * values once read; a rebuild drops them.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import java.nio.ByteBuffer;

public final class PathMessage extends MessageHolder2 {
  public String text;
  public ByteBuffer bytes;

  public PathMessage(UpbMessage message) {
    super(message);
  }

  @Override
  protected final void onCleared() {
    this.text = null;
    this.bytes = null;
  }
}

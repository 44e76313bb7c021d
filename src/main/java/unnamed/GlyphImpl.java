/*
 * The glyph message of the native runtime, read from the message's wire form on first use. No file
 * shows its field numbers, so they follow the order Glyph names them: the run message is field 1
 * (absent: no run), the mirrored flag field 2 (absent: false).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public final class GlyphImpl implements Glyph {
  public final UpbMessage message;
  private volatile boolean read;
  private GlyphRun run;
  private boolean mirrored;

  public GlyphImpl(UpbMessage message) {
    this.message = message;
  }

  @Override
  public final GlyphRun getRun() {
    read();
    return this.run;
  }

  @Override
  public final boolean isMirrored() {
    read();
    return this.mirrored;
  }

  private synchronized void read() {
    if (this.read) {
      return;
    }
    CodedInputStream input =
        CodedInputStream.newInstance(UpbMessage.jniEncode(message.a, GlyphMiniTable.miniTable.b));
    try {
      for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
        int number = WireFormat.getTagFieldNumber(tag);
        int wireType = WireFormat.getTagWireType(tag);
        if (number == 1 && wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
          this.run = new GlyphRunImpl(input.readBytes().toByteArray());
        } else if (number == 2 && wireType == WireFormat.WIRETYPE_VARINT) {
          this.mirrored = input.readBool();
        } else {
          input.skipField(tag);
        }
      }
    } catch (IOException e) {
      throw new IllegalStateException("Malformed glyph message", e);
    }
    this.read = true;
  }
}

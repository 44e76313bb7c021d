/*
 * Decodes, once and under the UpbMiniTable.a monitor, the mini table that UpbMessageBase's
 * no-argument constructor, and so MessageBuilder2's, passes to UpbMessage.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageBaseTables {

  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      UpbMiniTable tmp =
          new UpbMiniTable(
              UpbMiniTable.jniDecode(
                  "$//h!b//a/d//c//d/c///c/c/b/a/a////////a/a////////a/b////////////////////a//////////////////////////////////////",
                  UpbMiniTable.a.a));
      miniTable = tmp;
    }
  }
}

/*
 * Exposes one repeated int field at offset 8. The list is fetched through UpbMessageValueUtils.c
 * on first use and cached, so item reads and count reads share it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;

import java.util.ArrayList;

public class IntListMessage2
    extends AbstractProtoMessage
    implements CountedIntMessage {

  ArrayList intList;

  @Override
  protected final void onCleared() {

  }

  @Override
  public final int getItemAt(int index) {
    ArrayList tmpList = intList;
    if (tmpList == null) {
        tmpList = UpbMessageValueUtils.c(messagePointer + 8L);
        this.intList = tmpList;
    }
    // ArrayList.get throws for any index outside 0 to getItemCount()-1.
    return ((Integer) tmpList.get(index));
  }

  @Override
  public final int getItemCount() {
    ArrayList tmpList = intList;
    if (tmpList == null) {
        tmpList = UpbMessageValueUtils.c(messagePointer + 8L);
        this.intList = tmpList;
    }
    return tmpList.size();
  }

  public IntListMessage2(UpbMessage message) {
    super(message);
  }

}

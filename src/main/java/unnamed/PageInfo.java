/*
 * Wraps a native upb message for a page record and gives Java access to its string fields and to
 * one repeated message list. The static initializer looks up five field descriptors in
 * PageInfoTables.miniTable and checks the number each one reports, so a mismatched layout stops
 * class loading instead of reading wrong offsets. The string getters test presence bits and read
 * field bytes directly from native memory at messagePtr. Each converts its field once and caches
 * the result in a volatile field. loadPages builds the repeated list once and publishes it through
 * pagesRef with compare-and-set.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class PageInfo extends MessageHolder2 implements HasUpbMessage {
  /**
   * Descriptor for field 1; getTitle adds its offset to messagePtr to find the title bytes.
   */
  static final FieldDescriptor titleField;
  static final FieldDescriptor urlField;
  static final FieldDescriptor subtitleField;
  public static final FieldDescriptor thumbnailField;
  public static final FieldDescriptor iconField;
  /**
   * The getters fill these lazily: null means not read yet, and an absent field is cached as the
   * empty string. Nothing in this class ever clears them, so a getter reads native memory at most
   * once per field unless threads race.
   */
  volatile String cachedTitle;
  volatile String cachedUrl;
  volatile String cachedSubtitle;
  /**
   * Holds the list published by loadPages; it stays null until the first call succeeds.
   */
  public final AtomicReference pagesRef;
  public volatile String title;
  public volatile String url;
  public volatile UpbMessageHolder extras;

  static {
    UpbMiniTable table = PageInfoTables.miniTable;
    // Each lookup asks for a field number and checks that the descriptor reports the same number.
    // A mismatch throws InternalError, which aborts class initialization, so every later use of
    // PageInfo fails as well.
    FieldDescriptor descriptor = FieldDescriptor.of(table.jniGetField(table.b, 1));
    if (descriptor.number != 1) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    titleField = descriptor;
    table = PageInfoTables.miniTable;
    descriptor = FieldDescriptor.of(table.jniGetField(table.b, 8));
    if (descriptor.number != 8) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    urlField = descriptor;
    table = PageInfoTables.miniTable;
    descriptor = FieldDescriptor.of(table.jniGetField(table.b, 9));
    if (descriptor.number != 9) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    subtitleField = descriptor;
    table = PageInfoTables.miniTable;
    descriptor = FieldDescriptor.of(table.jniGetField(table.b, 10));
    if (descriptor.number != 10) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    thumbnailField = descriptor;
    table = PageInfoTables.miniTable;
    descriptor = FieldDescriptor.of(table.jniGetField(table.b, 11));
    if (descriptor.number != 11) {
      throw new InternalError("Upb internal error: inconsistent field number returned from C++");
    }
    iconField = descriptor;
  }

  public PageInfo() {
    // Allocates a new arena and an empty message laid out by PageInfoTables.miniTable; pagesRef
    // starts empty.
    super(UpbMessage.a(PageInfoTables.miniTable, new UpbArena(UpbArena.jniNewInstance())));
    this.pagesRef = new AtomicReference();
  }

  /**
   * Wraps a message the caller already has; the getters read that message's memory.
   */
  public PageInfo(UpbMessage message) {
    super(message);
    this.pagesRef = new AtomicReference();
  }

  @Override
  protected final void onCleared() {}

  /**
   * If two threads race past the null check, both decode the field and each stores its own result
   * in the volatile cache.
   */
  public final String getUrl() {
    String str;
    if (this.cachedUrl == null) {
      long b = this.address;
      // Presence bit of the url field.
      if ((Memory.peekByte(8 + b) & 128) != 0) {
        // The field bytes start at the descriptor's offset from the message base. The short-string
        // conversion is tried first, and a null result falls back to the long-string conversion at
        // the same address.
        long boff = b + urlField.offset;
        String str2 = UpbMessageValueUtils.jniConvertToShortString(boff);
        if (str2 == null) {
          str = UpbMessageValueUtils.jniConvertToLongString(boff);
        } else {
          str = str2;
        }
      } else {
        // An unset url becomes "", and that value is cached, so the presence bit is not checked
        // again.
        str = "";
      }
      this.cachedUrl = str;
    }
    return this.cachedUrl;
  }

  /**
   * Uses the same lazy pattern as getUrl. Its presence test is mask 1 on the byte at messagePtr+8,
   * where url uses mask 128 on the same byte.
   */
  public final String getTitle() {
    String str;
    if (this.cachedTitle == null) {
      long b = this.address;
      // Presence bit of the title field.
      if ((Memory.peekByte(8 + b) & 1) != 0) {
        long boff = b + titleField.offset;
        String str2 = UpbMessageValueUtils.jniConvertToShortString(boff);
        if (str2 == null) {
          str = UpbMessageValueUtils.jniConvertToLongString(boff);
        } else {
          str = str2;
        }
      } else {
        str = "";
      }
      this.cachedTitle = str;
    }
    return this.cachedTitle;
  }

  /**
   * The subtitle presence bit is mask 1 of the next byte, at messagePtr+9.
   */
  public final String getSubtitle() {
    String str;
    if (this.cachedSubtitle == null) {
      long b = this.address;
      // Presence bit of the subtitle field.
      if ((Memory.peekByte(9 + b) & 1) != 0) {
        long boff = b + subtitleField.offset;
        String str2 = UpbMessageValueUtils.jniConvertToShortString(boff);
        if (str2 == null) {
          str = UpbMessageValueUtils.jniConvertToLongString(boff);
        } else {
          str = str2;
        }
      } else {
        str = "";
      }
      this.cachedSubtitle = str;
    }
    return this.cachedSubtitle;
  }

  public final void loadPages() {
    AtomicReference atomicReference = this.pagesRef;
    if (atomicReference.get() == null) {
      // Builds the repeated elements from NameMiniTable.miniTable and wraps each with NameFactory.
      // The first argument is 104 when altLayout is true and 24 otherwise.
      ArrayList insert =
          getRepeatedMessages(
              true != altLayout ? 24 : 104, NameMiniTable.miniTable, new NameFactory());
      // The list is published only while pagesRef is still null. If another thread published
      // first, compareAndSet fails, get returns that thread's list and the loop breaks, so the
      // list built here is dropped and every caller sees one list.
      while (!atomicReference.compareAndSet(null, insert)) {
        Object obj = atomicReference.get();
        if (obj != null) {
          break;
        }
      }
    }
  }
}

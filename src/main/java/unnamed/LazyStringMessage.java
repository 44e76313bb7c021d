/*
 * Reads one string field of a native message lazily and caches it on the object. Class
 * initialization looks up field 4 in LazyStringTables' mini table and keeps its descriptor; that
 * lookup also forces LazyStringTables, and through it EnumTables, to initialize first.
 * getStringValue adds that descriptor's offset to this message's address to find the string.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import libcore.io.Memory;

public class LazyStringMessage extends MessageHolder2 implements MessageInterface {

  static final FieldDescriptor stringFieldInfo;
  static {
    UpbMiniTable messageTable = LazyStringTables.miniTable;
    FieldDescriptor uncastedFieldInfo = FieldDescriptor.of(messageTable.jniGetField(messageTable.b, 4));
    // A descriptor that reports any other number stops class initialization with this error, so
    // the class cannot be used with a wrong offset.
    if (uncastedFieldInfo.number != 4) {
      throw new java.lang.InternalError(
          "Upb internal error: inconsistent field number returned from C++");
    }
    stringFieldInfo = uncastedFieldInfo;
  }

  // Cached value of the string field, read from native memory on first access.
  volatile String cachedString;

  public LazyStringMessage(UpbMessage upbMessage) {
    super(upbMessage);
  }

  /**
   * Without a lock, two threads can both find the cache null and both read native memory; volatile
   * makes the stored string visible to later callers.
   */
  public final String getStringValue() {
    if (cachedString == null) {
      // Has-bit of the string field.
      if ((Memory.peekByte(8L + this.address) & 8) != 0) {
        long fieldAddress = this.address + stringFieldInfo.offset;
        String string = UpbMessageValueUtils.jniConvertToShortString(fieldAddress);
        // A null from the short-string conversion sends the same address to the long-string
        // conversion.
        if (string == null) {
          string = UpbMessageValueUtils.jniConvertToLongString(fieldAddress);
        }
        cachedString = string;
      } else {
        // The empty string is non-null, so an unset field is not rechecked either.
        cachedString = "";
      }
    }
    return cachedString;
  }
 
}

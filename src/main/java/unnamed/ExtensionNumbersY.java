/*
 * Computes NamedMessage's extension number once at class initialization, from
 * ImageOptionsMiniTable's table as the extended side and NamedMiniTable's table as the extension
 * side; both tables are read before locking.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Holder for the extension number of {@link NamedMessage}. Constructs itself lazily when accessed.
 */
public final class ExtensionNumbersY {
  /**
   * Extension number.
   */
  public static final long extensionNumber;

  static {
    UpbMiniTable extendedTable = ImageOptionsMiniTable.table;
    UpbMiniTable extensionTable = NamedMiniTable.table;
    synchronized (UpbMiniTable.a) {
      extensionNumber = extendedTable
          .jniDecodeExtension("#qfjtjh3", extendedTable.b, extensionTable.b,
              UpbMiniTable.a.a);
    }
  }
}

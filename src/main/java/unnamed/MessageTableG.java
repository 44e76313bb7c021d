/*
 * Decodes the mini table ExtendedMessage allocates from, under the UpbMiniTable.a monitor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableG {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$))1!)4)4/3!441)!433b31E^)|*", UpbMiniTable.a.a));
        }
    }

    static {
        // Links nine enum and message tables in the order given, with EnumTableSeven2 appearing
        // twice; reading them initializes each class first.
        miniTable.a(EnumTableSeven2.miniTable, EnumTableThree2.miniTable, MessageTableF.miniTable, EnumTableSeven2.miniTable, ConfigMessage4.miniTable, EnumTableTwo3.miniTable, MessageTableA.miniTable, ConfigWrapperMiniTable.miniTable, OptionMessage.miniTable);
    }
}

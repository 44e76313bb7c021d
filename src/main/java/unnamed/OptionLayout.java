/*
 * The layout of an ElementsSourceValue: whether native pointers are 64 bits wide, and where the
 * oneof's value sits (the same slot as the vector message pointer: 20 in the 32-bit layout, 24 in
 * the 64-bit one). urlField is that slot.
 */
package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

public final class OptionLayout {
    public static final boolean is64Bit = UnsafeMemory.c;
    public static final OptionLayout urlField = new OptionLayout(is64Bit ? 24 : 20);

    public final int offset;

    private OptionLayout(int offset) {
        this.offset = offset;
    }
}

/*
 * The layout of an ElementsSource: whether native pointers are 64 bits wide, which moves the
 * fields AnimatedElementDrawable reads.
 */
package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

public final class SourceLayout {
    public static final boolean is64Bit = UnsafeMemory.c;

    private SourceLayout() {}
}

/*
 * The layout of an image processor message in native memory: compact (pointers 32 bits wide) puts
 * its oneof case at byte 24 and its value at 28, else they sit at 44 and 48.
 */
package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

public final class MessageWrapperLayout {
    public static final boolean compact = !UnsafeMemory.c;

    private MessageWrapperLayout() {
    }
}

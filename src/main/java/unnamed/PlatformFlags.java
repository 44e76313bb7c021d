/*
 * The layout of an image request's native message. isLittleEndian is set when pointers are 64
 * bits wide: the request's two ints (transition at 12, animation mode at 16) then come before its
 * pointers (24 to 72, eight bytes apart); else the ints sit at 24 and 28 after the first three
 * pointers, and the pointers are four bytes apart (12 to 44).
 */
package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

public final class PlatformFlags {
    public static final boolean isLittleEndian = UnsafeMemory.c;

    private PlatformFlags() {
    }
}

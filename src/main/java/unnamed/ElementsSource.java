/*
 * The source message of an elements animation, a native message (AnimatedElementDrawable reads
 * its fields straight from its memory). The int constructor allocates a fresh, empty message
 * through BaseMessage: the default instance OptionListDefaults keeps.
 *
 * Its sub messages are wrapped once and kept: the root value (has-bit 1 of byte 8) and the
 * animated vector option (has-bit 0x20 of byte 9) here, the float range (oneof case 8) and the
 * frame range (case 9) by the drawable. No file shows where the root and the option pointers sit;
 * they are taken to follow the fields the drawable reads (offsets 40 and 44 in the 32-bit layout,
 * 48 and 56 in the 64-bit one). The progress commands of either range (cases 10 and 11) are kept
 * as commands once decoded; nothing decodes them yet.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;
import libcore.io.Memory;

public final class ElementsSource extends BaseMessage {
    public ElementsSourceValue rootValue;
    public ElementsSourceValue rawSource;
    public FloatRangeMessage floatRange;
    public FrameRangeMessage frameRange;
    /** The command run when the animation passes the end of its float range. */
    public PlayerConfigMessage floatProgressHandler;
    /** The command run when the animation passes the end of its frame range. */
    public PlayerConfigMessage frameProgressHandler;

    public ElementsSource(int unused) {}

    /** The root value, or the empty value when the message holds none. */
    public ElementsSourceValue getRoot() {
        if (this.rootValue == null && (Memory.peekByte(this.address + 8L) & 1) != 0) {
            this.rootValue = wrap(UnsafeMemory.c ? 48 : 40);
        }
        return this.rootValue == null ? ElementsSourceValue.DEFAULT : this.rootValue;
    }

    /** The animated vector option, or the empty value when the message holds none. */
    public ElementsSourceValue getOption() {
        if (this.rawSource == null && (Memory.peekByte(this.address + 9L) & 0x20) != 0) {
            this.rawSource = wrap(UnsafeMemory.c ? 56 : 44);
        }
        return this.rawSource == null ? ElementsSourceValue.DEFAULT : this.rawSource;
    }

    private ElementsSourceValue wrap(int offset) {
        long pointerAddress = this.address + offset;
        long pointer = UnsafeMemory.c ? Memory.peekLong(pointerAddress, false) : Memory.peekInt(pointerAddress, false);
        return new ElementsSourceValue(new UpbMessage(pointer, ElementsSourceValue.table, this.message.c));
    }
}

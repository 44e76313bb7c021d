/*
 * Variant of FusingMessage whose fuseArena first runs flushPendingFields when pendingFlush is set,
 * then repeats the parent's steps: mark the header, settle the builder, join arenas and store the
 * builder's helper value.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public final class ArenaFusingMessage extends FusingMessage implements HasUpbMessage {

    public boolean pendingFlush = false;

    @Override
    public final void fuseArena() {
        if (!needsFuse) {
            return;
        }
        // pendingFlush is cleared before the flush call, so the flush runs at most once each time
        // the flag is set.
        if (pendingFlush) {
            pendingFlush = false;
            flushPendingFields();
        }
        // Set flag bit 0x8 in the message header.
        long addr = message.a + 8L;
        Memory.pokeByte(addr, (byte) (Memory.peekByte(addr) | 8));
        int fieldOffset;
        if (!altLayout)
            fieldOffset = 20;
        else
            fieldOffset = 24;

        // The volatile builder is read once so every later step uses the same instance; it must be
        // non-null whenever needsFuse is true.
        FusingBuilder m = builder;
        m.prepareFields();
        m.flushPending();
        m.mergeDefaults();
        m.clearDirty();
        UpbArena arena = message.c;
        UpbArena otherArena = m.message.c;
        long arenaPtr = arena.a;
        long otherArenaPtr = otherArena.a;
        if (arenaPtr != otherArenaPtr) {
            UpbArena.jniFuse(arenaPtr, otherArenaPtr);
        }
        long target = address + fieldOffset;
        long value = m.address;
        if (UnsafeMemory.c) {
            Memory.pokeLong(target, value, false);
        } else {
            Memory.pokeInt(target, (int) value, false);
        }
        needsFuse = false;
    }
}

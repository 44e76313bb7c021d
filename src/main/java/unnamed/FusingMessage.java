/*
 * Message on FusingMessageTable.table whose finishInit runs fuseArena. That method does nothing
 * unless needsFuse is set; otherwise it marks the header byte, runs four builder steps, calls
 * UpbArena.jniFuse when the two arenas differ, writes the builder's helper value into this
 * message, and clears needsFuse so repeat calls return at once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.jni.UnsafeMemory;

import libcore.io.Memory;

public class FusingMessage extends MessageHolder2 implements HasUpbMessage {

    public boolean needsFuse = false;

    public FusingMessage() {
        super(UpbMessage.a(FusingMessageTable.table, new UpbArena(UpbArena.jniNewInstance())));
    }

    @Override
    protected final void onCleared() {
        fuseArena();
    }

    public volatile FusingBuilder builder;

    /**
     * Writes the field values set on this wrapper but not yet in its native message; this
     * wrapper keeps none, so there is nothing to write.
     */
    protected void flushPendingFields() {
    }

    public void fuseArena() {
        if (!needsFuse) {
            return;
        }
        // Set flag bit 0x8 in the message header.
        long addr = message.a + 8L;
        Memory.pokeByte(addr, (byte) (Memory.peekByte(addr) | 8));
        int fieldOffset;
        // With altLayout set the offset is 24, else 20; a helper of 0x1000 gives a target of 0x1018
        // or 0x1014.
        if (!altLayout)
            fieldOffset = 20;
        else
            fieldOffset = 24;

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
        // When UnsafeMemory.c is true all 64 bits of m.helper are written, otherwise only its low
        // 32 bits, in both cases without byte swapping.
        if (UnsafeMemory.c) {
            Memory.pokeLong(target, value, false);
        } else {
            Memory.pokeInt(target, (int) value, false);
        }
        needsFuse = false;
    }

    public FusingMessage(UpbMessage message) {
        super(message);
    }
}

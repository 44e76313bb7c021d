/*
 * Collects key/value entries in parallel fixed-size arrays until flush hands the whole batch to
 * its Backend's submit; the other append methods turn booleans, byte arrays and clamped numbers
 * into such entries.
 */
package unnamed;

public class Batch {

    public int size;
    public final Backend backend;
    public final int[] keys;
    public final long[] values;
    final boolean[] flags;

    public Batch(int initialSize, Backend backend) {
        this.backend = backend;
        this.keys = new int[initialSize];
        this.values = new long[initialSize];
        this.flags = new boolean[initialSize];
    }

    public final void flush() {
        this.backend.submit(this);
    }

    public void append(int key, long value) {
        // The arrays never grow: once size reaches their length, the next store throws
        // ArrayIndexOutOfBoundsException.
        int pos = this.size;
        this.keys[pos] = key;
        this.size = pos + 1;
        this.values[pos] = value;
    }

    public void appendBoolean(int key, boolean value) {
        long v = value ? 1L : 0L;
        this.append(key, v);
    }

    public void appendBytes(int packedRange, byte[] data) {
        int guard = InitFlag.value;
        int dataLen = data.length;
        int start = (packedRange & 65535);
        // Bit length from the upper bits, capped to the data and rounded down to whole 64-bit chunks
        int bitLength = Math.min((packedRange >>> 16) & 16383, (dataLen << 3) + 63) & ~63;
        int dataIndex = 0;
        // Example: a request for 100 bits with 20 bytes gives min(100, 223) & ~63 = 64, so one
        // chunk of bytes 0–7 is written; empty data gives min(n, 63) & ~63 = 0 and no entries.
        for (int offset = start; offset < bitLength + start; offset += 64) {
            long chunk = 0L;
            for (int i = 0; i < 64 && dataIndex < dataLen; dataIndex++, i += 8) {
                chunk |= (data[dataIndex] & 0xFFL) << i;
            }
            int flags = 0xc0000000 & packedRange;
            // Each chunk key keeps the top two bits of packedRange, sets 0x400000 and adds the bit
            // offset start, start + 64, and so on.
            this.keys[this.size] = flags | 0x400000 | offset;
            this.values[this.size++] = chunk;
        }
    }

    public void appendScaled(long value) {
        int guard = InitFlag.value;
        // Clamps to 0..25500, then divides by 100, so 12345 is stored as 123 and -5 as 0.
        this.append(1074269699, Math.max(0L, Math.min(value, 25500L)) / 100L);
    }

    public final void appendOffset(long value) {
        int guard = InitFlag.value;
        // Clamps to -2048..2047 and keeps the low 12 bits in two's complement, so -1 becomes 4095.
        this.append(1074551979, Math.max(-2048L, Math.min(value, 2047L)) & 0xfffL);
    }
}

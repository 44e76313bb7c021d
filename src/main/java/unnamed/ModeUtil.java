/*
 * Maps backend mode settings to fixed numbers, and converts between byte arrays and longs that
 * hold eight bytes each in little-endian order, the layout Batch.appendBytes uses.
 */
package unnamed;

public final class ModeUtil {

    public static int modeToMillis(Backend backend) {
        int mode = backend.getInt(1073873468);

        if (mode == 1) {
            return 300;
        } else if (mode == 2) {
            return 500;
        } else if (mode == 3) {
            return 750;
        }

        return 0;
    }

    public static int modeToScale(Backend backend) {
        int mode;
        mode = backend.getInt(1073873466);

        // Mode 1 gives 50, mode 2 keeps 1, mode 3 gives 5, and any other value gives 0.
        int scale = 1;
        if (mode == 1) {
            scale = 50;
        } else if (backend.getInt(1073873466) != 2) {
            scale = backend.getInt(1073873466) == 3 ? 5 : 0;
        }

        return scale;
    }

    public static byte[] unpackBytes(long[] chunks, int byteLength) {
        byte[] bytes = new byte[byteLength];

        for (int i = 0; i < byteLength; i++) {
            // Byte i lives in long i / 8 at bit (i % 8) * 8, so byte 10 comes from bits 16–23 of
            // chunks[1].
            bytes[i] = (byte) (chunks[i >> 3] >> ((i & 7) << 3));
        }

        return bytes;
    }

    public static long[] packBytes(byte[] bytes) {
        // The length rounds up, so 9 bytes need two longs.
        long[] chunks = new long[((bytes.length + 7) >> 3)];

        for (int i = 0; i < bytes.length; i++) {
            chunks[i >> 3] |= (long) (bytes[i] & 0xFF) << ((i & 7) << 3);
        }

        return chunks;
    }

}

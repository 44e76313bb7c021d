/*
 * Declares an int-keyed store that reads ints, longs, byte ranges and counters, creates and takes
 * back Batch buffers, and runs checks; getBoolean is built on getInt.
 */
package unnamed;

public interface Backend {

    /**
     * Interface fields are implicitly public static final, so defaultId is always 0 and ready
     * always true once the interface is initialized.
     */
    int defaultId = initDefaultId();

    static int initDefaultId() {
        return 0;
    }

    boolean ready = initReady();

    static boolean initReady() {
        int guard = InitFlag.value;
        return true;
    }

    int getInt(int key);

    /** A boolean flag: set when its int value is not 0. */
    default boolean getBoolean(int key) {
        return getInt(key) != 0;
    }

    long getLong(int key);

    Batch newBuffer(int size);

    void submit(Batch batch);

    void reset();

    boolean isSet(int key);

    boolean checkRange(int packedRange, int expectedValue);

    boolean isReady();

    byte[] readBytes(int packedRange, int length);

    byte[] readAllBytes();

    long[] readLongs();

    long readCounter();

    boolean acceptValue(long value);

}

/*
 * The kind of connection the device has, by the number a connectivity status gives. The code
 * names only CONN_UNKNOWN, the first, and sorts the others by their place: the stable network
 * signal counts places 3, 6, 9, 11, 12 and 13 as fast connections, 4 and 5 as slow ones, and the
 * rest as unknown. So the others are named by their place, and each one's number is its place.
 */
package unnamed;

public enum ConnectionType {
    CONN_UNKNOWN,
    CONN_1,
    CONN_2,
    CONN_3,
    CONN_4,
    CONN_5,
    CONN_6,
    CONN_7,
    CONN_8,
    CONN_9,
    CONN_10,
    CONN_11,
    CONN_12,
    CONN_13;

    /** The connection type of a number, or null when no type has it. */
    public static ConnectionType forNumber(int number) {
        ConnectionType[] types = values();
        return number >= 0 && number < types.length ? types[number] : null;
    }
}

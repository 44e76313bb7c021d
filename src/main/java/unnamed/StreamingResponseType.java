/*
 * The type of a streaming watch response (StreamingWatchResponse.responseType). The code names only
 * the unknown type, number 0; forNumber gives null for any other number, which the response filters
 * read as unknown.
 */
package unnamed;

public enum StreamingResponseType {
    STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN(0);

    public final int number;

    StreamingResponseType(int number) {
        this.number = number;
    }

    public static StreamingResponseType forNumber(int number) {
        for (StreamingResponseType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}

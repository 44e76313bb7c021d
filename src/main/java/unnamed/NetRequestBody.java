/*
 * The body a NetRequest sends: its content type (null when it has none) and its bytes.
 */
package unnamed;

public interface NetRequestBody {
    String getContentType();

    byte[] getBytes();
}

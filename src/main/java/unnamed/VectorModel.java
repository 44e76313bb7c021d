/*
 * A view of a vector of entries: its length (getVersion, the vector's length prefix) and the entry
 * at an index; TableVector is its flat form.
 */
package unnamed;

public interface VectorModel extends HasUpbMessage {
    @Deprecated
    int getVersion();

    ModelSnapshot getItem(int index);
}

package unnamed;

/**
 * The kind of an upload batch in the event database's upload queue; id is the code stored with
 * the batch.
 */
public enum UploadType {
    GOOGLE_SIGNAL(1),
    SGTM_CLIENT(2);

    public final int id;

    UploadType(int id) {
        this.id = id;
    }
}

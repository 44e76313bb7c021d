package unnamed;

/**
 * One batch of the event database's upload queue: its row id, the app it belongs to, the id of its
 * UploadType and the bytes to upload.
 */
public final class UploadBatch {
    public final long batchId;
    public final String appId;
    public final int uploadType;
    public final byte[] data;

    public UploadBatch(long batchId, String appId, int uploadType, byte[] data) {
        this.batchId = batchId;
        this.appId = appId;
        this.uploadType = uploadType;
        this.data = data;
    }
}

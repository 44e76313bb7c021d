/*
 * A callback binder of the caller's side that the measurement service tells of the batches it
 * uploaded (MeasurementServiceProxy sends it as a binder). The proxy calls none of its members.
 */
package unnamed;

public interface UploadBatchesCallback {
}

/*
 * An offline video as the entity store keeps it: its stored data, its offline policy and its
 * transfer. OfflinePlayerLoader observes it by the video's entity key.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class OfflineVideoEntity {
    public final OfflineVideoData data;
    private final OfflinePolicy offlinePolicy;
    private final TransferEntity transferEntity;

    public OfflineVideoEntity(OfflineVideoData data, OfflinePolicy offlinePolicy, TransferEntity transferEntity) {
        this.data = data;
        this.offlinePolicy = offlinePolicy;
        this.transferEntity = transferEntity;
    }

    public OfflinePolicy getOfflinePolicy() {
        return offlinePolicy;
    }

    public TransferEntity getTransferEntity() {
        return transferEntity;
    }

    public ByteString getPlayerResponseBytes() {
        return data.playerResponseBytes;
    }
}

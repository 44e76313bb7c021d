/*
 * Tests payload flag settings, treating a null flags or clock object as its DEFAULT, and writes a
 * gzip-compressed protobuf message into a Batch. compressPayload records one counter event per
 * outcome: 158 when the compressed bytes fit, 159 when they are too large, and 160 when a
 * RuntimeException is raised.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class PayloadUtil {

    public static boolean hasEnabledFlag(Payload payload) {
        TraceData traceData = TraceDataReader.read(payload);
        ClockInfo clockInfo = traceData.clockInfo;
        if (clockInfo == null) {
            clockInfo = ClockInfo.DEFAULT;
        }

        // The 256 bit of presenceBits must be set and the clock info must be enabled.
        return (traceData.presenceBits & 256) != 0 && clockInfo.enabled;
    }

    public static boolean hasAnyFlag(PayloadInfo payloadInfo) {
        PayloadFlags flags = payloadInfo.flags;
        if (flags == null) {
            flags = PayloadFlags.DEFAULT;
        }

        // True only when the flags are enabled and at least one of the eight options is set.
        return flags.enabled && (
                flags.firstOption ||
                flags.secondOption ||
                flags.thirdOption ||
                flags.fourthOption ||
                flags.fifthOption ||
                flags.sixthOption ||
                flags.seventhOption ||
                flags.eighthOption
        );
    }

    public static boolean isEnabledFor(PayloadInfo payloadInfo) {
        if (!payloadInfo.enabled) return false;

        PayloadFlags flags = payloadInfo.flags;
        if (flags == null) {
            flags = PayloadFlags.DEFAULT;
        }

        return flags.enabled;
    }

    public static boolean compressPayload(
            MetricsContext context,
            Batch batch,
            ProtoMessage proto
    ) {
        EventCounter compartment = context.counters;
        boolean success = false;

        try {
            byte[] userData = proto.toByteArray();
            int userSize = userData.length;

            byte[] compressedBytes;
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Closing the GZIPOutputStream writes the gzip trailer, so bos is read only after
                // the try-with-resources block has ended.
                try (GZIPOutputStream compressor = new GZIPOutputStream(bos)) {
                    compressor.write(userData, 0, userSize);
                }
                compressedBytes = bos.toByteArray();
            } catch (IOException e) {
                // Wrapping the IOException sends it to the RuntimeException handler below, which
                // also catches failures from toByteArray or from the appends.
                throw new RuntimeException(e);
            }

            int utilGuard = InitFlag.value;
            int batchGuard = InitFlag.value;
            int compressedSize = compressedBytes.length;
            // Only payloads of at most 1024 compressed bytes are written to the batch
            if (compressedSize <= 1024) {
                compartment.record(158);
                batch.appendBytes(1610625728, compressedBytes);
                batch.append(1074614976, compressedSize);
                batch.appendBoolean(1073828557, true);
                success = true;
            } else {
                // An oversized payload writes no entries and returns false.
                compartment.record(159);
            }
        } catch (RuntimeException e) {
            int utilGuard = InitFlag.value;
            // With empty data appendBytes adds no entries, so only the zero size and the false
            // flag are written.
            batch.appendBytes(1610625728, new byte[0]);
            batch.append(1074614976, 0L);
            batch.appendBoolean(1073828557, false);
            compartment.record(160);
        }

        return success;
    }

}

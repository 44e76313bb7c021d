package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.protobuf.ByteString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

/**
 * The disk cache of the Elements serving context, the file srs_serving_context.bin of the app's
 * files: a 20-byte header (magic, expiry in epoch seconds, identity id, big-endian), the serving
 * context, and the CRC32 of both, little-endian. Callers hold the cache's lock around every read
 * and write. loaded tells whether the cached context has been served; identities gives the
 * identity the cache is for.
 */
public final class ServingContextCache {
    private static final String FILE_NAME = "srs_serving_context.bin";
    private static final int MAGIC = 1397904178;

    public final Context context;
    public final Clock clock;
    public final ElementsLogger logger;
    public final AtomicBoolean loaded = new AtomicBoolean();
    private final Supplier identities;

    public ServingContextCache(Context context, Clock clock, ElementsLogger logger, Supplier identities) {
        this.context = context;
        this.clock = clock;
        this.logger = logger;
        this.identities = identities;
    }

    public final IdentityState currentIdentity() {
        return (IdentityState) identities.get();
    }

    /** Deletes the cached context; nothing is served from the cache until it is written again. */
    public final void clear() {
        loaded.set(false);
        new File(context.getFilesDir(), FILE_NAME).delete();
    }

    /**
     * The serving context with the identity id merged in: an IdentityList holding the id is
     * appended, and serialized messages that follow one another merge when parsed.
     */
    public final ByteString attachIdentity(ByteString data, long id) {
        IdentityListBuilder builder = (IdentityListBuilder) IdentityList.defaultInstance.newBuilderForType();
        builder.ensureMutable();
        IdentityList identityList = (IdentityList) builder.instance();
        identityList.ids = ProtoLists.mutableCopy(identityList.ids);
        identityList.ids.addLong(id);
        return data.concat(((IdentityList) builder.build()).toByteString());
    }

    /**
     * Writes the context for the identity id, to expire at timestamp, in place of the cached one.
     * A failed write leaves no file behind.
     */
    public final void write(long timestamp, long id, ByteString data) {
        ByteBuffer payload = ByteBuffer.allocate(20 + data.size()).order(ByteOrder.BIG_ENDIAN);
        payload.putInt(MAGIC).putLong(timestamp).putLong(id);
        data.copyTo(payload);
        CRC32 crc32 = new CRC32();
        crc32.update(payload.array(), 0, payload.capacity());
        int crc = (int) crc32.getValue();
        byte[] trailer = {(byte) crc, (byte) (crc >> 8), (byte) (crc >> 16), (byte) (crc >> 24)};
        File file = new File(context.getFilesDir(), FILE_NAME);
        try (FileOutputStream output = new FileOutputStream(file)) {
            output.write(payload.array());
            output.write(trailer);
        } catch (IOException e) {
            file.delete();
        }
    }
}

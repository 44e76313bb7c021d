/*
 * Copies a ByteString payload into a byte array and stores its URL-safe Base64 text on the record
 * that a PlaybackStatsClient's statsBuilder is building. Each accept call replaces any earlier
 * payload on that builder. It reads the builder from the client on every call, so it always writes
 * to the client's current builder.
 */
package unnamed;

import android.util.Base64;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class ClientBytesFieldConsumer implements Consumer {
    public final PlaybackStatsClient client;
    public ClientBytesFieldConsumer(PlaybackStatsClient client) {
        this.client = client;
    }

    @Override 
    public final void accept(Object obj) {
        PlaybackStatsClient client = this.client;
        ByteString data = (ByteString) obj;
        StatsRecordBuilder builder = client.statsBuilder;
        int size = data.size();
        byte[] bytes;
        // An empty payload reuses the shared ByteArrays.EMPTY instead of allocating a new array,
        // so it encodes to an empty string.
        if (size == 0) {
            bytes = ByteArrays.EMPTY;
        } else {
            bytes = new byte[size];
            data.copyTo(bytes, 0, 0, size);
        }
        // Flag 8 selects the URL-safe alphabet.
        String encoded = Base64.encodeToString(bytes, 8);
        // copyOnWrite runs before builder.instance is touched, as in every builder write in this
        // document; the field is set on the record it leaves in instance.
        builder.ensureMutable();
        StatsRecord record = (StatsRecord) builder.instance();
        StatsRecord defaultRecord = StatsRecord.DEFAULT_INSTANCE;
        // A null encoding would throw NullPointerException here, before the bit or field is
        // changed.
        encoded.getClass();
        // Sets a bit in bitField together with the encodedPayload assignment below.
        record.bitField |= 67108864;
        record.encodedPayload = encoded;
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}

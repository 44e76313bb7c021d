/*
 * Receives serialized cuepoint lists from native code and parses each one as a CuepointList proto.
 * For every entry whose lowest bitField0_ bit is set, it posts a CuepointEvent to the sink's event
 * dispatcher, tagged with the sink's id. The consumer is stored untyped but is cast to
 * CuepointSink for each delivered cuepoint.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;
import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointList;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.function.Consumer;

import unnamed.Cuepoint;
import unnamed.CuepointEvent;
import unnamed.CuepointSink;
import unnamed.AdEventDispatcher;
import unnamed.EventDelivery;
import unnamed.ProtoLists;
import unnamed.ProtoParseException;
import unnamed.Tracing;

// Callback object handed to native code; the wrapper itself cannot be passed while it is still
// being constructed.
class CuePointDataProviderWrapper$NativeCallback {
    private final Consumer consumer;

    public CuePointDataProviderWrapper$NativeCallback(Consumer consumer) {
        this.consumer = consumer;
    }

    @SuppressWarnings("unused")
    void onCuepointList(byte[] serializedCuepoints) {
        try {
            CuepointListOuterClass$CuepointList cuepointList =
                    (CuepointListOuterClass$CuepointList) ProtoLists.parseFrom(
                            CuepointListOuterClass$CuepointList.DEFAULT_INSTANCE, serializedCuepoints,
                            ExtensionRegistryLite.getEmptyRegistry());
            for (CuepointListOuterClass$CuepointContext cuepointContext :
                    (Iterable<CuepointListOuterClass$CuepointContext>) cuepointList.cuepoints_) {
                if ((cuepointContext.bitField0_ & 1) != 0) {  // Only cuepoints with their first field set.
                    // The cast runs only for a matching cuepoint, so a consumer of another type
                    // throws ClassCastException only once such a cuepoint arrives, and that
                    // exception is not caught here.
                    CuepointSink sink = (CuepointSink) consumer;
                    AdEventDispatcher eventBus = sink.eventBus;
                    String id = sink.id;
                    // Each event is wrapped with the dispatcher and its static lock, passed
                    // through Tracing.wrap, and posted with false as the second argument.
                    eventBus.post(Tracing.wrap(new EventDelivery(eventBus, AdEventDispatcher.lock,
                            new CuepointEvent(new Cuepoint(cuepointContext), id))), false);
                }
            }
        } catch (ProtoParseException e) {
            // Malformed cuepoint lists are ignored.
        }
    }
}

/*
 * Read-only HttpPingConfigSet over a PingConfigSetProto. The proto is either given directly, where
 * null is rejected, or assembled from four values through the proto builder. Getters return proto
 * fields with no fallback.
 */
package com.google.android.libraries.youtube.net.config;

import java.util.List;

import unnamed.ProtoCollections;
import unnamed.ProtoLists;
import unnamed.ProtoList;
import unnamed.PingConfigSetBuilder;
import unnamed.PingConfigSetProto;

public class PingConfigSetModel implements HttpPingConfigSet {

    private final PingConfigSetProto proto;

    public PingConfigSetModel(PingConfigSetProto proto) {
        if (proto == null) {
            throw new NullPointerException();
        } else {
            this.proto = proto;
        }
    }

    public PingConfigSetModel(int maxAge, List retrySeq, int maxWindow, boolean delayedPings) {
        PingConfigSetBuilder builder = PingConfigSetProto.DEFAULT_INSTANCE.createBuilder();

        // Each field write is preceded by copyOnWrite and a fresh read of builder.instance. The
        // bitField bits 1, 2 and 4 are set along with maxAgeHours, maxRetryWindowMinutes and
        // enableDelayedPings.
        builder.copyOnWrite();
        PingConfigSetProto instance = builder.instance;
        instance.bitField |= 1;
        instance.maxAgeHours = maxAge;

        builder.copyOnWrite();
        instance = builder.instance;
        ProtoList retrySequence = instance.retryTimeSequenceSeconds;
        // An immutable list is replaced by a mutable copy before the elements of retrySeq are
        // appended.
        if (!retrySequence.isMutable()) instance.retryTimeSequenceSeconds = ProtoLists.mutableCopy(retrySequence);
        ProtoCollections.addAll(retrySeq, instance.retryTimeSequenceSeconds);

        builder.copyOnWrite();
        instance = builder.instance;
        instance.bitField |= 2;
        instance.maxRetryWindowMinutes = maxWindow;

        builder.copyOnWrite();
        instance = builder.instance;
        instance.bitField |= 4;
        instance.enableDelayedPings = delayedPings;

        proto = builder.build();
    }

    @Override
    public boolean getEnableDelayedPings() {
        return proto.enableDelayedPings;
    }

    @Override
    public int getMaxAgeHours() {
        return proto.maxAgeHours;
    }

    @Override
    public int getMaxRetryWindowMinutes() {
        return proto.maxRetryWindowMinutes;
    }

    @Override
    public List getRetryTimeSequenceSeconds() {
        // Returns the proto's list reference itself.
        return proto.retryTimeSequenceSeconds;
    }
}

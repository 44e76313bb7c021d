/*
 * The policy by which the shared bandwidth sample tracker keeps its samples; the hot config of the
 * media fetch controller carries it. The wire field numbers are not known here, so the message
 * info lists no fields and parsing keeps every field as an unknown one.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy extends GeneratedMessageLite {
    public static final BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy DEFAULT_INSTANCE;

    static {
        BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy instance = new BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.class, instance);
    }

    private BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy.class);
            default:
                return null;
        }
    }
}

/*
 * The answer of the InnerTube DRM service to a licence request: c is its status (0, 1 = success,
 * 2), f the licence the platform MediaDrm is given, h whether the licence may be renewed, and
 * authorizedFormats the formats (AuthorizedFormat messages) it authorizes. The wire field numbers
 * are not known here, so the message info lists no fields and parsing keeps every field as an
 * unknown one.
 */
package com.google.protos.youtube.api.innertube;

import java.util.List;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;
import unnamed.ProtoBytes;

public final class InnertubeDrmService$LicenseResponse extends GeneratedMessageLite {
    public static final InnertubeDrmService$LicenseResponse DEFAULT_INSTANCE;
    public int c;
    public ProtoBytes f = ProtoBytes.EMPTY;
    public boolean h;
    public List authorizedFormats = GeneratedMessageLite.emptyProtobufList();

    static {
        InnertubeDrmService$LicenseResponse instance = new InnertubeDrmService$LicenseResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InnertubeDrmService$LicenseResponse.class, instance);
    }

    private InnertubeDrmService$LicenseResponse() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new InnertubeDrmService$LicenseResponse();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(InnertubeDrmService$LicenseResponse.class);
            default:
                return null;
        }
    }
}

/*
 * The licence request of the InnerTube DRM service as it goes over the wire: what
 * LicenseRequestHandler puts into a LicenseRequest for a key request (the platform's key request
 * bytes, the video id and cpn, the DRM type, SDR fallback, security level, offline mark, session
 * nonce and licence parameters). The licence service's context applier makes it (of); the request
 * queue sends it to the API server's endpoint it names. No file shows the wire numbers, so the
 * fields are numbered in the order LicenseRequest names them: keyRequest 1, videoId 2, cpn 3,
 * drmType 4, sdrFallback 5, securityLevel 6, offline 7, sessionNonce 8, drmParams 9.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ByteString;

import unnamed.EndpointMessage;
import unnamed.GeneratedMessageLite;
import unnamed.LicenseRequest;
import unnamed.MessageBuilder;

public final class InnertubeDrmService$LicenseRequest extends GeneratedMessageLite implements EndpointMessage {
    public static final InnertubeDrmService$LicenseRequest DEFAULT_INSTANCE;
    public ByteString keyRequest = ByteString.EMPTY;
    public String videoId = "";
    public String cpn = "";
    public int drmType;
    public boolean sdrFallback;
    public int securityLevel;
    public boolean offline;
    public String sessionNonce = "";
    public String drmParams = "";
    private byte memoizedIsInitialized = 2;

    static {
        InnertubeDrmService$LicenseRequest instance = new InnertubeDrmService$LicenseRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InnertubeDrmService$LicenseRequest.class, instance);
    }

    private InnertubeDrmService$LicenseRequest() {
    }

    public static InnertubeDrmService$LicenseRequest of(LicenseRequest request) {
        InnertubeDrmService$LicenseRequest message = new InnertubeDrmService$LicenseRequest();
        message.keyRequest = ByteString.copyFrom(request.keyRequest);
        message.videoId = request.contentId != null ? request.contentId : "";
        message.cpn = request.cpn;
        message.drmType = request.drmType;
        message.sdrFallback = request.sdrFallback;
        message.securityLevel = request.securityLevel;
        message.offline = request.offline;
        message.sessionNonce = request.sessionNonce;
        message.drmParams = request.drmParams;
        return message;
    }

    /** The API server's licence endpoint (its name is chosen: no file shows it). */
    @Override
    public String endpoint() {
        return "license";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (firstArg == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\n\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0007"
                                + "\u0006\u0004\u0007\u0007\b\u0208\t\u0208",
                        new Object[] {"keyRequest", "videoId", "cpn", "drmType", "sdrFallback", "securityLevel", "offline",
                                "sessionNonce", "drmParams"});
            case 3:
                return new InnertubeDrmService$LicenseRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(InnertubeDrmService$LicenseRequest.class);
            default:
                return null;
        }
    }
}

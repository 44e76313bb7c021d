/*
 * The client's ABR state, sent with each media request (AbrStateBuilder builds it): the network,
 * viewport, device, session and experiment conditions the server picks formats by. bitField0_,
 * bitField1_ and bitField2_ hold the presence bits the builder sets (bit i of the three words is
 * presence index i, 32 + i and 64 + i). No file shows its wire numbers: the fields are numbered in
 * the order their users name them, AbrStateBuilder's first (1 to 32), then the two that only
 * OnesieRequestPreparer names (33, 34; its other fields are these under other names). Enum values
 * travel as their numbers. stateEntries_ and bandwidthSamples stay off the wire: no file shows the
 * message of their elements.
 */
package com.google.android.apps.youtube.proto;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;

import unnamed.ClientAbrStateBuilder;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoList;

public final class ClientAbrStateOuterClass$ClientAbrState extends GeneratedMessageLite {
    public static final ClientAbrStateOuterClass$ClientAbrState DEFAULT_INSTANCE;
    public static final ClientAbrStateOuterClass$ClientAbrState DEFAULT;
    public int bitField0_;
    public int bitField1_;
    public int bitField2_;
    public int detailedNetworkType_;
    public boolean fullProtection_;
    public boolean sconeActive_;
    public int sconeConfidence_;
    public int secondaryLevel_;
    public int primaryLevel_;
    public long timeSinceLastPlaybackMs_;
    public int viewportWidth_;
    public int viewportHeight_;
    public boolean viewportExpanded_;
    public long maxBytesPerSecond_;
    public int maxBytesPerSecondInt_;
    public int audioRoute_;
    public long bandwidthEstimate_;
    public boolean powerSaveMode_;
    public long timeSinceResetMs_;
    public long sessionDurationMs_;
    public int lastQualityIndex_;
    public boolean drmActive_;
    public String licenseId_ = "";
    public long minimumSconeKbps_;
    public long marker_;
    public long positionTime_;
    public int quality_;
    public int bitrateLevel_;
    public int primaryAbrLevel_;
    public int secondaryAbrLevel_;
    public ClientAbrStateOuterClass$LicenseConstraint licenseConstraint_;
    public int networkMode_;
    public float playbackRate_;
    public MediaCapabilitiesOuterClass$MediaCapabilities mediaCapabilities_;
    public int maxTracks_;
    public int stickyResolution;
    public int enabledTrackTypes;
    /** The player config model's state entries. */
    public ProtoList stateEntries_ = ProtoList.EMPTY;
    /** The bandwidth samples of the request. */
    public ProtoList bandwidthSamples = ProtoList.EMPTY;

    static {
        ClientAbrStateOuterClass$ClientAbrState instance = new ClientAbrStateOuterClass$ClientAbrState();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientAbrStateOuterClass$ClientAbrState.class, instance);
    }

    private ClientAbrStateOuterClass$ClientAbrState() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\"\u0000\u0003\u0001\"\"\u0000\u0000\u0000\u0001\u1004\u0003\u0002\u1007\u0012\u0003\u1007\u003f\u0004\u1004\u0040\u0005\u1004\u0001\u0006\u1004\u0002\u0007\u1002\u0000\u0008\u1004\u0004\u0009\u1004\u0005\n\u1007\u0008\u000b\u1002\u0006\u000c\u1004\u001c\r\u1004\r\u000e\u1002\u0009\u000f\u1007\u0010\u0010\u1002\u000f\u0011\u1002\u0018\u0012\u1004\u0013\u0013\u1007\u001f\u0014\u1008\u0034\u0015\u1002\u0041\u0016\u1002\u0015\u0017\u1002\u000e\u0018\u1004\u000c\u0019\u1004\u0037\u001a\u1004\n\u001b\u1004\u000b\u001c\u1009\u003d\u001d\u1004\u0011\u001e\u1001\u0014\u001f\u1009\u0017\u0020\u1004\u003b\u0021\u1004\u0007\"\u1004\u0019",
                    new Object[] {
                            "bitField0_", "bitField1_", "bitField2_", "detailedNetworkType_", "fullProtection_",
                            "sconeActive_", "sconeConfidence_", "secondaryLevel_", "primaryLevel_",
                            "timeSinceLastPlaybackMs_", "viewportWidth_", "viewportHeight_", "viewportExpanded_",
                            "maxBytesPerSecond_", "maxBytesPerSecondInt_", "audioRoute_", "bandwidthEstimate_",
                            "powerSaveMode_", "timeSinceResetMs_", "sessionDurationMs_", "lastQualityIndex_",
                            "drmActive_", "licenseId_", "minimumSconeKbps_", "marker_", "positionTime_", "quality_",
                            "bitrateLevel_", "primaryAbrLevel_", "secondaryAbrLevel_", "licenseConstraint_",
                            "networkMode_", "playbackRate_", "mediaCapabilities_", "maxTracks_", "stickyResolution",
                            "enabledTrackTypes"});
            case NEW_MUTABLE_INSTANCE -> new ClientAbrStateOuterClass$ClientAbrState();
            case NEW_BUILDER -> new ClientAbrStateBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ClientAbrStateOuterClass$ClientAbrState.class);
            default -> null;
        };
    }
}

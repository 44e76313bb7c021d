package unnamed;

/**
 * The ping settings of the client settings block. Each field counts only when its has-bit in
 * bitField is set: maxQueueSize 0x1, batchSize 0x2, timeoutSeconds 0x10, maxAgeHours 0x20,
 * enableOfflinePings 0x200, vssConfig 0x800, qoeConfig 0x1000, batchRequestsOnMobile 0x20000.
 */
public final class PingConfigProto {
    public static final PingConfigProto DEFAULT_INSTANCE = new PingConfigProto();

    public int bitField;
    public int maxQueueSize;
    public int batchSize;
    public int timeoutSeconds;
    public int maxAgeHours;
    public boolean enableOfflinePings;
    public boolean serialExecutorEnabled;
    public boolean batchRequestsOnMobile;
    public PingConfigSetProto vssConfig;
    public PingConfigSetProto qoeConfig;
}

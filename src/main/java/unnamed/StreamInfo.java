/*
 * The stream info of the experiment flags: bit 19 (524288) of bitField0 marks throttleConfig as
 * set, bit 0x80 streamConfig. DEFAULT_INSTANCE is the empty info callers fall back to when the
 * flags carry none.
 */
package unnamed;

public final class StreamInfo {
    public static final StreamInfo DEFAULT_INSTANCE = new StreamInfo();
    public static final StreamInfo DEFAULT = DEFAULT_INSTANCE;
    public static final StreamInfo defaultInstance = DEFAULT_INSTANCE;
    public int bitField0;
    public ThrottleConfig throttleConfig;
    public StreamFormat format;
    public StreamInfoConfig streamConfig;
    /** Whether a failed Onesie fetch is cancelled rather than logged and reported (OnesieRequestManager). */
    public boolean enabled;
}

/*
 * What one codec entry of the media capabilities is built from (DecodingConfigBuilder.build()):
 * the codec, the frame rate to report (null keeps the one found), whether a secure decoder and
 * 10-bit decoding are asked for, and whether the sizes come from the device's decoders
 * (supported) or from maxHeight, the size limit of the app's own decoder.
 */
package unnamed;

public final class CodecInput {
    public final VideoCodec codec;
    public final Integer frameRate;
    public final boolean secureFlag;
    public final boolean tenBit;
    public final boolean supported;
    public final int maxHeight;

    CodecInput(VideoCodec codec, Integer frameRate, boolean secureFlag, boolean tenBit,
            boolean supported, int maxHeight) {
        this.codec = codec;
        this.frameRate = frameRate;
        this.secureFlag = secureFlag;
        this.tenBit = tenBit;
        this.supported = supported;
        this.maxHeight = maxHeight;
    }
}

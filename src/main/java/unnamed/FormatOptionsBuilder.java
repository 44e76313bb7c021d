package unnamed;

/**
 * Builds a FormatOptions. setFields marks the fields set (bit 0 mode, 1 to 5 the loudness values,
 * 6 to 8 the multiplier and volumes, 10 and 11 the previous video's id and loudness); a loudness
 * value whose bit is clear is built as null.
 */
public final class FormatOptionsBuilder {
    public short setFields;
    public int mode;
    public float targetLoudness;
    public float trackLoudness;
    public float referenceLoudness;
    public float rangeGain;
    public float adjustmentGain;
    public float multiplier;
    public float outputVolume;
    public float inputVolume;
    public boolean hasPreviousResponse;
    public String previousVideoId;
    public float previousLoudness;
    public float boost;

    public FormatOptions build() {
        return new FormatOptions(mode, present(2) ? targetLoudness : null, present(4) ? trackLoudness : null,
                present(8) ? referenceLoudness : null, present(0x10) ? rangeGain : null,
                present(0x20) ? adjustmentGain : null, multiplier, outputVolume, inputVolume, hasPreviousResponse,
                present(0x400) ? previousVideoId : null, present(0x800) ? previousLoudness : null, boost);
    }

    private boolean present(int bit) {
        return (setFields & bit) != 0;
    }
}

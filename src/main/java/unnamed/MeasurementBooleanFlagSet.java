/*
 * Seventeen getters read boolean flags from one shared set on the measurement config. Each call
 * fetches its slot's flag and unboxes the value. Defaults are false for slots 0, 2 to 7 and 10,
 * and true for all other slots read.
 */
package unnamed;

/**
 * Reads boolean flags from a 20-slot PhenotypeFlagSet on the measurement config. Each getter passes its own
 * slot, key and default.
 */
public final class MeasurementBooleanFlagSet implements DiagnosticsFlags {
    /**
     * Shared by every instance and created once at class initialization.
     */
    private static final PhenotypeFlagSet flagSet;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        // The slots read run from 0 to 18, all below this size of 20. Slots 1, 15 and 19 are not
        // read by any getter here.
        flagSet = new PhenotypeFlagSet(config, 20);
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isFirstFlag() {
        // The Boolean cast is then unboxed, so a null from get() would throw NullPointerException.
        return (Boolean) flagSet.getFlag(0, "45834224", false).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isSecondFlag() {
        // Slot 1 is skipped. From here each getter's slot matches its ordinal name: second reads
        // 2, and so on up to fourteenth reading 14.
        return (Boolean) flagSet.getFlag(2, "45817640", false).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isThirdFlag() {
        return (Boolean) flagSet.getFlag(3, "45817994", false).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isFourthFlag() {
        return (Boolean) flagSet.getFlag(4, "45816274", false).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isFifthFlag() {
        return (Boolean) flagSet.getFlag(5, "45817380", false).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isSixthFlag() {
        return (Boolean) flagSet.getFlag(6, "45784434", false).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isSeventhFlag() {
        return (Boolean) flagSet.getFlag(7, "45835040", false).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isEighthFlag() {
        // First getter whose default is true. Slots 8, 9, 11 to 14 and 16 to 18 all default to
        // true.
        return (Boolean) flagSet.getFlag(8, "45767976", true).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isNinthFlag() {
        return (Boolean) flagSet.getFlag(9, "45770616", true).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isTenthFlag() {
        return (Boolean) flagSet.getFlag(10, "45771837", false).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isEleventhFlag() {
        return (Boolean) flagSet.getFlag(11, "45770412", true).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isTwelfthFlag() {
        return (Boolean) flagSet.getFlag(12, "45770443", true).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isThirteenthFlag() {
        return (Boolean) flagSet.getFlag(13, "45770414", true).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isFourteenthFlag() {
        return (Boolean) flagSet.getFlag(14, "45770417", true).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isFifteenthFlag() {
        // Slot 15 is skipped, so this getter and the next two read slots 16, 17 and 18, one past
        // their ordinal names.
        return (Boolean) flagSet.getFlag(16, "45770413", true).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isSixteenthFlag() {
        return (Boolean) flagSet.getFlag(17, "45770773", true).get();
    }

    @Override // unnamed.DiagnosticsFlags
    public boolean isSeventeenthFlag() {
        return (Boolean) flagSet.getFlag(18, "45770415", true).get();
    }
}

/*
 * The entries of a shared preferences file as they stood when a migration read them, keyed by
 * preference name.
 */
package unnamed;

public final class PrefsSnapshot {
    public final CodecSet values;

    public PrefsSnapshot(CodecSet values) {
        this.values = values;
    }
}

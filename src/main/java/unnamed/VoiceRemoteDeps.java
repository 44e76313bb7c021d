/*
 * Checks only that the registrar and store are non-null, throwing NullPointerException otherwise.
 */
package unnamed;

public final class VoiceRemoteDeps {

    public VoiceRemoteDeps(FragmentRegistrar registrar, SettingsStore store) {
        if (registrar == null) throw new NullPointerException();
        if (store == null) throw new NullPointerException();
    }
}

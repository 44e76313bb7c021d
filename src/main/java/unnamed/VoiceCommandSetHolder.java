/*
 * Holds one shared VoiceCommandSetFactory, created when the class is initialized.
 */
package unnamed;

public final class VoiceCommandSetHolder {

    public static final VoiceCommandSetFactory factory;

    static {
        VoiceCommandSetFactory instance = new VoiceCommandSetFactory();
        factory = instance;
    }
}

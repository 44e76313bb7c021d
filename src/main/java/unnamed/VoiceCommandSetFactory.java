/*
 * A Factory whose get returns a new VoiceCommandSet on every call.
 */
package unnamed;

public final class VoiceCommandSetFactory implements Factory {

    @Override
    public final Object get() {
        return new VoiceCommandSet();
    }
}

/*
 * A timed command that reports an error to the playback's error listeners (ErrorListenerNotifier
 * takes it): d is its data, null when absent (ErrorCommandData.a stands for it then). Nothing in
 * the tree creates one yet.
 */
package unnamed;

public final class ErrorCommand {
    public final ErrorCommandData d;

    public ErrorCommand(ErrorCommandData d) {
        this.d = d;
    }
}

/*
 * What a stream observer runs when the stream completes.
 */
package unnamed;

public interface CompletionAction extends RxAction {
}

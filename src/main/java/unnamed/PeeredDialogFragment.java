/*
 * The base of the app's peered dialog fragments: a BaseDialogFragment whose subclass keeps its UI
 * logic in a peer and gives, through createPeerWrapper, what takes its own context wrappers off a
 * context.
 */
package unnamed;

public abstract class PeeredDialogFragment extends BaseDialogFragment {
    /** What takes the contexts this fragment wraps back to their base contexts. */
    protected abstract ContextUnwrapper createPeerWrapper();
}

/*
 * Builds a TrackSelection: ensureMutable gives the builder its own copy (sharing the frozen id
 * list, which writers copy before they add), build freezes the list and hands the selection out.
 */
package unnamed;

public final class TrackSelectionBuilder {
    private TrackSelection selection;
    private boolean own;

    public TrackSelectionBuilder(TrackSelection selection) {
        this.selection = selection;
    }

    public void ensureMutable() {
        if (!own) {
            TrackSelection copy = new TrackSelection();
            copy.bits = selection.bits;
            copy.itag_ = selection.itag_;
            copy.height_ = selection.height_;
            copy.durationMs_ = selection.durationMs_;
            copy.extraIds_ = selection.extraIds_;
            copy.extraIds_.makeImmutable();
            selection = copy;
            own = true;
        }
    }

    public TrackSelection instance() {
        return selection;
    }

    public TrackSelection build() {
        selection.extraIds_.makeImmutable();
        own = false;
        return selection;
    }
}

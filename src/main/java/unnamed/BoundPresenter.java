package unnamed;

// A presenter that binds its initial state as soon as it is constructed
abstract class BoundPresenter extends BasePresenter {

    public BoundPresenter(Object state) {
        super(state);
        initialized = true;
        view = null;
        Object current = this.state;
        if (current != null) {
            boolean currentVisible = this.visible;
            // state and visible are written back after bind, so anything bind assigns to them is
            // discarded.
            bind(current, currentVisible);
            this.state = current;
            this.visible = currentVisible;
        }
    }

    @Override
    public final void onCreate() {}
}

/*
 * The base of the presenters that show one state object on one view: it keeps the state they show,
 * whether the view is visible, the view itself once it is created, and whether the presenter has
 * been set up. bind shows a new state and visibility on the view; onCreate runs when the view is
 * made. ModalFirstTimeUnicornPasswordPresenter names another class, a view-pool presenter, under
 * this name.
 */
package unnamed;

public abstract class BasePresenter {
    public Object state;
    public boolean visible;
    public Object view;
    public boolean initialized;
    /** Whether the presenter shows and hides its view with the visibility it is given. */
    public boolean togglesVisibility;

    public BasePresenter(Object state) {
        this.state = state;
    }

    public abstract void bind(Object state, boolean visible);

    public abstract void onCreate();
}

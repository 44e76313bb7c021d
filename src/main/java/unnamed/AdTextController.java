/*
 * The controller of an ad badge label, which AdTextPresenter holds as its detail: the handler its
 * label's clicks go to (ActionClickListener), null while none is set.
 */
package unnamed;

public class AdTextController {
    public AdTextClickHandler clickHandler;
}

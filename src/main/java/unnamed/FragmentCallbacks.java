/* The fragment life-cycle calls an endpoint handler takes for the fragments it shows. */
package unnamed;

public interface FragmentCallbacks {
    void onFragmentStarted(ContentItem fragment);

    void refreshForFragment(ContentItem fragment, boolean delay);

    void onFragmentViewCreated(ContentItem fragment);

    boolean onFragmentBackPressed(ContentItem fragment);
}

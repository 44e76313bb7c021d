package unnamed;

/**
 * Callback that receives the index of a newly selected page.
 */
public abstract interface PageSelectionListener {
    public void onPageSelected(int n);
}

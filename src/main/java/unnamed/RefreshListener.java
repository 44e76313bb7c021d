package unnamed;

/**
 * Callback asking an implementer to refresh its content.
 */
public abstract interface RefreshListener {
    public void refresh();
}

package unnamed;

/**
 * Host contract: hide itself and hand out its content layout.
 */
public abstract interface ModuleHost {

    public void hide();

    public ContentLayout getContentLayout();

}

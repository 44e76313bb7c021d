package unnamed;

/**
 * A device of the form factor config's large-screen list: its manufacturer and, by modelCase, a
 * full model name (2) or a model prefix (3) in model.
 */
public final class DeviceMatcher {
    public String manufacturer = "";
    public int modelCase;
    public Object model;
}

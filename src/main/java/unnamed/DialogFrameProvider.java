package unnamed;

/**
 * Abstract class used to access a DialogFrame object.
 */
public abstract class DialogFrameProvider {
    /**
     * May return any DialogFrame subclass. Equality compares only through getters.
     */
    public abstract DialogFrame getFrame();
}

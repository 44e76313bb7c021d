package unnamed;

public interface LabelProvider {

    /**
     * Supplies a label string for the implementing object.
     */
    public String getLabel();
}

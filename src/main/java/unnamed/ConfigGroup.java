package unnamed;

/** A group of experiment flags: the experiment values they are read from and the index their reads are counted at. */
public final class ConfigGroup {
    public int index;
    public ExperimentValues values;
}

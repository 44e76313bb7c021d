package unnamed;

/**
 * Class-level constants that code reads under the names VALUE, value and flags; all are 0.
 */
public class ConstantsHolder {
    public static final int VALUE = 0;
    public static final int value = VALUE;
    public static final int flags = VALUE;
}

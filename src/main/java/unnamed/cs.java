package unnamed;

/**
 * The fragment base class of androidx.fragment under its shrunk name.
 */
public class cs {
}

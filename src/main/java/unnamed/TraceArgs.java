/*
 * A trace name made of a label and an argument: the label, a colon, then the argument (chosen; no
 * file shows the format). The launcher names its stage trace with the stage and the session id.
 */
package unnamed;

public final class TraceArgs extends TraceName {
    private TraceArgs(String value) {
        super(value);
    }

    public static TraceArgs of(TraceLabel label, String arg) {
        return new TraceArgs(label.value + ":" + arg);
    }
}

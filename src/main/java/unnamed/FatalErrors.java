/*
 * Tells the errors that must not be swallowed from those a stream may hand to its observers:
 * virtual machine errors, thread death and linkage errors are thrown again at once.
 */
package unnamed;

public class FatalErrors {
    protected FatalErrors() {
    }

    /** Throws the error again when it is fatal; returns otherwise. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static void rethrowIfFatal(Throwable t) {
        throwIfFatal(t);
    }
}

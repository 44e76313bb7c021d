/*
 * The fatal-error checks of the reactive streams (FatalErrors) under the name the prefetch code
 * gives them: throwIfFatal rethrows a VirtualMachineError, ThreadDeath or LinkageError.
 */
package unnamed;

public final class ErrorChecks extends FatalErrors {
    private ErrorChecks() {
    }
}

/*
 * The settings of one error log: the logger it writes to (owner, sink), its level, tag, prefix and where it logs.
 */
package unnamed;

public final class ErrorLogger2 {

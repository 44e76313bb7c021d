/*
 * The kind of a state. The code names only NONE (NotNoneFilter lets every other kind through); no
 * file names another.
 */
package unnamed;

public enum StateKind {
    NONE
}

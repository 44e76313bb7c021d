/*
 * The level of a logged client error.
 */
package unnamed;

public enum ClientErrorLevel {
    ERROR_LEVEL_WARNING,
    ERROR_LEVEL_ERROR
}

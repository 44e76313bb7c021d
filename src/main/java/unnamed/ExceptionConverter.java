/*
 * Converts the errors of the Cronet data sources for the playback error reports; the component only holds
 * it, and no file calls a member of it.
 */
package unnamed;

public interface ExceptionConverter {
}

/*
 * Marker interface, implemented by UmpReader, which UmpDataSource stores and casts back before
 * use.
 */
package unnamed;

public interface UmpSource {}

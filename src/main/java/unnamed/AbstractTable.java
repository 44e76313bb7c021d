/*
 * Base of the typed views over flatbuffer tables: each subclass wraps one table record and reads
 * its fields through the record's vtable.
 */
package unnamed;

public abstract class AbstractTable {
}

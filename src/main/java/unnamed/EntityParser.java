/*
 * Reads the entities of one class back from the bytes the entity store keeps under a key: parse
 * gives a mutation whose build makes the entity; getVersion is the version of the stored form.
 */
package unnamed;

public abstract class EntityParser implements EntityType {
    protected EntityParser(int flags) {
    }

    public abstract int getVersion();

    public abstract Class getEntityClass();

    public abstract EntityMutation parse(String entityKey, byte[] entityBytes);
}

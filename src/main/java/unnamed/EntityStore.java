package unnamed;

/**
 * The store of entities for one identity, handed out by an entity store factory's forIdentity.
 * Its readers open transactions on it and observe single entities by key; its writers put
 * mutations in a transaction and commit it.
 */
public interface EntityStore {
    /** The stream of the entity stored under the key (the encoded entity key). */
    SourceObservable observeEntity(String key);

    /** The stream of the stored entities of the class, each as it is stored. */
    SourceObservable observeEntities(Class entityClass);

    /** A new write transaction on the store. */
    EntityTransaction newTransaction();
}

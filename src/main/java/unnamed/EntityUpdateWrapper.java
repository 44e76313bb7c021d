/*
 * An entity update being put together: the builder of its EntityUpdateProto, which the writer fills
 * (key, then payload) and builds.
 */
package unnamed;

public final class EntityUpdateWrapper {
    public final EntityUpdateProtoBuilder builder;

    public EntityUpdateWrapper(EntityUpdateProtoBuilder builder) {
        this.builder = builder;
    }
}

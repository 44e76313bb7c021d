/*
 * The mutation an EntityUpdateProto describes: build gives the entity stored under the update's key,
 * whose bytes are the update's payload.
 */
package unnamed;

public final class EntityUpdateMutation implements EntityMutation {
    public final EntityUpdateProto update;

    public EntityUpdateMutation(EntityUpdateProto update) {
        this.update = update;
    }

    @Override
    public final Entity build(EntityMutationContext context) {
        EntityUpdateMutation mutation = this;
        return new Entity() {
            @Override
            public String getKey() {
                return update.key;
            }

            @Override
            public byte[] getBytes() {
                return update.payload == null ? new byte[0] : update.payload.toByteArray();
            }

            @Override
            public EntityMutation toMutation() {
                return mutation;
            }

            @Override
            public ImmutableLinkedSet getTypes() {
                return ImmutableLinkedSet.j(java.util.Collections.emptyList());
            }
        };
    }
}

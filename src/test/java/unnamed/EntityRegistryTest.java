package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityRegistryTest {

    private static class Entity implements IdentifiedEntity {
        final String id;
        Entity(String id) { this.id = id; }
        @Override public String getId() { return id; }
    }

    private static class Other extends Entity {
        Other(String id) { super(id); }
    }

    @Test
    public void entitiesAreKeptPerTypeAndIdAndListenersHearEachRegistration() {
        EntityRegistry registry = new EntityRegistry();
        List<IdentifiedEntity> heard = new ArrayList<>();
        registry.listeners.add((EntityListener) heard::add);
        assertNull(registry.getEntities(Entity.class));

        Entity a = new Entity("a");
        Entity newerA = new Entity("a");
        Entity b = new Entity("b");
        registry.register(a, Entity.class);
        registry.register(b, Entity.class);
        registry.register(newerA, Entity.class); // same id replaces the first
        assertEquals(List.of(a, b, newerA), heard);
        Collection entities = registry.getEntities(Entity.class);
        assertEquals(2, entities.size());
        assertTrue(entities.contains(newerA) && entities.contains(b));

        registry.unregister(a, Entity.class); // no longer the entry under "a"
        assertEquals(2, registry.getEntities(Entity.class).size());
        registry.unregister(b, Entity.class);
        assertEquals(List.of(newerA), new ArrayList<>(registry.getEntities(Entity.class)));

        try {
            registry.register(b, Other.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}

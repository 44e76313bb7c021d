/*
 * An entity of the app's entity store: a message stored under its key as its bytes. toMutation
 * gives an editable copy, whose build makes a new entity; getTypes names the types it answers to.
 */
package unnamed;

public interface Entity {
    String getKey();

    byte[] getBytes();

    EntityMutation toMutation();

    ImmutableLinkedSet getTypes();
}

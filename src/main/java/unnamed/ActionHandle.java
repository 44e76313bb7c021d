/*
 * A dedicated handler of one action type that ActionHandler.getHandler hands out (ActionHandlerImpl
 * for type 4, SingleHandlerImpl for type 2, each behind its experiment flag); NONE is the answer
 * for an action with none. No file calls a handle, so it has no members of its own.
 */
package unnamed;

public interface ActionHandle {
    ActionHandle NONE = new ActionHandle() {
    };
}

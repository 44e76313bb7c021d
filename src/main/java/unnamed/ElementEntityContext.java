/*
 * The entity context of an element: whether its primary content is ready, its scroll axis and its
 * element config (which wins over the view state's own).
 */
package unnamed;

public class ElementEntityContext extends EntityContext {
    public boolean primaryReady;
    public int scrollAxis;
    public ElementConfig elementConfig;
}

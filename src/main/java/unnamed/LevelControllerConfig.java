/*
 * Holds the shared empty default list message and a level controller reference that starts null.
 */
package unnamed;

public final class LevelControllerConfig
{
    public final EmptyList defaultConfig = EmptyList.DEFAULT_INSTANCE;
    public LevelController levelController;
}

/*
 * Builder for LevelSettings messages, started from that type's registered default instance.
 */
package unnamed;

public final class LevelSettingsBuilder extends ExtendableBuilder
    implements MessageLiteOrBuilder
{
    public LevelSettingsBuilder()
    {
        super( LevelSettings.DEFAULT_INSTANCE );
    }
}

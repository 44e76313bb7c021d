/*
 * Pairs a level controller config with a public native pointer that starts at zero; loading the
 * class builds one tagged logger.
 */
package unnamed;

public final class AudioProcessingWrapper
{
    static
    {
        new TaggedLogger( LogTags.forName( "WrappedAudioProcessingFactory" ) );
    }

    public final LevelControllerConfig config;
    public long nativePointer = 0;

    public AudioProcessingWrapper( LevelControllerConfig levelControllerConfig )
    {
        this.config = levelControllerConfig;
    }
}

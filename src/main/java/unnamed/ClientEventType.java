package unnamed;

/**
 * The types of the client events a logger creates: WEB_LINK_TTS_PLAY_END for the end of a text
 * read aloud.
 */
public enum ClientEventType {
    WEB_LINK_TTS_PLAY_END
}

/*
 * Commands by key: the commands a web page may ask for by an encoded message's key
 * (AdCenterWebViewClient.onPageLoadStarted runs the one under the key).
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MessageMap {
    public static final MessageMap DEFAULT_INSTANCE = new MessageMap(Collections.emptyMap());

    public final Map map;

    public MessageMap(Map map) {
        this.map = map;
    }
}

/*
 * Factory that wraps every UpbMessage it receives, whatever its table, in a new ImageNode.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapperFactoryImpl implements MessageWrapperFactory {

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        return new ImageNode(message);
    }
}

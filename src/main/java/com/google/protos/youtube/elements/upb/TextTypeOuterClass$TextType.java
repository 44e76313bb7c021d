/*
 * The TextType extension of an element's type message in the native elements runtime (upb): the
 * text an element shows, which the text node types lay out. d describes the extension. f is the
 * message that makes the text interactive (TextTypeHandler only asks whether there is one); where it
 * sits in the native message shows in no file, so it is the message set on the wrapper, none until
 * set.
 */
package com.google.protos.youtube.elements.upb;

import com.google.android.libraries.elements.adl.UpbMessage;

import unnamed.ExtensionDescriptor;
import unnamed.MessageHolder2;
import unnamed.MessageInstance;
import unnamed.TextTypeDescriptor;

public final class TextTypeOuterClass$TextType extends MessageHolder2 implements MessageInstance {
    public static final ExtensionDescriptor d = new TextTypeDescriptor();

    public Object f;

    public TextTypeOuterClass$TextType(UpbMessage message) {
        super(message);
    }
}

/*
 * Converter whose apply returns its argument cast to MessageLite, throwing ClassCastException for
 * any other type.
 */
package com.google.android.libraries.blocks.runtime;

import com.google.protobuf.MessageLite;

import unnamed.MessageConverter;

public final class BaseClientMessageConverter implements MessageConverter {
    @Override
    public final Object apply(Object bytes) {
        return (MessageLite) bytes;
    }
}

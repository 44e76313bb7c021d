/*
 * Defers building a trace command: the constructor captures a factory, a message and trace
 * arguments, and each get call passes the captured message and arguments to the factory's create
 * method and returns what it makes.
 */
package com.google.android.libraries.youtube.rendering.elements.tracing;

import com.google.common.base.Supplier;

import unnamed.TraceCommandFactory;
import unnamed.CommandTraceArgs;

public final class ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0 implements Supplier {
    public final TraceCommandFactory factory;
    public final Object msg;
    public final CommandTraceArgs traceArgs;

    public ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0(TraceCommandFactory factory, Object msg, CommandTraceArgs traceArgs) {
        this.factory = factory;
        this.msg = msg;
        this.traceArgs = traceArgs;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every get call invokes create again with the same captured values.
        return this.factory.create(this.msg, this.traceArgs);
    }
}

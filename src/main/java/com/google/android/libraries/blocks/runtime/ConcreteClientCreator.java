/*
 * Second marker interface layered on BaseClientCreator, adding no methods of its own.
 */
package com.google.android.libraries.blocks.runtime;

public interface ConcreteClientCreator extends BaseClientCreator {
}

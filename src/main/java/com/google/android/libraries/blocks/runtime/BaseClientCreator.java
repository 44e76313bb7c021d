/*
 * Empty marker interface that ConcreteClientCreator extends; it declares no methods.
 */
package com.google.android.libraries.blocks.runtime;

public interface BaseClientCreator {
}

/*
 * Stands for the container loader of the blocks runtime of the elements runtime library (not
 * served, its core is native), as BlocksRuntimeProxy.createContainerLoader hands it out.
 */
package com.google.android.libraries.elements.interfaces;

public interface BlocksContainerLoaderProxy {
}

/*
 * Stands for the node view interface of the multiplatform elements runtime library (not served):
 * the mark of an Android view that shows one node of an element tree inside an ElementsView.
 */
package com.google.android.libraries.multiplatform.elements;

public interface NodeViewInterface {
}

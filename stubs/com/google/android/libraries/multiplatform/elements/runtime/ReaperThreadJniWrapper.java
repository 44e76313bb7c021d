/*
 * Stands for the JNI wrapper of the reaper thread of the multiplatform elements runtime (not
 * served, its core is native): the thread on which the native runtime frees the objects it no
 * longer needs. Nothing here calls into it.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

public class ReaperThreadJniWrapper {
}

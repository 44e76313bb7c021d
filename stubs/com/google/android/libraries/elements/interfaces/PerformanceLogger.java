/*
 * Stands for the performance logger of the elements runtime library (not served, its core is
 * native): what the template resolver reports its timings to.
 */
package com.google.android.libraries.elements.interfaces;

public interface PerformanceLogger {
}

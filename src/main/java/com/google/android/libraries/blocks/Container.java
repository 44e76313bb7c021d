package com.google.android.libraries.blocks;

/**
 * A blocks container: the host that the runtime's instances live in.
 */
public interface Container {
}

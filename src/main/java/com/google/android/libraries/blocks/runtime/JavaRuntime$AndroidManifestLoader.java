package com.google.android.libraries.blocks.runtime;

/**
 * Loads the blocks runtime's settings from the Android manifest; the variant picks which.
 */
public final class JavaRuntime$AndroidManifestLoader {
    public final int variant;

    public JavaRuntime$AndroidManifestLoader(int variant) {
        this.variant = variant;
    }
}

package com.google.android.libraries.youtube.rendering.ui;

import java.util.function.Supplier;

/**
 * Supplies the view-pool registry of one list: {@link #initialize} fills it with the presenter
 * factories for the given key type, and {@link #get} returns what the last call filled.
 */
public interface InnerTubePresenterViewPoolSupplier extends Supplier {
    void initialize(Class type);
}

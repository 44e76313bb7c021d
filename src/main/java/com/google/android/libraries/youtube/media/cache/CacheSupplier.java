package com.google.android.libraries.youtube.media.cache;

import com.google.common.base.Supplier;

import java.util.List;

/**
 * Supplies the media cache backend that SABR segments are written to and read from, and lists the
 * entries that cache holds.
 */
public interface CacheSupplier extends Supplier {
    List entries();
}

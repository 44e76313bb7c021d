/*
 * Supplies touch feedback styles for a properties holder, or null when its enabled flag is off, so
 * callers must handle a null result.
 */
package com.google.android.libraries.youtube.rendering.elements.converters.properties.motion;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.common.base.Supplier;

import unnamed.TouchFeedbackStyles;
import unnamed.TouchFeedbackProperties;
import unnamed.PropertiesHolder;

public final /* synthetic */ class TouchFeedbackStylePropertiesDelegate$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ PropertiesHolder properties;
    public final /* synthetic */ ElementsServices services;

    public /* synthetic */ TouchFeedbackStylePropertiesDelegate$$ExternalSyntheticLambda0(PropertiesHolder propertiesHolder, ElementsServices elementsServices) {
        this.properties = propertiesHolder;
        this.services = elementsServices;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        PropertiesHolder propertiesHolder = this.properties;
        ElementsServices elementsServices = this.services;
        // The holder is cast to TouchFeedbackProperties to read enabled, so a holder of another
        // type throws ClassCastException here; the flag is read on every get, so a change to it
        // shows on the next call.
        if (((TouchFeedbackProperties) propertiesHolder).enabled) {
            return TouchFeedbackStyles.create(propertiesHolder, elementsServices);
        }
        return null;
    }
}

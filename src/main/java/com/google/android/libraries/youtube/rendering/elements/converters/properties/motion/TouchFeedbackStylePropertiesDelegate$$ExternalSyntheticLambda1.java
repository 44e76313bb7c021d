/*
 * Returns touch feedback styles built from the holder and services when the holder is enabled, and
 * null otherwise, leaving the caller to treat null as no styling.
 */
package com.google.android.libraries.youtube.rendering.elements.converters.properties.motion;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.common.base.Supplier;

import unnamed.TouchFeedbackStyles;
import unnamed.TouchFeedbackProperties;
import unnamed.PropertiesHolder;

public final /* synthetic */ class TouchFeedbackStylePropertiesDelegate$$ExternalSyntheticLambda1 implements Supplier {
    public final /* synthetic */ PropertiesHolder properties;
    public final /* synthetic */ ElementsServices services;

    public /* synthetic */ TouchFeedbackStylePropertiesDelegate$$ExternalSyntheticLambda1(PropertiesHolder propertiesHolder, ElementsServices elementsServices) {
        this.properties = propertiesHolder;
        this.services = elementsServices;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        PropertiesHolder propertiesHolder = this.properties;
        ElementsServices elementsServices = this.services;
        // The enabled check casts the holder to TouchFeedbackProperties each time get runs, so any
        // other holder type fails with ClassCastException before TouchFeedbackStyles.create is
        // reached.
        if (((TouchFeedbackProperties) propertiesHolder).enabled) {
            return TouchFeedbackStyles.create(propertiesHolder, elementsServices);
        }
        return null;
    }
}

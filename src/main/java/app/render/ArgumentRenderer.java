/*
 * Turns one element into text for DescriptorRenderer, choosing by variant between a type argument,
 * a value parameter and a plain type. It keeps no state beyond the renderer it delegates to, so
 * one instance can be applied to every element of a list.
 */
package app.render;

import types.TypeArgument;
import types.TypeRef;

import parameters.ValueParameter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import variance.Quantifier;

import kotlin.jvm.functions.Function1;

public final class ArgumentRenderer extends Lambda implements Function1 {

    /**
     * 0 renders type arguments, 1 value parameters, and any other value plain types.
     */
    public final int variant;

    public final DescriptorRenderer renderer;

    public ArgumentRenderer(DescriptorRenderer renderer, int variant) {
        super(1);
        this.variant = variant;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                TypeArgument argument = (TypeArgument) obj;
                Intrinsics.checkNotNullParameter(argument, "it");
                String rendered;
                // star projections render as "*", kind 1 needs no label in front of the type
                if (argument.isStarProjection()) {
                    rendered = "*";
                } else {
                    TypeRef type = argument.getType();
                    Intrinsics.checkNotNullExpressionValue(type, "it.type");
                    String typeText = this.renderer.renderType(type);
                    // Projection kinds other than 1 get their Quantifier label and a space in
                    // front of the rendered type.
                    rendered = argument.getProjectionKind() == 1 ? typeText : Quantifier.label(argument.getProjectionKind()) + " " + typeText;
                }
                return rendered;
            }
            case 1: {
                ValueParameter parameter = (ValueParameter) obj;
                Intrinsics.checkNotNullParameter(parameter, "it");
                // The parameter's formatting is left entirely to the renderer.
                return this.renderer.renderValueParameter(parameter);
            }
            default: {
                TypeRef type = (TypeRef) obj;
                // A null type fails this check before renderType is called.
                Intrinsics.checkNotNullExpressionValue(type, "it");
                return this.renderer.renderType(type);
            }
        }
    }
}

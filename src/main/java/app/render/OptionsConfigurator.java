/*
 * Provides fifteen shared preset lambdas, chosen by a variant number, that configure a
 * RendererOptionsBuilder or map a declaration or type. Variants 0 to 10 change the builder they
 * receive and return Unit. Variants 11 and 13 turn a declaration into fixed text, and 12 and 14
 * return the given type unchanged.
 */
package app.render;

import declarations.Declaration;

import types.TypeRef;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import builtins.AnnotationNames;

import names.AnnotationName;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptySet;

import kotlin.collections.SetsKt;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OptionsConfigurator extends Lambda implements Function1 {
    public static final OptionsConfigurator preset0;
    public static final OptionsConfigurator preset1;
    public static final OptionsConfigurator preset10;
    public static final OptionsConfigurator preset11;
    public static final OptionsConfigurator preset12;
    public static final OptionsConfigurator preset13;
    public static final OptionsConfigurator preset14;
    public static final OptionsConfigurator preset2;
    public static final OptionsConfigurator preset3;
    public static final OptionsConfigurator preset4;
    public static final OptionsConfigurator preset5;
    public static final OptionsConfigurator preset6;
    public static final OptionsConfigurator preset7;
    public static final OptionsConfigurator preset8;
    public static final OptionsConfigurator preset9;
    /**
     * Selects the branch in invoke. The presets use 0 to 14, and any value outside 0 to 13 takes
     * the default branch.
     */
    public final int variant;

    static {
        // Every preset passes arity 1, matching the single argument that invoke takes.
        preset0 = new OptionsConfigurator(1, 0);
        preset1 = new OptionsConfigurator(1, 1);
        preset2 = new OptionsConfigurator(1, 2);
        preset3 = new OptionsConfigurator(1, 3);
        preset4 = new OptionsConfigurator(1, 4);
        preset5 = new OptionsConfigurator(1, 5);
        preset6 = new OptionsConfigurator(1, 6);
        preset7 = new OptionsConfigurator(1, 7);
        preset8 = new OptionsConfigurator(1, 8);
        preset9 = new OptionsConfigurator(1, 9);
        preset10 = new OptionsConfigurator(1, 10);
        preset11 = new OptionsConfigurator(1, 11);
        preset12 = new OptionsConfigurator(1, 12);
        preset13 = new OptionsConfigurator(1, 13);
        preset14 = new OptionsConfigurator(1, 14);
    }

    public OptionsConfigurator(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                options.omitContainingDeclaration();
                // EmptySet.INSTANCE is Kotlin's shared immutable empty set, so no feature flags
                // are enabled.
                options.setFeatureFlags(EmptySet.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                options.omitContainingDeclaration();
                options.setFeatureFlags(EmptySet.INSTANCE);
                // Same as variant 0, plus omitted supertypes.
                options.omitSupertypes();
                return Unit.INSTANCE;
            }
            case 2: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                // Only the containing declaration is dropped; the feature flags keep whatever the
                // builder already holds.
                options.omitContainingDeclaration();
                return Unit.INSTANCE;
            }
            case 3: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                // Short type names, only non-synthesized modifiers and no feature flags. Unlike
                // variant 0, the containing declaration stays.
                options.setFeatureFlags(EmptySet.INSTANCE);
                options.setTypeFormatter(BuildFlags.SHORT);
                options.setModifierFilter(ModifierFilter.ONLY_NON_SYNTHESIZED);
                return Unit.INSTANCE;
            }
            case 4: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                // Debug output with fully qualified type names and every feature flag enabled.
                options.enableDebugOutput();
                options.setTypeFormatter(BuildFlags.QUALIFIED);
                options.setFeatureFlags(FeatureFlags.ALL);
                return Unit.INSTANCE;
            }
            case 5: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                // Changes nothing but the feature flags, resetting them to the default set.
                options.setFeatureFlags(FeatureFlags.DEFAULT);
                return Unit.INSTANCE;
            }
            case 6: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                options.setFeatureFlags(FeatureFlags.ALL);
                return Unit.INSTANCE;
            }
            case 7: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                // HTML output with all feature flags; other settings keep their current values.
                options.useHtmlOutput();
                options.setFeatureFlags(FeatureFlags.ALL);
                return Unit.INSTANCE;
            }
            case 8: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                // The most stripped preset, with nine builder calls. It drops the containing
                // declaration, feature flags, type parameters, modifiers and supertypes, places
                // the receiver after the name and starts output from the name.
                options.omitContainingDeclaration();
                options.setFeatureFlags(EmptySet.INSTANCE);
                options.setTypeFormatter(BuildFlags.SHORT);
                options.omitTypeParameters();
                options.setModifierFilter(ModifierFilter.NONE);
                options.placeReceiverAfterName();
                options.renderCompanionName();
                options.omitSupertypes();
                options.startFromName();
                return Unit.INSTANCE;
            }
            case 9: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                // Same as variant 3, except that the feature flags are left as they are.
                options.setTypeFormatter(BuildFlags.SHORT);
                options.setModifierFilter(ModifierFilter.ONLY_NON_SYNTHESIZED);
                return Unit.INSTANCE;
            }
            case 10: {
                RendererOptionsBuilder options = (RendererOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                // Appends the two function-type marker names after the existing ones, and a name
                // already present is not added twice. The cast requires SetsKt.plus to produce a
                // LinkedHashSet, which keeps that insertion order.
                options.setAnnotationNames((LinkedHashSet) SetsKt.plus(options.getAnnotationNames(), (Iterable) CollectionsKt.listOf(new AnnotationName[]{AnnotationNames.FUNCTION_TYPE_MARKER, AnnotationNames.FUNCTION_PARAMETERS_MARKER})));
                return Unit.INSTANCE;
            }
            case 11: {
                Declaration declaration = (Declaration) obj;
                // Maps every declaration to an empty string and does no null check on its
                // argument.
                return "";
            }
            case 12: {
                TypeRef typeRef = (TypeRef) obj;
                Intrinsics.checkNotNullParameter(typeRef, "it");
                // An identity mapping, apart from rejecting null.
                return typeRef;
            }
            case 13:
                // Unlike variant 11, this one rejects a null declaration before returning "...".
                Intrinsics.checkNotNullParameter((Declaration) obj, "it");
                return "...";
            default: {
                TypeRef typeRef = (TypeRef) obj;
                Intrinsics.checkNotNullParameter(typeRef, "it");
                return typeRef;
            }
        }
    }
}

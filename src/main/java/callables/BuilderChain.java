/*
 * Every method except build returns a BuilderChain, so changes are chained one call after another
 * and build ends the chain with the copied declaration as a TypeReference. Owner, visibility,
 * name, receiver, parameters, return type, modality and kind take values. The keep, drop, hide and
 * mark methods take no arguments.
 */
package callables;

import annotations.AnnotationSet;
import descriptors.TypeVisitor;
import naming.Name;
import types.TypeKind;

import java.util.List;

/**
 * Builds a copy of a callable declaration, one change per call; build gives the copy.
 */
public interface BuilderChain {
    BuilderChain keepOriginal();

    BuilderChain dropOriginal();

    BuilderChain keepSource();

    BuilderChain setAdditionalAnnotations(AnnotationSet additionalAnnotations);

    BuilderChain setOwner(TypeOwner owner);

    BuilderChain setVisibility(Visibility visibility);

    BuilderChain setModality(int modality);

    BuilderChain setKind(int kind);

    BuilderChain setName(Name name);

    BuilderChain setReceiver(TypeVisitor receiver);

    BuilderChain setParameters(List parameters);

    BuilderChain setReturnType(TypeKind type);

    BuilderChain hideForClash();

    BuilderChain hideForResolution();

    BuilderChain markSignatureChanged();

    BuilderChain markSubstituted();

    TypeReference build();
}

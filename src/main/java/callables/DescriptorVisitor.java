/*
 * Declares one visit method for each kind of declaration: callables, functions, properties and
 * their accessors, constructors, classifiers, class metadata, types, supertypes, aliases and
 * parameters. Each takes the visited node and a data object from the caller, so context can be
 * carried through a walk, and each returns the visitor's own result.
 */
package callables;

import classifiers.ClassifierVisitor;
import descriptors.ClassMetadata;
import descriptors.ConstructorVisitor;
import descriptors.FunctionVisitor;
import descriptors.PropertyDescriptor;
import descriptors.PropertyGetterVisitor;
import descriptors.PropertySetterVisitor;
import descriptors.SupertypeVisitor;
import descriptors.TypeAliasVisitor;
import descriptors.TypeParameterVisitor;
import descriptors.TypeVisitor;
import descriptors.ValueParameterVisitor;

/**
 * Visits declarations by kind; data is passed through and the result is the visitor's.
 */
public interface DescriptorVisitor {
    /**
     * Both data and the result are plain Object, so a caller must cast the returned value to
     * whatever its visitor produces.
     */
    Object visitTypeReference(TypeReference reference, Object data);

    Object visitFunction(FunctionVisitor function, Object data);

    Object visitProperty(PropertyDescriptor descriptor, Object data);

    /**
     * A property's getter and setter have their own entries, apart from visitProperty and
     * visitFunction.
     */
    Object visitPropertyGetter(PropertyGetterVisitor getter, Object data);

    Object visitPropertySetter(PropertySetterVisitor setter, Object data);

    Object visitConstructor(ConstructorVisitor constructor, Object data);

    Object visitClassifier(ClassifierVisitor classifier, Object data);

    Object visitClassMetadata(ClassMetadata metadata, Object data);

    Object visitSupertype(SupertypeVisitor supertype, Object data);

    Object visitType(TypeVisitor type, Object data);

    Object visitTypeAlias(TypeAliasVisitor typeAlias, Object data);

    Object visitTypeParameter(TypeParameterVisitor typeParameter, Object data);

    Object visitValueParameter(ValueParameterVisitor parameter, Object data);
}

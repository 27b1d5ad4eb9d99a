package app.javaload

import app.serial.SerialDescriptorBuilder
import app.sealed.SealedSubclass

/** Builds the elements of a sealed class's value descriptor: one element per subclass ([kind] 6). */
class SealedValuesLambda(private val kind: Int, private val subclasses: Array<SealedSubclass<*>>) :
    (SerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: SerialDescriptorBuilder) {
        // Any other kind adds no elements.
        if (kind == 6) {
            for (subclass in subclasses) {
                // Elements follow the array order, each named by its subclass's serial name.
                SerialDescriptorBuilder.element(builder, subclass.descriptor.serialName, subclass.descriptor)
            }
        }
    }
}

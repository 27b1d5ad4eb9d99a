// Stand-in for a class that the shrinker merged into the Facebook SDK's package (shrunk name j_2): the serial-descriptor builder the code calls, building the app's own descriptor model (app.serial).
package com.facebook.appevents

import app.serial.SerialDescriptor
import app.serial.SerialDescriptorBuilder
import app.serial.SerialKind

object j_2 {
    /** A descriptor named serialName of this kind, with the elements that builderAction adds. */
    @JvmStatic
    fun d(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (SerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val builder = SerialDescriptorBuilder(serialName)
        builderAction(builder)
        return BuiltDescriptor(serialName, kind, typeParameters.toList(), builder.elementNames.toList(),
            builder.elementDescriptors.toList(), builder.annotations)
    }

    private class BuiltDescriptor(
        override val serialName: String,
        val kind: SerialKind,
        val typeParameters: List<SerialDescriptor>,
        val elementNames: List<String>,
        val elementDescriptors: List<SerialDescriptor>,
        val annotations: List<Annotation>,
    ) : SerialDescriptor {
        override fun toString(): String = "$serialName(${elementNames.joinToString()})"
    }
}

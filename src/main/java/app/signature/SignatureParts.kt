package app.signature

import app.javaload.ValueKind

/** The part of a Java signature whose qualifiers are computed. */
class SignatureParts(@JvmField val applicability: ValueKind)

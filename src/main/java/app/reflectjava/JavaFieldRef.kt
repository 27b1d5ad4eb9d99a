package app.reflectjava

/** A nested class declared in Java source, as listed in its outer class's table. */
interface JavaFieldRef

package callbacks

/**
 * The one-argument callback the tab views hand each tab index to: a plain Kotlin function type,
 * so the click listeners call it as Function1.invoke.
 */
typealias Callback1 = (Any?) -> Any?

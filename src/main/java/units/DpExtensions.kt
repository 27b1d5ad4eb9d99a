package units

// The Kotlin callers' form of DpUtils.dpToPx: the receiver in dp, the default-argument mask
// passed along.
fun Number.dpToPx(defaults: Int): Float = DpUtils.dpToPx(this, defaults)

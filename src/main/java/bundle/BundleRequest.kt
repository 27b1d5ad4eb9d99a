package bundle

/** A request for a bundle of images; its key names it. */
class BundleRequest(val key: String)

// Stand-in for the Facebook SDK's on-device model config (ModelManager's use-case entry).
package model

/** One on-device model's configuration: its use case, where its files are, its version and thresholds. */
class UseCaseConfig(
    val useCase: String,
    val assetUri: String,
    val rulesUri: String?,
    val versionId: Int,
    val thresholds: FloatArray?
)

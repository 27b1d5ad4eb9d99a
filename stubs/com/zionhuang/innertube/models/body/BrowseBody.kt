// Stand-in for the innertube library's browse request body (com.zionhuang.innertube, not served).
package com.zionhuang.innertube.models.body

import com.zionhuang.innertube.models.Context
import com.zionhuang.innertube.models.FormData

data class BrowseBody(
    val context: Context,
    val browseId: String?,
    val params: String?,
    val navigationType: String?,
    val formData: FormData?,
)

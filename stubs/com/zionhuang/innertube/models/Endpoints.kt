// Stand-in for the innertube library's endpoint and text models (com.zionhuang.innertube, not
// served): an endpoint names what to browse or play, a run is one piece of text with its link.
package com.zionhuang.innertube.models

data class BrowseEndpoint(val browseId: String, val params: String? = null)

data class WatchEndpoint(val videoId: String)

data class NavigationEndpoint(val browseEndpoint: BrowseEndpoint? = null, val watchEndpoint: WatchEndpoint? = null)

data class Run(val text: String, val navigationEndpoint: NavigationEndpoint? = null)

data class Runs(val runs: List<Run>?)

// Stand-in for the innertube library's search summary page (com.zionhuang.innertube, not served):
// the two run mappers the app's configurator hands on to, a run read as an album or an artist.
package com.zionhuang.innertube.pages

import com.zionhuang.innertube.models.Album
import com.zionhuang.innertube.models.Artist
import com.zionhuang.innertube.models.Run

class SearchSummaryPage {
    companion object {
        fun a(run: Run): Album = Album(run.text, run.navigationEndpoint?.browseEndpoint?.browseId.orEmpty())

        fun b(run: Run): Artist = Artist(run.text, run.navigationEndpoint?.browseEndpoint?.browseId)
    }
}

// Stand-in for the innertube library's transcript answer (com.zionhuang.innertube, not served): the
// timed lines of a song's lyrics, as the app's configurator reads one cue group.
package com.zionhuang.innertube.models.response

class GetTranscriptResponse {
    class Action {
        class UpdateEngagementPanelAction {
            class Content {
                class TranscriptRenderer {
                    class Body {
                        class TranscriptBodyRenderer {
                            class CueGroup(val transcriptCueGroupRenderer: TranscriptCueGroupRenderer) {
                                class TranscriptCueGroupRenderer(val cues: List<Cue>)

                                class Cue(val transcriptCueRenderer: TranscriptCueRenderer)

                                class TranscriptCueRenderer(val cue: SimpleText, val startOffsetMs: Long)

                                class SimpleText(val simpleText: String)
                            }
                        }
                    }
                }
            }
        }
    }
}

// Stand-in for ktor's engine call scope (shrunk): the job a request's call context runs under.
package enginecore

import kotlinx.coroutines.Job

interface EngineScope {
    val job: Job
}

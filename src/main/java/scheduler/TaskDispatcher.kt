package scheduler

import kotlinx.coroutines.CoroutineDispatcher

// The dispatcher type that the app's shared dispatchers are declared with.
typealias TaskDispatcher = CoroutineDispatcher

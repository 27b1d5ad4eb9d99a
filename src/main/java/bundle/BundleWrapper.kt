package bundle

import alarm.AlarmScheduler
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.raldeza.player.function.service.MyJobService
import com.raldeza.player.function.service.WorkerHelper
import java.util.concurrent.TimeUnit

interface BundleWrapper {
    companion object {
        private var initialized = false

        /**
         * Sets up the background triggers once per process: the periodic sync job, the periodic
         * worker and the sync alarm. Each trigger calls this again; later calls do nothing.
         */
        @JvmStatic
        fun initialize(context: Context) {
            if (initialized) return
            initialized = true
            val jobs = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobs.schedule(
                JobInfo.Builder(1001, ComponentName(context, MyJobService::class.java))
                    .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                    .build()
            )
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "sync",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(WorkerHelper.CustomWorker::class.java, 15, TimeUnit.MINUTES).build()
            )
            AlarmScheduler.schedule(context)
        }
    }

    /** Answers a bundle request; null when there is nothing for it. */
    fun invoke(bundleRequest: BundleRequest): BundleResult?
}

package bundle

import alarm.AlarmScheduler
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.raldeza.player.function.service.MyJobService
import com.raldeza.player.function.service.WorkerHelper
import java.util.concurrent.TimeUnit

interface BundleWrapper {
    companion object {
        /**
         * Sets up the background triggers: the periodic sync job, the periodic worker and the sync
         * alarm. Each trigger calls this again; while the job stands, later calls do nothing.
         */
        @JvmStatic
        fun initialize(context: Context) {
            val jobs = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Job 1001 pending means setup already ran; the id must match the one scheduled below.
            if (jobs.getPendingJob(1001) != null) return
            // The library's start-up provider is not in the manifest: WorkManager starts here.
            if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
            // Fifteen minutes is the shortest period JobScheduler accepts.
            jobs.schedule(
                JobInfo.Builder(1001, ComponentName(context, MyJobService::class.java))
                    .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                    .build()
            )
            // KEEP leaves an already queued "sync" worker alone, so a repeat call does not restart
            // its schedule.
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

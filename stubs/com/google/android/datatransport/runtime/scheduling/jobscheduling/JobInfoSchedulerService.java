// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService (Firebase data transport).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** The job that uploads queued events; this device has no backend to upload to. */
public class JobInfoSchedulerService extends JobService {

    /** There is nothing to upload, so the job is done at once. */
    @Override
    public boolean onStartJob(JobParameters params) {
        // The real service starts an upload and returns true, finishing the job later.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}

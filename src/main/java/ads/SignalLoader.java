/*
 * Loads a LoadedSignal asynchronously when the signal-loader flag is on. load reads the flag from
 * the current AdsRuntime at every call; when it is set, a SignalLoadTask built from this loader
 * runs on the task executor, and otherwise an already completed result holding null is returned.
 * The constructor only stores the executor, scheduler, slot id, providers, context and settings,
 * which the task receives through the loader.
 */
package ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalLoader
    implements Loader<LoadedSignal>
{

    public final TaskExecutor executor;
    public final ScheduledExecutorService scheduler;
    public String slotId;
    public final Context context;
    public final AdSettings settings;
    public final SignalsProvider signalsProvider;
    public final SessionTracker sessionTracker;

    @Override
    public final AsyncResult<LoadedSignal> load()
    {
        Flag flag = Flags.ENABLE_SIGNAL_LOADER;
        if (AdsRuntime.current.flags.get(flag).booleanValue())
        {
            return FutureUtils.submit(new SignalLoadTask(this), executor);
        } else
        {
            // Callers must handle a null LoadedSignal, since this path completes at once with null
            // and submits no task.
            return FutureUtils.immediate(null);
        }
    }

    public SignalLoader(TaskExecutor taskExecutor, ScheduledExecutorService scheduledexecutorservice, String s, SignalsProvider provider, 
            Context context1, AdSettings adSettings, SessionTracker tracker)
    {
        executor = taskExecutor;
        scheduler = scheduledexecutorservice;
        slotId = s;
        signalsProvider = provider;
        context = context1;
        settings = adSettings;
        sessionTracker = tracker;
    }
}

/*
 * Captures a notifier, a status and a module name so that notifyModuleCompleted can run later on
 * whatever thread executes this Runnable. A ServiceCallException is logged rather than thrown.
 */
package assetpack;

import java.util.Objects;

import internal.ServiceCallException;

public final class ModuleCompletionRunnable implements Runnable {
    public final ModuleStatusNotifier callback;
    public final int status;
    public final String moduleName;

    public ModuleCompletionRunnable(ModuleStatusNotifier notifier, int status, String moduleName) {
        this.callback = notifier;
        this.status = status;
        this.moduleName = moduleName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ModuleStatusNotifier notifier = this.callback;
        int status = this.status;
        String moduleName = this.moduleName;
        // A null notifier fails here with NullPointerException when the task runs, not when it is
        // built.
        Objects.requireNonNull(notifier);
        try {
            notifier.notifyModuleCompleted(status, moduleName);
        } catch (ServiceCallException e) {
            // Only ServiceCallException is caught, so any other exception reaches the thread that
            // runs this task.
            ModuleStatusNotifier.logger.log(5, "notifyModuleCompleted failed", new Object[]{e});
        }
    }
}

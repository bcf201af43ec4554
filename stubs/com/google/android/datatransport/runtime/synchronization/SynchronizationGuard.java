// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (Firebase's data transport runtime).
package com.google.android.datatransport.runtime.synchronization;

/**
 * This stub lacks runCriticalSection, which the real guard declares.
 */
public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}

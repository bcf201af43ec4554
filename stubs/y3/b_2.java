// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (Firebase's data transport runtime); a_2 is its CriticalSection.
package y3;

public interface b_2 {
    interface a_2 {
        Object l();
    }
}

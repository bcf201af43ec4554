// Stand-in for androidx.savedstate.SavedStateRegistryOwner (AndroidX SavedState, renamed c_2): only stored as a view tag.
package androidx.savedstate;

public interface c_2 {
}

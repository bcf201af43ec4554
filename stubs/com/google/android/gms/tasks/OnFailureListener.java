// Stand-in for a Play services Tasks failure listener.
package com.google.android.gms.tasks;

/** Told when a task fails. */
public interface OnFailureListener {
    void onFailure(Exception e);
}

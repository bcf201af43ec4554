// Stand-in for a com.google.firebase.events event as its handler runs it (firebase-components, probably; renamed events.Task): execute() does the work.
package events;

/** A piece of work that can be executed. */
public interface Task {
    void execute();
}

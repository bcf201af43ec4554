// Stand-in for a library work item (renamed events.Task) that a consumer executes.
package events;

/** A piece of work that can be executed. */
public interface Task {
    void execute();
}

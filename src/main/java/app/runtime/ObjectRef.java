/*
 * Mutable reference box; toString uses String.valueOf, so null prints as null.
 */
package app.runtime;

import java.io.Serializable;

@SuppressWarnings(value = "serial")
public final class ObjectRef<T> implements Serializable {
    public T value;

    public String toString() {
        return String.valueOf(this.value);
    }
}

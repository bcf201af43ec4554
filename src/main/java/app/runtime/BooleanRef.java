/*
 * Mutable boolean box; toString prints true or false.
 */
package app.runtime;

import java.io.Serializable;

@SuppressWarnings(value = "serial")
public final class BooleanRef implements Serializable {
    public boolean value;

    public String toString() {
        return String.valueOf(this.value);
    }
}

/*
 * Mutable int box; toString prints the decimal value.
 */
package app.runtime;

import java.io.Serializable;

@SuppressWarnings(value = "serial")
public final class IntRef implements Serializable {
    public int value;

    public String toString() {
        return String.valueOf(this.value);
    }
}

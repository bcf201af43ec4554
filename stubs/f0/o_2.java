// Stand-in for a Compose pointer-input type (renamed f0.o_2): only named as a parameter type.
package f0;

public interface o_2 {
}

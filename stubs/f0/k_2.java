// Stand-in for a Compose pointer-input type (renamed f0.k_2): only named as a return type.
package f0;

public interface k_2 {
}

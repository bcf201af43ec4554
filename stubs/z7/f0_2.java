// Stand-in for a Firebase Auth credential (renamed z7.f0_2).
package z7;

public class f0_2 {
}

// Stand-in for a Material interface (renamed o5.x_2); ApkSignatureVerifier implements it without members.
package o5;

public interface x_2 {
}

// Stand-in for an interface of the Google Mobile Ads SDK internals (renamed h4.p_2, beside g4 and i4): the ads.nh callback in ApkSignatureVerifier tells it to run its K0 step.
package h4;

public interface p_2 {
    void K0();
}

// Stand-in for a Tink engine wrapper (renamed binding.Bindable): makes a JCA engine for an algorithm and provider.
package binding;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes a crypto engine instance. */
public interface Bindable {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}

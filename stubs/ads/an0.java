// Stand-in for the Ads SDK's ListenableFuture (renamed ads.an0): hands on to CompletableFuture.
package ads;

import java.util.concurrent.CompletableFuture;

public class an0 extends CompletableFuture<Object> {
}

/*
 * Binder interface that, for one ad request, yields an ad id, a new ad or a cached ad.
 */
package ads;

import android.os.IInterface;

public interface AdInfoService extends IInterface
{

    public abstract long requestAdId(AdRequestInfo request);

    public abstract AdResult requestAd(AdRequestInfo request);

    public abstract AdResult requestCachedAd(AdRequestInfo request);
}

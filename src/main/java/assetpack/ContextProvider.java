/*
 * Supplies the Context kept in a ContextHolder, reading the holder's field on each get call
 * instead of caching it.
 */
package assetpack;

import android.content.Context;

import ads.AppState;
import inject.Provider;

public final class ContextProvider implements Provider<Context> {
    public final ContextHolder holder;

    public ContextProvider(ContextHolder holder) {
        this.holder = holder;
    }

    @Override // inject.Provider
    public final Context get() {
        Context context = this.holder.context;
        AppState.checkNotNull(context);
        return context;
    }
}

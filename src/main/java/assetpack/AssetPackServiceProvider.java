/*
 * One Provider class serves five factories: the constructor chosen fixes an integer variant, and
 * get() uses it to decide what to build from the two wrapped providers. The array argument in each
 * constructor only tells the overloads apart and is never stored. Variants 1 to 3 pair a Context
 * with one dependency to build StorageHelper, ServiceClient or AssetPackStorage. Variant 4 builds
 * an ExtractionCoordinator from storage and a lazily wrapped worker provider. Variant 0 changes
 * component states in the app's own package, then returns the entry point.
 */
package assetpack;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import ads.AppState;
import inject.Lazies;
import inject.Lazy;
import inject.Provider;

public final class AssetPackServiceProvider implements Provider<Object> {
    /**
     * Set only by the constructors: 0 for none, 1 for byte[], 2 for char[], 3 for short[] and 4
     * for int[].
     */
    public final int variant;
    /**
     * Which dependency each of these fields holds changes with the variant, so get() reads them in
     * a different order for each case.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    public AssetPackServiceProvider(Provider<AssetPackEntryPoint> entryPointProvider, Provider<Context> contextProvider) {
        this.variant = 0;
        this.firstProvider = entryPointProvider;
        this.secondProvider = contextProvider;
    }

    public AssetPackServiceProvider(Provider<Context> contextProvider, Provider<AssetPackStorage> storageProvider, byte[] marker) {
        this.variant = 1;
        this.secondProvider = contextProvider;
        this.firstProvider = storageProvider;
    }

    public AssetPackServiceProvider(Provider<Context> contextProvider, Provider<ServiceOptions> optionsProvider, char[] marker) {
        this.variant = 2;
        this.firstProvider = contextProvider;
        this.secondProvider = optionsProvider;
    }

    public AssetPackServiceProvider(Provider<AssetPackStorage> storageProvider, Provider<ExtractionWorker> workerProvider, int[] marker) {
        this.variant = 4;
        this.secondProvider = storageProvider;
        this.firstProvider = workerProvider;
    }

    public AssetPackServiceProvider(Provider<Context> contextProvider, Provider<StorageOptions> optionsProvider, short[] marker) {
        this.variant = 3;
        this.firstProvider = contextProvider;
        this.secondProvider = optionsProvider;
    }

    @Override // inject.Provider
    public final Object get() {
        int variant = this.variant;
        // Variant 0 is handled after this block, at the end of the method.
        if (variant != 0) {
            if (variant == 1) {
                // The Context provider is cast to ContextProvider, so passing any other Provider
                // implementation fails with ClassCastException here.
                Context context = ((ContextProvider) this.secondProvider).get();
                Object storage = this.firstProvider.get();
                return new StorageHelper(context, (AssetPackStorage) storage);
            }
            if (variant == 2) {
                Context context = ((ContextProvider) this.firstProvider).get();
                Object options = this.secondProvider.get();
                return new ServiceClient(context, (ServiceOptions) options);
            }
            if (variant == 3) {
                Context context = ((ContextProvider) this.firstProvider).get();
                Object options = this.secondProvider.get();
                return new AssetPackStorage(context, (StorageOptions) options);
            }
            // Every variant other than 0 to 3 reaches here, and only the int[] constructor sets
            // such a value, namely 4.
            Object storage = this.secondProvider.get();
            // The worker provider is wrapped in a Lazy rather than called now, so no worker is
            // obtained while the coordinator is being built.
            Lazy lazyWorker = Lazies.lazy(this.firstProvider);
            return new ExtractionCoordinator((AssetPackStorage) storage, lazyWorker);
        }
        Object entryPointObject = this.firstProvider.get();
        Context context = ((ContextProvider) this.secondProvider).get();
        AssetPackEntryPoint entryPoint = (AssetPackEntryPoint) entryPointObject;
        // Both extraction services are named inside the app's own package and given state 4, while
        // the dialog activity below is given state 1.
        AppState.setComponentEnabled(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        AppState.setComponentEnabled(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
        // Reading this static field makes sure the dialog activity class is initialized.
        int dialogActivityField = PlayCoreDialogWrapperActivity.q;
        AppState.setComponentEnabled(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
        AppState.checkNotNull(entryPoint);
        return entryPoint;
    }
}

// Stand-in for the setConfigSettingsAsync callable of FirebaseRemoteConfig (renamed z9.b_2).
package z9;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.concurrent.Callable;

/** Puts new settings into a config, run on the config's executor. */
public final class b_2 implements Callable<Void> {

    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public b_2(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setConfigSettings(settings);
        return null;
    }
}

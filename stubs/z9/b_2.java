// Stand-in for the setConfigSettingsAsync callable of FirebaseRemoteConfig (renamed z9.b_2).
package z9;

import java.util.concurrent.Callable;

/** Puts new settings into a config, run on the config's executor. */
public final class b_2 implements Callable<Void> {

    private final c_2 config;
    private final h_2 settings;

    public b_2(c_2 config, h_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setConfigSettings(settings);
        return null;
    }
}

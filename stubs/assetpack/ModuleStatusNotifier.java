// Stand-in for the asset pack service connection of Play Core asset delivery internals: tells the Play Store a pack module is complete.
package assetpack;

import android.util.Log;

import internal.ServiceCallException;

public abstract class ModuleStatusNotifier {
    public static final Logger logger = new Logger("AssetPackServiceImpl");

    public abstract void notifyModuleCompleted(int sessionId, String moduleName) throws ServiceCallException;

    /** com.google.android.play.core.internal.zzag: a tagged log */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void log(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", tag + " : " + String.format(format, args));
        }
    }
}

// Stand-in for androidx.navigation.NavInflater: reads a navigation graph from an XML resource.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Inflates the standard navigation format: a <navigation app:startDestination> element holding
 * <fragment android:id android:name> destinations (and nested graphs), each with <action
 * android:id app:destination app:popUpTo app:popUpToInclusive> elements.
 */
public final class NavInflater {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Context context;

    public NavInflater(Context context) {
        this.context = context;
    }

    public NavGraph inflate(int graphResId) {
        Resources res = context.getResources();
        XmlResourceParser parser = res.getXml(graphResId);
        try {
            while (parser.next() != XmlPullParser.START_TAG) {
                // up to the <navigation> root
            }
            // A root that is not a navigation element throws ClassCastException here, where
            // AndroidX throws a descriptive IllegalArgumentException.
            return (NavGraph) inflate(parser);
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Unreadable navigation graph " + res.getResourceName(graphResId), e);
        } finally {
            parser.close();
        }
    }

    private NavDestination inflate(XmlResourceParser parser) throws XmlPullParserException, IOException {
        NavDestination destination;
        if ("navigation".equals(parser.getName())) {
            NavGraph graph = new NavGraph();
            graph.startDestination = appResource(parser, "startDestination", 0);
            destination = graph;
        } else {
            destination = new NavDestination();
            String className = parser.getAttributeValue(ANDROID_NS, "name");
            if (className != null && className.startsWith(".")) {
                className = context.getPackageName() + className;
            }
            destination.className = className;
        }
        destination.id = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);

        int innerDepth = parser.getDepth() + 1;
        int type;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth) {
                continue;
            }
            String name = parser.getName();
            // Only action children are read. AndroidX also reads argument, deepLink and include
            // elements. Inside a graph, this stub inflates them as destinations instead.
            if ("action".equals(name)) {
                int actionId = parser.getAttributeResourceValue(ANDROID_NS, "id", 0);
                NavAction action = new NavAction(appResource(parser, "destination", 0));
                // Of an action's options only popUpTo and popUpToInclusive are read;
                // launchSingleTop, animations and default arguments are dropped, unlike AndroidX.
                action.navOptions = new NavOptions(appResource(parser, "popUpTo", -1), appBoolean(parser, "popUpToInclusive"));
                destination.actions.put(actionId, action);
            } else if (destination instanceof NavGraph) {
                NavGraph graph = (NavGraph) destination;
                NavDestination node = inflate(parser);
                node.parent = graph;
                graph.nodes.put(node.id, node);
            }
        }
        return destination;
    }

    /** The value of an app: attribute given by reference, or def when absent. */
    private static int appResource(XmlResourceParser parser, String name, int def) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i)) && !ANDROID_NS.equals(parser.getAttributeNamespace(i))) {
                return parser.getAttributeResourceValue(i, def);
            }
        }
        return def;
    }

    private static boolean appBoolean(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i)) && !ANDROID_NS.equals(parser.getAttributeNamespace(i))) {
                return parser.getAttributeBooleanValue(i, false);
            }
        }
        return false;
    }
}

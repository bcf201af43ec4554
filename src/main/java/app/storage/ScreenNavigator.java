package app.storage;

import androidx.navigation.NavAction;
import org.joda.time.DateTime;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.joda.time.Seconds;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import analytics.Analytics;

// Navigation between screens by name, with a back stack of visited screens
public final class ScreenNavigator {

    /**
     * Throughout this class, "from" names the screen being navigated to; the screen being left is
     * currentScreen.
     */
    public static String currentScreen = "Intro";
    public static ArrayList<String> rootScreens = new ArrayList<String>(Arrays.asList("Home", "Intro"));
    public static ArrayList<String> adScreens = new ArrayList<String>(Arrays.asList("Advert"));
    public static ArrayList<String> interstitialScreens = new ArrayList<String>(Arrays.asList("Advert"));

    // Navigation action ids registered per screen, one map per direction
    public static HashMap leftAnimations = new HashMap();
    public static HashMap rightAnimations = new HashMap();
    public static HashMap noAnimations = new HashMap();

    // Navigation back stack
    public static ArrayList<String> backStack = new ArrayList<String>();

    // Navigate to a screen, using the left direction for root screens
    public static void navigate(String from, NavController controller) {

        boolean isRoot = Analytics.contains(rootScreens, from);
        navigateAnimated(from, controller, isRoot);
    }

    public static void navigateAnimated(String from, NavController controller, boolean toLeft) {
        // This is always animated and never sets toBack, so the screen being left can be pushed
        // onto the back stack.
        navigateFull(from, controller, toLeft, false, true);
    }

    // Navigate to a screen and update the back stack
    public static void navigateFull(String from, NavController controller, boolean toLeft, boolean toBack, boolean animate) {
        final String to;
        if (from == null) {
            throw new IllegalArgumentException("Argument key cannot be null");
        }

        HashMap animations;
        // The flags pick which map must hold the target. A missing entry throws before any
        // tracking, navigation or back-stack change.
        if (!animate) {
            to = "noAnimate";
            if (noAnimations.containsKey(from)) {
                animations = noAnimations;
            } else {
                throw new IllegalArgumentException("The animation " + from + " " + to + " was not registered with FragmentSwitcher");
            }
        } else if (toLeft) {
            to = "toLeft";
            if (!leftAnimations.containsKey(from)) {
                throw new IllegalArgumentException("The animation " + from + " " + to + " was not registered with FragmentSwitcher");
            }
            animations = leftAnimations;
        } else {
            to = "toRight";
            if (!rightAnimations.containsKey(from)) {
                throw new IllegalArgumentException("The animation " + from + " " + to + " was not registered with FragmentSwitcher");
            }
            animations = rightAnimations;
        }
        // Values are the Integer action ids stored by registerAnimation.
        int actionId = (Integer) animations.get(from);

        // Track the screen view
        Analytics.logMessage("screen_view_" + from);

        // Firebase Analytics screen tracking
        Bundle screenParams = new Bundle();
        screenParams.putString("screen_name",
                Analytics.screenName(from));
        screenParams.putString("screen_class",
                Analytics.screenName(from));

        // Keep the longest time measured since the screen start time
        int duration = Seconds.secondsBetween(Analytics.screenStartTime, new DateTime()).getSeconds();
        // Measured from Analytics.screenStartTime, which is not reset here, so every navigation
        // compares against the same start.
        if (duration > Analytics.longestScreenTime) {
            Analytics.longestScreenTime = duration;
        }
        // Only the screen_view event is skipped when disabled; the tracker event and the
        // longest-time update still happen.
        if (!Analytics.disabled) {
            Analytics.firebaseAnalytics.logEvent(
                    "screen_view", screenParams);
        }
        FirebaseCrashlytics.getInstance().log("Navigate to " + from);

        // Resolve the action from the current destination and navigate with it
        NavDestination currentNode;
        if (controller.backQueue.isEmpty()) {
            currentNode = controller.graph;
        } else {
            currentNode = controller.backQueue.last().destination;
        }
        if (currentNode == null) {
            throw new IllegalStateException("no current navigation node");
        }
        NavAction action = currentNode.getAction(actionId);
        Bundle args = null;
        NavOptions navOptions = null;
        int destinationId;
        // The id is first looked up as an action on the current node. If that fails, it is used
        // directly as a destination id.
        if (action != null) {
            navOptions = action.navOptions;
            destinationId = action.destinationId;
            Bundle defaultArgs = action.defaultArguments;
            if (defaultArgs != null) {
                args = new Bundle();
                args.putAll(defaultArgs);
            }
        } else {
            destinationId = actionId;
        }
        int popUpTo;
        // A zero destination with a popUpTo target (-1 means none) only pops the stack and opens
        // nothing new.
        if (destinationId == 0 && navOptions != null && (popUpTo = navOptions.popUpToId) != -1) {
            if (controller.popBackStackInternal(popUpTo, navOptions.popUpToInclusive, false)) {
                controller.dispatchOnDestinationChanged();
            }
        } else {
            if (destinationId == 0) {
                throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
            }
            NavDestination destination = controller.findDestination(destinationId);
            // Unknown destinations throw. The message names the action only when the id came from
            // one.
            if (destination == null) {
                NavDestination.Companion names = NavDestination.Companion;
                String destinationName = names.getDisplayName(controller.context, destinationId);
                if (action != null) {
                    throw new IllegalArgumentException("Navigation destination " + destinationName + " referenced from action "
                            + names.getDisplayName(controller.context, actionId) + " cannot be found from "
                            + "the current destination " + currentNode);
                }
                throw new IllegalArgumentException("Navigation action/destination " + destinationName
                        + " cannot be found from the current destination " + currentNode);
            }
            controller.navigate(destination, args, navOptions);
        }

        // Add current destination to back stack
        if (!Analytics.contains(interstitialScreens, currentScreen)
                && !Analytics.contains(adScreens, currentScreen)) {
            // This runs after the controller call, so a throw above leaves backStack and
            // currentScreen unchanged. Ad and interstitial screens are never recorded. toBack is
            // true only from navigateBack, which pops the stack itself.
            if (!toBack) {

                // Add entry by default
                if (!backStack.isEmpty()) {

                    // Only add entry if the last one wasn't the same
                    if (!backStack.get(backStack.size() - 1).equals(currentScreen)) {
                        backStack.add(currentScreen);
                    }
                } else {
                    backStack.add(currentScreen);
                }
            }
        }

        // Save the current destination
        currentScreen = from;

        // Clear the back stack if destination is a root screen
        if (Analytics.contains(rootScreens, from)) {
            // Entering a root screen drops all history, so navigateBack from it returns false.
            backStack = new ArrayList<String>();
        }
    }

    // Navigate to the previous screen (returns whether there was a previous screen)
    public static boolean navigateBack(NavController controller) {

        // Return false if the stack is empty
        if (backStack.isEmpty()) {
            FirebaseCrashlytics.getInstance().log("Navigate to previous: None");
            return false;
        }

        // Check the last screen in the stack
        String backScreen = backStack.get(backStack.size() - 1);
        // Entries equal to the current screen are dropped one per call. A stack holding only such
        // entries ends in false.
        if (backScreen.equals(currentScreen)) {

            // Skip entries equal to the current screen
            backStack.remove(backStack.size() - 1);
            return navigateBack(controller);
        }

        // Navigate to the previous screen without pushing onto the back stack
        FirebaseCrashlytics.getInstance().log("Navigate to previous: " + backScreen);
        // toBack stops the screen being left from being pushed, and toLeft selects the left action
        // map.
        ScreenNavigator.navigateFull(backScreen, controller, true, true, true);

        // Remove back screen from stack
        if (!backStack.isEmpty()) {
            backStack.remove(backStack.size() - 1);
        }
        return true;
    }

    // Register the navigation action id for a screen and direction; the first registration wins.
    public static void registerAnimation(String from, int animate, boolean to, boolean doNotAnimate) {
        // doNotAnimate wins over the direction; "to" true means the left map.
        if (doNotAnimate) {

            // Register the action used without animation
            if (!noAnimations.containsKey(from)) {
                noAnimations.put(from, animate);
            }
        } else if (to) {

            // Set left-going action
            if (!leftAnimations.containsKey(from)) {
                leftAnimations.put(from, animate);
            }
        } else {

            // Set right-going action
            if (!rightAnimations.containsKey(from)) {
                rightAnimations.put(from, animate);
            }
        }
    }
}

/*
 * Turns the saved lesson type and the experiment group into the screen name string that callers
 * hand to ScreenNavigator.
 */
package navigation;

import app.experiment.AppHelpers;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.LessonTypeFragment;

/**
 * Names the lesson screen for the saved lesson type (0 multiple choice, 1 pinyin, 2 meaning, 3
 * pinyin and meaning, 4 self reporting) or the lesson test group. Lessons that ask for typed
 * pinyin start with the pinyin tutorial.
 */
public final class ContinueAction {

    public static String create() {
        int lessonType = LessonTypeFragment.getSavedLessonType();
        String group = AppHelpers.getTestGroup("Aug2022Tests");
        // The checks run in order, so self reporting wins over every other choice; e.g. type 1
        // with a group starting "SelfReporting" gives SelfReporting.
        if (lessonType == 4 || group.startsWith("SelfReporting")) {
            return "SelfReporting";
        }
        if (lessonType == 1 || lessonType == 3 || group.startsWith("PinyinMeaning")) {
            return "PinyinTutorial";
        }
        // Meaning-only lessons open PinyinMeaningTest directly, without the tutorial. Type 0 and
        // groups that match none of the prefixes fall through to Flashcard.
        if (lessonType == 2 || group.startsWith("MeaningOnly")) {
            return "PinyinMeaningTest";
        }
        return "Flashcard";
    }
}

/*
 * Two unrelated click actions chosen by mode. Mode 0 checks the edit dialog's Pinyin and English
 * fields, converts the Pinyin to tone marks and saves the word through SaveWordTask with a
 * DeferredUiTask follow-up. Any other mode clears a WordCardScreen's container, starts a
 * WordSyncRunnable on AsyncTask's executor and builds a new StudyScreen view for the question in
 * that container.
 */
package app.dialog;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import app.components.DeferredUiTask;
import analytics.Analytics;
import app.model.WordQuestion;
import app.quiz.PinyinUtils;
import app.quiz.StudyScreen;
import app.quiz.WordCardScreen;
import app.study.WordSyncRunnable;
import app.tasks.SaveWordTask;

import ui.AlertHelper;
import ui.EditBuilder;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments.EditPackFragment;

public final class ValidatePinyinListener implements View.OnClickListener {
    public final Object target;
    public final Object word;
    public final Object meaning;
    public final Object dialog;
    /**
     * Fields match their names only in mode 0; otherwise word holds the WordQuestion, meaning the
     * ConstraintLayout, and dialog the continuation Runnable.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Variant: validate the pinyin and English meaning, then save the word.
            case 0: {
                EditPackFragment fragment = (EditPackFragment) target;
                EditBuilder wordInput = (EditBuilder) word;
                EditBuilder meaningInput = (EditBuilder) meaning;
                Dialog dialog = (Dialog) this.dialog;
                int rank = EditPackFragment.sessionCount;
                Objects.requireNonNull(fragment);
                String pinyin = wordInput.text();
                String message;
                // Checks run in order: Pinyin empty, Pinyin convertible, meaning empty; the first
                // failure decides the single message.
                if (pinyin.isEmpty()) {
                    message = "Please enter the Pinyin for this word";
                } else {
                    try {
                        // pinyin is replaced by its converted form, so the save receives tone
                        // marks rather than the typed text.
                        pinyin = PinyinUtils.toToneMarks(pinyin);
                    }
                    catch (Exception e) {
                        // In this catch, pinyin still holds the typed text because the assignment
                        // never completed, so the log records what the user entered.
                        Toast.makeText(fragment.m(), "The Pinyin entered is not valid pinyin", Toast.LENGTH_LONG).show();
                        Analytics.logMessage("Invalid pinyin: " + pinyin);
                        Analytics.logException(e);
                        // Returns early so the shared toast after the checks does not also appear.
                        return;
                    }
                    if (meaningInput.text().isEmpty()) {
                        message = "Please enter an english meaning";
                    } else {
                        String meaning = meaningInput.text();
                        // The save starts only after every check passes, and the return skips the
                        // toast.
                        AlertHelper.runAsync(new SaveWordTask(fragment, meaning, pinyin, 1), new DeferredUiTask(fragment, dialog, 1), fragment.j());
                        return;
                    }
                }
                Toast.makeText(fragment.m(), message, Toast.LENGTH_LONG).show();
                break;
            }
            // Variant: show the study view for the question.
            default: {
                WordCardScreen self = (WordCardScreen) target;
                WordQuestion question = (WordQuestion) word;
                ConstraintLayout container = (ConstraintLayout) meaning;
                Runnable continuation = (Runnable) dialog;
                LinearLayout host = self.container.layout;
                host.removeAllViews();
                StudyScreen study = new StudyScreen();
                WordSyncRunnable r = new WordSyncRunnable(question.word, 0);
                // The sync runs on AsyncTask's shared serial executor and is not waited for; the
                // study view is built right away.
                AsyncTask.execute(r);
                study.buildStudyView(question, container, host, continuation);
                break;
            }
        }
    }

    /**
     * mode picks the branch; the four objects are cast only when onClick runs.
     */
    public ValidatePinyinListener(Object o, Object o2, Object o3, Object o4, int n) {
        this.mode = n;
        this.target = o;
        this.word = o2;
        this.meaning = o3;
        this.dialog = o4;
    }
}

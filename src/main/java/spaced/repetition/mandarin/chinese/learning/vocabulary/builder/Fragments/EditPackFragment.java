/*
 * Builds the screen for editing one word pack, and the dialog used to add a word to it or edit
 * one. onCreateView lays out a blank title, a blank empty-state label and a Back bar pinned below
 * the scrolling list, then starts two runAsync pairs that are given this fragment, the view or the
 * activity. reloadPacks starts one more such pair. createWordRow turns one WordQuestion into a
 * card of three stacked labels. showWordDialog and addEditButtons share two fields: editedWord
 * chooses add or edit mode, and dialogRoot is the card built by showWordDialog that holds every
 * control added afterwards.
 */
package spaced.repetition.mandarin.chinese.learning.vocabulary.builder.Fragments;

import drawing.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.components.UiUpdateTask;

import app.model.ActionRunnable;
import app.model.DispatchRunnable;
import app.model.WordQuestion;

import app.data.Pack;

import app.dialog.ActionClickListener;
import app.dialog.PackUpdateRunnable;
import app.dialog.ResetClickListener;
import app.dialog.SearchClickListener;
import app.dialog.ValidatePinyinListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.SettingsClickListener;

import app.util.SupportUtils;

import app.quiz.OptionList;
import app.quiz.PinyinUtils;

import ui.AlertHelper;
import ui.ButtonBuilder;
import ui.CardLayout;
import ui.EditBuilder;
import ui.LayoutHelper;
import ui.TextLabel;

import analytics.Analytics;

import app.bridge.StorageTaskRunnable;
import app.bridge.TaskRunnable;
import app.bridge.UiTask;

import app.signing.ApkSignatureVerifier;

import spaced.repetition.mandarin.chinese.learning.vocabulary.builder.R;

public class EditPackFragment extends Fragment{
	public LinearLayout packLayout;
	public TextLabel titleView;
	public TextLabel emptyMessage;
	public ArrayList<WordQuestion> wordList;
	public CardLayout searchBox;
	public Pack packAdapter;
	/**
	 * Chooses the dialog's mode. When null, showWordDialog titles it "Add Word" and builds an
	 * entry form. When set, the title becomes "Edit Word" and addEditButtons reads this word's
	 * mandarin, pinyin and answers to fill its fields.
	 */
	public WordQuestion editedWord;

	public static int sessionCount;
	public int defaultCardDelay= 30;
	public int maxCardDelay= 90;
	@Override
	public final View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.edit_pack_fragment, container, false);
		packLayout = view.findViewById(R.id.linear_edit_pack);
		ScrollView layoutScrollView = view.findViewById(R.id.linear_edit_pack_scroll);
		ConstraintLayout layoutConstraint = view.findViewById(R.id.linear_edit_pack_constraint);

		// Both labels start with empty text. They are stored in fields rather than locals, so
		// their text can be changed after onCreateView returns.
		titleView = LayoutHelper.addTitle(packLayout, "");
		emptyMessage= new TextLabel("");
		emptyMessage.gravity= Gravity.CENTER_HORIZONTAL;
		emptyMessage.textSize= 18;
		emptyMessage.margin.setAll(5);
		emptyMessage.width= ViewGroup.LayoutParams.MATCH_PARENT;
		emptyMessage.addTo(packLayout);
		// The Back bar is built into the constraint layout, not into packLayout, so it sits
		// outside the scrolling list. Its listener is the shared static
		// SettingsClickListener.editPackListener.
		OptionList selectDelay= new OptionList();
		selectDelay.addClickItem("Back", "\uf104", SettingsClickListener.editPackListener);
		selectDelay.build(layoutConstraint);
		// Ties the scroll view's bottom to the parent's bottom with a margin of dpToPx(80),
		// keeping the list clear of the bar attached above. The connect call must stay between c
		// and a.
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(layoutConstraint);
		constraintSet.connect(layoutScrollView.getId(), ConstraintSet.BOTTOM, layoutConstraint.getId(), ConstraintSet.BOTTOM, LayoutHelper.dpToPx( 80, layoutConstraint));
		constraintSet.applyTo(layoutConstraint);
		FragmentActivity _fragmentManager= j();
		// Each runAsync call pairs a first runnable with a second and also passes the activity
		// from j(). The two pairs are created here, before the view is returned.
		AlertHelper.runAsync(new TaskRunnable(_fragmentManager, 2), new ActionRunnable(this, view, 1), j());
		AlertHelper.runAsync(new PackUpdateRunnable(this, 0), new StorageTaskRunnable(this, 2), j());
		return view;
	}



	/**
	 * Takes no input and returns nothing here. Its only effect is the runAsync pair bound to this
	 * fragment, so any change on screen comes from those runnables.
	 */
	public final void reloadPacks()
	{
		AlertHelper.runAsync(new DispatchRunnable(this, 1), new UiTask(this, 4), j());
	}

	/**
	 * Appends a full-width card to parent and returns it, so the caller can work with it further.
	 * The card's inner layout is set to vertical, which stacks the word, its pinyin and its
	 * meanings top to bottom. All three labels use text size 18 and margins of 10 on the left and
	 * right.
	 */
	public final ButtonBuilder createWordRow(WordQuestion word, ViewGroup parent)
	{
		ButtonBuilder wordCard= new ButtonBuilder();
		wordCard.width= ViewGroup.LayoutParams.MATCH_PARENT;
		wordCard.padding.setAll(5);
		wordCard.margin.setAll(5);
		wordCard.addTo(parent);
		wordCard.linearLayout.setOrientation(LinearLayout.VERTICAL);
		wordCard.setBackgroundColor(SupportUtils.SHADOW_ALPHA);
		TextLabel wordTextLabel= new TextLabel(word.word.mandarin);
		wordTextLabel.gravity= Gravity.CENTER_VERTICAL | Gravity.LEFT;
		wordTextLabel.setTextSize(18);
		wordTextLabel.width= ViewGroup.LayoutParams.MATCH_PARENT;
		wordTextLabel.margin.setAll(3);
		wordTextLabel.margin.left=10;
		wordTextLabel.margin.right=10;
		wordTextLabel.addTo(wordCard.linearLayout);
		TextLabel pinyinLabel= new TextLabel(word.word.pinyin);
		pinyinLabel.gravity= Gravity.CENTER_VERTICAL | Gravity.LEFT;
		pinyinLabel.setTextSize(18);
		pinyinLabel.width= ViewGroup.LayoutParams.MATCH_PARENT;
		pinyinLabel.margin.setAll(3);
		pinyinLabel.margin.left=10;
		pinyinLabel.margin.right=10;
		pinyinLabel.addTo(wordCard.linearLayout);
		// Meanings are shown on one line, joined by ", ". For example, answers ["to eat", "food"]
		// display as "to eat, food".
		TextLabel meaningTextLabel= new TextLabel(Analytics.join(", ", word.answers));
		meaningTextLabel.gravity= Gravity.CENTER_VERTICAL | Gravity.LEFT;
		meaningTextLabel.setTextSize(18);
		meaningTextLabel.width= ViewGroup.LayoutParams.MATCH_PARENT;
		meaningTextLabel.margin.setAll(3);
		meaningTextLabel.margin.left=10;
		meaningTextLabel.margin.right=10;
		meaningTextLabel.addTo(wordCard.linearLayout);
		return wordCard;
	}

	/**
	 * Builds the edit form inside dialogRoot.layout. editedWord must be set and dialogRoot
	 * must already be built by showWordDialog. Attach order is the on-screen order: pinyin,
	 * English, Save, optional Remove, Cancel. Each listener gets the dialog so it can act on it.
	 */
	public final void addEditButtons(Dialog wordDialog, boolean includeRemoveButton)
	{
		TextLabel chineseTitle = new TextLabel(editedWord.word.mandarin);
		chineseTitle.gravity = Gravity.LEFT;
		chineseTitle.setTextColor(ApkSignatureVerifier.gridColorLight);
		chineseTitle.textSize = 24;
		chineseTitle.margin.setAll( 5);
		chineseTitle.width = ViewGroup.LayoutParams.MATCH_PARENT;

		// chineseTitle is not added directly. It is passed, with the layout, to
		// Utils.attachAndCreate, and the label that call returns becomes the "Pinyin:" heading
		// styled below.
		TextLabel pinyinLabel = Utils.attachAndCreate(chineseTitle, dialogRoot.layout, "Pinyin:");
		pinyinLabel.gravity = Gravity.LEFT;
		pinyinLabel.setTextColor(ApkSignatureVerifier.gridColorLight);
		pinyinLabel.textSize = 20;
		pinyinLabel.margin.setAll( 5);
		pinyinLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
		pinyinLabel.addTo(dialogRoot.layout);

		EditBuilder pinyinEdit = new EditBuilder();
		pinyinEdit.margin.setAll( 10);
		pinyinEdit.margin.bottom = 15;
		pinyinEdit.padding.setAll( 5);
		pinyinEdit.textSize = 22;
		pinyinEdit.width = ViewGroup.LayoutParams.MATCH_PARENT;
		pinyinEdit.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
		pinyinEdit.addTo(dialogRoot.layout);
		// The field shows the pinyin after toNumberedPinyin, so what the user edits and saves is the
		// formatted form, not the stored text.
		pinyinEdit.editText.setText(PinyinUtils.toNumberedPinyin(editedWord.word.pinyin));

		TextLabel meaningLabel = new TextLabel("English:");
		meaningLabel.gravity = Gravity.LEFT;
		meaningLabel.setTextColor(ApkSignatureVerifier.gridColorLight);
		meaningLabel.textSize = 20;
		meaningLabel.margin.setAll( 5);
		meaningLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
		meaningLabel.addTo(dialogRoot.layout);
		EditBuilder meaningEdit = new EditBuilder();
		meaningEdit.margin.setAll( 10);
		meaningEdit.margin.bottom = 15;
		meaningEdit.padding.setAll( 5);
		meaningEdit.textSize = 20;
		meaningEdit.width = ViewGroup.LayoutParams.MATCH_PARENT;
		meaningEdit.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
		meaningEdit.addTo(dialogRoot.layout);
		// The meanings field is filled the same way as the card in createWordRow. For example,
		// answers ["hello", "hi"] become "hello, hi", so the Save listener receives the
		// comma-joined text.
		meaningEdit.editText.setText(Analytics.join(", ", editedWord.answers));

		ButtonBuilder addButton= new ButtonBuilder();
		addButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
		addButton.cornerRadius = 10;
		addButton.margin.set(10, 5, 10, 5);
		addButton.padding.setAll(1);
		addButton.borderColor = SupportUtils.SHADOW_ALPHA;
		addButton.padding.setAll(1);
		addButton.borderWidth = 1;
		TextLabel addButtonLabel= new TextLabel("Save");
		addButtonLabel.gravity= Gravity.CENTER;
		addButtonLabel.setTextSize(24);
		addButtonLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
		addButtonLabel.margin.setAll( 5);
		addButton.children.add(addButtonLabel);
		addButton.addTo(dialogRoot.layout);
		// Save gets both edit fields and the dialog, so it can read the typed values and act on
		// the dialog itself.
		addButton.setOnClickListener(new ValidatePinyinListener(this, pinyinEdit, meaningEdit, wordDialog, 0));

		// showWordDialog passes true here in its edit branch, so an edited word always gets a
		// Remove button.
		if(includeRemoveButton)
		{
			ButtonBuilder removeButton= new ButtonBuilder();
			removeButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
			removeButton.cornerRadius = 10;
			removeButton.margin.set(10, 5, 10, 5);
			removeButton.padding.setAll(1);
			removeButton.borderColor = SupportUtils.SHADOW_ALPHA;
			removeButton.padding.setAll(1);
			removeButton.borderWidth = 1;
			TextLabel removeButtonLabel= new TextLabel("Remove word");
			removeButtonLabel.gravity= Gravity.CENTER;
			removeButtonLabel.setTextSize(24);
			removeButtonLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
			removeButtonLabel.margin.setAll( 5);
			removeButton.children.add(removeButtonLabel);
			removeButton.addTo(dialogRoot.layout);
			removeButton.setOnClickListener(new ActionClickListener(this, wordDialog, 1));
		}

		ButtonBuilder resetButton= new ButtonBuilder();
		resetButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
		resetButton.cornerRadius = 10;
		resetButton.margin.set(10, 5, 10, 5);
		resetButton.padding.setAll(1);
		resetButton.borderColor = SupportUtils.SHADOW_ALPHA;
		resetButton.padding.setAll(1);
		resetButton.borderWidth = 1;
		TextLabel resetButtonLabel= new TextLabel("Cancel");
		resetButtonLabel.gravity= Gravity.CENTER;
		resetButtonLabel.setTextSize(24);
		resetButtonLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
		resetButtonLabel.margin.setAll( 5);
		resetButton.children.add(resetButtonLabel);
		resetButton.addTo(dialogRoot.layout);
		resetButton.setOnClickListener(new ResetClickListener(this, wordDialog,0));
	}

	/**
	 * Replaced by a new CardLayout each time showWordDialog runs. addEditButtons writes into
	 * whichever card was built most recently.
	 */
	public CardLayout dialogRoot;

	public final void showWordDialog(View view, WordQuestion wordQuestion)
	{
		Context context= view.getContext();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity)m()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// This one input manager is passed to SearchClickListener and is also used at the end to
		// raise the keyboard.
		InputMethodManager imm = (InputMethodManager)j().getSystemService(Context.INPUT_METHOD_SERVICE);

		Dialog wordDialog = new Dialog(context);
		String wordDialogTitle = "Add Word";
		if(editedWord != null)
		{
			wordDialogTitle = "Edit Word";
		}
		wordDialog.setTitle(wordDialogTitle);
		ScrollView currentView= new ScrollView(context);
		currentView.setId(View.generateViewId());
		currentView.setFillViewport(true);

		// The ScrollView becomes the dialog's content first. dialogRoot is then added into it, so
		// long forms scroll inside the dialog.
		wordDialog.setContentView(currentView);
		dialogRoot = new CardLayout();
		int radius = 1;
		GradientDrawable background = new GradientDrawable();
		background.setColor(SupportUtils.YELLOW_TINT);
		dialogRoot.background = background;
		dialogRoot.cornerRadius = radius;
		dialogRoot.padding.setAll(10);
		dialogRoot.width = ViewGroup.LayoutParams.MATCH_PARENT;
		dialogRoot.addTo(currentView);

		TextLabel title = new TextLabel(wordDialogTitle);
		title.gravity = Gravity.CENTER;
		title.setTextColor(ApkSignatureVerifier.gridColorLight);
		title.textSize = 24;
		title.margin.setAll( 5);
		// The title's maxWidth is the screen width from pxToDp minus 50. For example, 400 becomes
		// 350.
		title.maxWidth = LayoutHelper.pxToDp(displayMetrics.widthPixels, view)-50;
		title.width = ViewGroup.LayoutParams.MATCH_PARENT;
		title.addTo(dialogRoot.layout);

		EditBuilder inputWord = null;

		// Three cases. With no editedWord and no wordQuestion, a blank add form is built. With a
		// wordQuestion but no editedWord, the work goes to a runAsync pair. With editedWord set,
		// the edit form is built through addEditButtons.
		if(editedWord == null)
		{
			if(wordQuestion == null) {
				TextLabel wordLabel = new TextLabel("Enter Chinese word:");
				wordLabel.gravity = Gravity.CENTER;
				wordLabel.setTextColor(ApkSignatureVerifier.gridColorLight);
				wordLabel.textSize = 24;
				wordLabel.margin.setAll( 4);
				wordLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
				wordLabel.addTo(dialogRoot.layout);
				inputWord = new EditBuilder();
				inputWord.margin.setAll( 10);
				inputWord.textSize = 24;
				inputWord.width = ViewGroup.LayoutParams.MATCH_PARENT;
				inputWord.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
				inputWord.addTo(dialogRoot.layout);
				ButtonBuilder addButton = new ButtonBuilder();
				addButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
				addButton.cornerRadius = 10;
				addButton.margin.set(10, 5, 10, 5);
				addButton.padding.setAll(1);
				addButton.borderColor = SupportUtils.SHADOW_ALPHA;
				addButton.padding.setAll(1);
				addButton.borderWidth = 1;
				TextLabel addButtonLabel = new TextLabel("Add");
				addButtonLabel.gravity = Gravity.CENTER;
				addButtonLabel.setTextSize(24);
				addButtonLabel.width = ViewGroup.LayoutParams.MATCH_PARENT;
				addButtonLabel.margin.setAll(5);
				addButton.children.add(addButtonLabel);
				addButton.addTo(dialogRoot.layout);
				// A new mutable holder is made for each dialog, starting at "". It is shared with
				// the Add listener, so a value can persist between its clicks.
				AtomicReference<String> status= new AtomicReference<>("");
				addButton.setOnClickListener(new SearchClickListener(this, inputWord, imm, status, wordLabel, addButton, wordDialog));
			}
			else
			{
				// In this branch only the title is built here before show(). The dialog itself is
				// handed to the second runnable of the pair.
				AlertHelper.runAsync(new UiUpdateTask(this,wordQuestion, 2), new ActionRunnable(this, wordDialog, 2), j());
			}
		} else {
			Analytics.logEvent("Custom_Packs", "EditWord");
			// The event is logged first, then the edit form is built with a Remove button.
			addEditButtons(wordDialog, true);
		}
		wordDialog.show();
		// The window background is set after show(), to the same tint used for dialogRoot.
		wordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(SupportUtils.YELLOW_TINT));
		// inputWord is non-null only in the blank add branch, so the keyboard is requested only
		// when there is a Chinese word field to type into.
		if(inputWord != null)
		{
			imm.showSoftInput(inputWord.editText, InputMethodManager.SHOW_IMPLICIT);
		}

	}
}

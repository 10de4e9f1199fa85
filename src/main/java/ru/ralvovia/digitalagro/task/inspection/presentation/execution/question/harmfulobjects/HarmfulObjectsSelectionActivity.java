/*
 * Lets the user build a list of harmful-object answers for one template question, each made of a
 * dictionary entry picked in DictionarySelectionActivity plus answers to the question's child
 * questions. The question arrives in the intent, and the working list lives in
 * HarmfulObjectsViewModel. HarmfulObjectsFragment and InspectionQuestionsFragment take turns in
 * the container. A picker result sets the pending answer and opens the questions screen, whose
 * fragment result is turned into HarmfulObjectAnswers and saved into the list; finishWithAnswers
 * writes the list back into the question and returns it.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.core.di.AppComponent;
import app.base.BaseLogoutActivity;
import app.model.entity.DictionaryEntry;
import app.inspection.HarmfulObjectAnswer;
import app.inspection.InspectionQuestionAnswer;
import app.inspection.InspectionTemplateQuestion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.activity.selection.dictionary.DictionarySelectionActivity;
import ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.InspectionQuestionsFragment;

public final class HarmfulObjectsSelectionActivity extends BaseLogoutActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * The inject call in onCreate fills viewModelFactory from this component.
     */
    private final AppComponent appComponent = AppComponent.Companion.getInstance();
    /**
     * Registered during construction, because AndroidX requires activity-result launchers to be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<DictionarySelectionActivity.Input> dictionaryLauncher;
    private final int layoutRes = R.layout.activity_harmful_objects_selection;
    /**
     * Deferred because the activity's intent is only available after construction; the value is
     * read once and then cached.
     */
    private final Lazy question$delegate;
    /**
     * Stays unset until onCreate; every read checks it and throws
     * UninitializedPropertyAccessException if it is still missing.
     */
    private HarmfulObjectsViewModel viewModel;
    /**
     * Filled by appComponent.inject; onCreate throws if injection left it empty.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Stores the question under "EXTRA_QUESTION", the same key the lazy loader reads and
         * finishWithAnswers uses for its result, so callers read the edited question back from
         * that key.
         */
        public final Intent createIntent(Context context, InspectionTemplateQuestion question) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(question, "question");
            Intent intent = new Intent(context, HarmfulObjectsSelectionActivity.class);
            intent.putExtra("EXTRA_QUESTION", question);
            return intent;
        }
    }

    public HarmfulObjectsSelectionActivity() {
        // Reads the question passed in the launching intent on first access.
        final class QuestionLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // getParcelableExtra returns null when the extra is absent, and later calls on
                // getQuestion() would then fail with a NullPointerException.
                return (InspectionTemplateQuestion) HarmfulObjectsSelectionActivity.this.getIntent()
                        .getParcelableExtra("EXTRA_QUESTION");
            }

            QuestionLoader() {
                super(0);
            }
        }
        this.question$delegate = LazyKt.lazy(new QuestionLoader());
        // Picker results arrive here; a null entry means no entry came back.
        ActivityResultLauncher<DictionarySelectionActivity.Input> launcher = registerForActivityResult(
                new DictionarySelectionActivity.DictionaryResultContract(), new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        DictionaryEntry dictionaryEntry = (DictionaryEntry) result;
                        // A picked entry becomes a new pending answer, at no index (a row opened
                        // before is not replaced), and opens its child questions.
                        if (dictionaryEntry != null) {
                            access$getViewModel$p(HarmfulObjectsSelectionActivity.this).setSelectedIndex(null);
                            access$getViewModel$p(HarmfulObjectsSelectionActivity.this)
                                    .setSelectedAnswer(new InspectionQuestionAnswer(null, dictionaryEntry, null, 5));
                            // The questions screen reads the pending answer set just above, so it
                            // must be set first.
                            HarmfulObjectsSelectionActivity.this.showQuestionsFragment();
                        } else {
                            // With nothing picked, the screen closes only if the list is still
                            // empty, for example when the picker opened automatically on first
                            // start is dismissed; with saved answers the user stays on the list.
                            Collection<InspectionQuestionAnswer> answers = access$getViewModel$p(HarmfulObjectsSelectionActivity.this)
                                    .getAnswers().getValue();
                            if (answers == null || answers.isEmpty()) {
                                HarmfulObjectsSelectionActivity.this.finish();
                            }
                        }
                    }
                });
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul…}\n            }\n        }");
        this.dictionaryLauncher = launcher;
    }

    /**
     * Shared accessor for the callbacks and listeners; it throws if onCreate has not yet assigned
     * the view model.
     */
    public static final HarmfulObjectsViewModel access$getViewModel$p(HarmfulObjectsSelectionActivity $this) {
        HarmfulObjectsViewModel harmfulObjectsViewModel = $this.viewModel;
        if (harmfulObjectsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return harmfulObjectsViewModel;
    }

    private final InspectionTemplateQuestion getQuestion() {
        return (InspectionTemplateQuestion) this.question$delegate.getValue();
    }

    /**
     * Replaces the question's answers in place, then returns that question under "EXTRA_QUESTION"
     * with RESULT_OK and closes the activity.
     */
    public final void finishWithAnswers(List<InspectionQuestionAnswer> list) {
        Intrinsics.checkNotNullParameter(list, "answers");
        getQuestion().getAnswers().clear();
        getQuestion().getAnswers().addAll(list);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_QUESTION", getQuestion());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Decides per visible fragment: the list screen always closes the activity, the questions
        // screen closes it only when no answer is saved yet, and any other fragment gets the
        // default back handling.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        Iterable<Fragment> fragments = supportFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        Collection arrayList = new ArrayList();
        for (Object element : fragments) {
            Fragment f = (Fragment) element;
            Intrinsics.checkNotNullExpressionValue(f, "f");
            if (f.isVisible()) {
                arrayList.add(element);
            }
        }
        for (Object element : arrayList) {
            Fragment f2 = (Fragment) element;
            if (!(f2 instanceof HarmfulObjectsFragment)) {
                if (!(f2 instanceof InspectionQuestionsFragment)) {
                    super.onBackPressed();
                    continue;
                }
                HarmfulObjectsViewModel harmfulObjectsViewModel = this.viewModel;
                if (harmfulObjectsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }
                List<InspectionQuestionAnswer> answers = harmfulObjectsViewModel.getAnswers().getValue();
                // With saved answers, default back pops to the list; with an empty list it falls
                // through to finish rather than returning to a list with nothing in it.
                if (answers != null && !answers.isEmpty()) {
                    super.onBackPressed();
                    continue;
                }
            }
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the factory is read; without injection the check below throws.
        this.appComponent.inject(this);
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        // ViewModelProviders keeps the same instance across configuration changes, so the answers
        // list and selection survive recreation.
        HarmfulObjectsViewModel harmfulObjectsViewModel = ViewModelProviders.of(this, factory).get(HarmfulObjectsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(harmfulObjectsViewModel, "ViewModelProviders.of(th…, factory)[T::class.java]");
        this.viewModel = harmfulObjectsViewModel;
        HarmfulObjectsViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Set again from the intent on every creation, including after recreation.
        currentViewModel.setQuestion(getQuestion());
        String dictionaryCode = getQuestion().getDictionaryCode();
        // Without a dictionary code, neither the dictionary nor its entries are requested.
        if (dictionaryCode != null) {
            currentViewModel = this.viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }
            currentViewModel.loadDictionary(dictionaryCode);
        }
        currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Only on first creation: after recreation the view model already holds the answers and
        // the fragment manager restores its fragments, so repeating this would overwrite edits and
        // add a second list fragment.
        if (savedInstanceState == null) {
            // The LiveData starts out holding the question's own answer list.
            currentViewModel.getAnswers().setValue(getQuestion().getAnswers());
            FragmentTransaction overrideBeginTransaction = getSupportFragmentManager().beginTransaction();
            overrideBeginTransaction.addToBackStack((String) null);
            overrideBeginTransaction.replace(R.id.container, HarmfulObjectsFragment.Companion.create(), null);
            overrideBeginTransaction.commit();
            List<InspectionQuestionAnswer> answers = getQuestion().getAnswers();
            // A question with no answers goes straight to the picker, on top of the list fragment
            // just committed.
            if (answers == null || answers.isEmpty()) {
                launchDictionarySelection();
            }
        }
        // Receives the questions screen's result under the key passed to
        // InspectionQuestionsFragment in showQuestionsFragment; it is registered on every creation
        // and bound to this activity's lifecycle.
        getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_QUESTIONS_HARMFUL_OBJECTS", this, new FragmentResultListener() {
            @Override
            public final void onFragmentResult(String requestKey, Bundle bundle) {
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The back stack is popped first, so the list comes back whether or not the bundle
                // carries questions.
                HarmfulObjectsSelectionActivity.this.getSupportFragmentManager().popBackStack();
                if (bundle.containsKey("RESULT_KEY_QUESTIONS")) {
                    InspectionQuestionAnswer selectedAnswer = access$getViewModel$p(HarmfulObjectsSelectionActivity.this).getSelectedAnswer();
                    // Without a pending answer, nothing is saved.
                    if (selectedAnswer != null) {
                        Iterable parcelableArrayList = bundle.getParcelableArrayList("RESULT_KEY_QUESTIONS");
                        // A missing list counts as empty, which saves the entry with no child
                        // answers.
                        Iterable questions = parcelableArrayList == null ? EmptyList.INSTANCE : parcelableArrayList;
                        ArrayList harmfulObjectAnswers = new ArrayList<>();
                        Iterator iterator = questions.iterator();
                        while (iterator.hasNext()) {
                            HarmfulObjectAnswer harmfulObjectAnswer = null;
                            InspectionTemplateQuestion question = (InspectionTemplateQuestion) iterator.next();
                            // Only the first answer of each child question is kept, and only if it
                            // is non-blank: a question with id 7 answered "12" yields
                            // HarmfulObjectAnswer(7, "12"), while one answered "  " is dropped.
                            if (!question.getAnswers().isEmpty()) {
                                String answer = question.getAnswers().get(0).getAnswer();
                                if (answer != null && !StringsKt.isBlank(answer)) {
                                    int questionId = question.getId();
                                    String answerText = question.getAnswers().get(0).getAnswer();
                                    Intrinsics.checkNotNull(answerText);
                                    harmfulObjectAnswer = new HarmfulObjectAnswer(questionId, answerText);
                                }
                            }
                            if (harmfulObjectAnswer != null) {
                                harmfulObjectAnswers.add(harmfulObjectAnswer);
                            }
                        }
                        // A copy of the pending answer, carrying the collected list as its
                        // harmful-object answers.
                        InspectionQuestionAnswer updated = InspectionQuestionAnswer.copy$default(selectedAnswer, null, null, harmfulObjectAnswers, 3);
                        if (updated != null) {
                            // saveAnswer replaces the row being edited or appends a new one, then
                            // clears the selection.
                            access$getViewModel$p(HarmfulObjectsSelectionActivity.this).saveAnswer(updated);
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the dictionary picker for the question's dictionary code, with a subtitle chosen by
     * that code; nothing opens when the question has no code.
     */
    public final void launchDictionarySelection() {
        String subtitle;
        String dictionaryCode = getQuestion().getDictionaryCode();
        if (dictionaryCode != null) {
            ActivityResultLauncher<DictionarySelectionActivity.Input> launcher = this.dictionaryLauncher;
            // The hash code only narrows the candidates, and equals confirms the exact code.
            // pests, plantDiseases and weeds get subtitles 1, 2 and 3; any other code, including
            // one that shares a hash, gets no subtitle.
            switch (dictionaryCode.hashCode()) {
                case 106557469:
                    if (dictionaryCode.equals("pests")) {
                        subtitle = getString(R.string.inspection_questions_answer_multiselection_subtitle_1);
                        break;
                    }
                    subtitle = null;
                    break;
                case 113008166:
                    if (dictionaryCode.equals("weeds")) {
                        subtitle = getString(R.string.inspection_questions_answer_multiselection_subtitle_3);
                        break;
                    }
                    subtitle = null;
                    break;
                case 1035330050:
                    if (dictionaryCode.equals("plantDiseases")) {
                        subtitle = getString(R.string.inspection_questions_answer_multiselection_subtitle_2);
                        break;
                    }
                    subtitle = null;
                    break;
                default:
                    subtitle = null;
                    break;
            }
            // The chosen entry comes back through the callback registered in the constructor.
            launcher.launch(new DictionarySelectionActivity.Input(dictionaryCode, subtitle), null);
        }
    }

    /**
     * Opens InspectionQuestionsFragment for the pending answer, prefilled from its stored
     * harmful-object answers; without a pending answer nothing happens.
     */
    public final void showQuestionsFragment() {
        HarmfulObjectsViewModel harmfulObjectsViewModel = this.viewModel;
        if (harmfulObjectsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        InspectionQuestionAnswer selectedAnswer = harmfulObjectsViewModel.getSelectedAnswer();
        if (selectedAnswer != null) {
            FragmentTransaction overrideBeginTransaction = getSupportFragmentManager().beginTransaction();
            overrideBeginTransaction.addToBackStack((String) null);
            InspectionQuestionsFragment.Factory factory = InspectionQuestionsFragment.Companion;
            DictionaryEntry dictionaryEntry = selectedAnswer.getDictionaryEntry();
            String title;
            // The title is the entry's name3, or empty when the entry or that name is missing.
            if (dictionaryEntry == null || (title = dictionaryEntry.getName3()) == null) {
                title = "";
            }
            Iterable<InspectionTemplateQuestion> harmfulObjectQuestions = getQuestion().getChildrenQuestions();
            // Presized to the child count when the children form a Collection, otherwise to 10.
            ArrayList<InspectionTemplateQuestion> questions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(harmfulObjectQuestions, 10));
            for (InspectionTemplateQuestion it : harmfulObjectQuestions) {
                List<InspectionQuestionAnswer> questionAnswers = new ArrayList<>();
                // Each child question gets the stored answers whose questionId matches its id.
                // With stored (7, "12") and (9, "a"), child 7 is shown with the single answer "12"
                // and child 8 with none.
                for (HarmfulObjectAnswer harmfulObjectAnswer : selectedAnswer.getHarmfulObjectAnswers()) {
                    if (harmfulObjectAnswer.getQuestionId() == it.getId()) {
                        questionAnswers.add(new InspectionQuestionAnswer(harmfulObjectAnswer.getAnswer(), null, null, 6));
                    }
                }
                // The copy carries the newly built list, so the template's child questions keep
                // their own answer lists.
                questions.add(InspectionTemplateQuestion.copy$default(it, 0, null, null, null, null, null, null, null, null, null, questionAnswers, 1023));
            }
            overrideBeginTransaction.replace(R.id.container,
                    factory.newInstance(title, true, questions, "", null, "REQUEST_KEY_QUESTIONS_HARMFUL_OBJECTS"), null);
            overrideBeginTransaction.commit();
        }
    }
}

/*
 * Holds the selection screen's state: the answers list, the loaded dictionary and its entries as
 * LiveData, the question being answered, and a pending answer with the list position it edits.
 * loadDictionary starts the dictionary request, whose success handler publishes the dictionary and
 * then requests the entries through access$loadEntries. saveAnswer folds the pending answer into
 * the answers list and clears the selection. onCleared drops the loaded data and cancels both use
 * cases.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.usecase.BaseUseCase.ResultCallbacks;
import app.dictionary.DictionaryByCodeUseCase;
import app.dictionary.DictionaryRemoveUseCase;
import app.model.entity.Dictionary;
import app.model.entity.DictionaryEntry;
import app.inspection.InspectionQuestionAnswer;
import app.inspection.InspectionTemplateQuestion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class HarmfulObjectsViewModel extends ViewModel {
    /**
     * Each LiveData holder is built on first access and starts out with a null value.
     */
    private final Lazy answers$delegate;
    private final DictionaryByCodeUseCase getDictionaryByCodeUseCase;
    /**
     * Runs the entries request in access$loadEntries, with its results handed to ResultBinder.
     */
    private final DictionaryRemoveUseCase getDictionaryEntriesUseCase;
    private final Lazy dictionary$delegate;
    private final Lazy dictionaryEntries$delegate;
    /**
     * Must be assigned through setQuestion before getQuestion is called.
     */
    public InspectionTemplateQuestion question;
    /**
     * The pending answer being composed; the activity's showQuestionsFragment and fragment-result
     * listener read it.
     */
    private InspectionQuestionAnswer selectedAnswer;
    /**
     * Position of the answer being edited; null means saveAnswer appends.
     */
    private Integer selectedIndex;

    public HarmfulObjectsViewModel(DictionaryByCodeUseCase dictionaryByCodeUseCase, DictionaryRemoveUseCase dictionaryEntriesByCodeUseCase) {
        Intrinsics.checkNotNullParameter(dictionaryByCodeUseCase, "getDictionaryByCodeUseCase");
        Intrinsics.checkNotNullParameter(dictionaryEntriesByCodeUseCase, "getDictionaryEntriesByDictionaryCodeUseCase");
        this.getDictionaryByCodeUseCase = dictionaryByCodeUseCase;
        this.getDictionaryEntriesUseCase = dictionaryEntriesByCodeUseCase;
        this.answers$delegate = LazyKt.lazy(AnswersLiveDataFactory.INSTANCE);
        this.dictionary$delegate = LazyKt.lazy(DictionaryLiveDataFactory.INSTANCE);
        this.dictionaryEntries$delegate = LazyKt.lazy(EntriesLiveDataFactory.INSTANCE);
    }

    /**
     * Static entry point that DictionaryEntriesCallback uses to request the entries once the
     * dictionary has loaded.
     */
    public static final void access$loadEntries(HarmfulObjectsViewModel $this, String dictionaryCode) {
        $this.getDictionaryEntriesUseCase.execute(new DictionaryRemoveUseCase.DictionaryRemoveParams(dictionaryCode), new ResultBinder($this));
    }

    public final MutableLiveData<List<InspectionQuestionAnswer>> getAnswers() {
        return (MutableLiveData) this.answers$delegate.getValue();
    }

    public final MutableLiveData<Dictionary> getDictionary() {
        return (MutableLiveData) this.dictionary$delegate.getValue();
    }

    public final MutableLiveData<List<DictionaryEntry>> getDictionaryEntries() {
        return (MutableLiveData) this.dictionaryEntries$delegate.getValue();
    }

    public final InspectionQuestionAnswer getSelectedAnswer() {
        return this.selectedAnswer;
    }

    public final void setSelectedIndex(Integer num) {
        this.selectedIndex = num;
    }

    public final InspectionTemplateQuestion getQuestion() {
        InspectionTemplateQuestion inspectionTemplateQuestion = this.question;
        if (inspectionTemplateQuestion == null) {
            Intrinsics.throwUninitializedPropertyAccessException("question");
        }
        return inspectionTemplateQuestion;
    }

    /**
     * With a null or empty list the result is just [updated], and any index is ignored.
     */
    public final void saveAnswer(InspectionQuestionAnswer updated) {
        Intrinsics.checkNotNullParameter(updated, "updated");
        List<InspectionQuestionAnswer> list = getAnswers().getValue();
        if (list == null || list.isEmpty()) {
            getAnswers().setValue(CollectionsKt.listOf(updated));
        } else {
            MutableLiveData<List<InspectionQuestionAnswer>> answers = getAnswers();
            List<InspectionQuestionAnswer> current = getAnswers().getValue();
            List<InspectionQuestionAnswer> mutableList = null;
            if (current != null) {
                // Works on a copy, so observers get a new list: with [A, B], index 1 and updated C
                // the result is [A, C], and with no index it is [A, B, C]. An index past the end
                // makes set throw IndexOutOfBoundsException.
                mutableList = CollectionsKt.toMutableList((Collection) current);
                Integer num = this.selectedIndex;
                // Replaces the answer being edited, otherwise appends a new one.
                if (num == null || mutableList.set(num.intValue(), updated) == null) {
                    mutableList.add(updated);
                }
            }
            answers.setValue(mutableList);
        }
        // Clearing the selection means the next picked entry is appended unless an index is set
        // again.
        this.selectedIndex = null;
        this.selectedAnswer = null;
    }

    public final void setQuestion(InspectionTemplateQuestion inspectionTemplateQuestion) {
        Intrinsics.checkNotNullParameter(inspectionTemplateQuestion, "<set-?>");
        this.question = inspectionTemplateQuestion;
    }

    @Override
    protected void onCleared() {
        // Drops the loaded data and the selection and cancels both use cases when the owning
        // screen is finished for good.
        getDictionary().setValue((Dictionary) null);
        getDictionaryEntries().setValue((List<DictionaryEntry>) null);
        this.selectedIndex = null;
        this.selectedAnswer = null;
        this.getDictionaryByCodeUseCase.cancel();
        this.getDictionaryEntriesUseCase.cancel();
    }

    public final void loadDictionary(String dictionaryCode) {
        Intrinsics.checkNotNullParameter(dictionaryCode, "dictionaryCode");
        // The callback object only wires up success and failure handlers on the use case's
        // ResultCallbacks.
        this.getDictionaryByCodeUseCase.execute(new DictionaryByCodeUseCase.DictionaryByCodeParams(dictionaryCode), new LoadDictionaryCallback(this, dictionaryCode));
    }

    // Registers the success and error handlers for the dictionary request.
    static final class LoadDictionaryCallback extends Lambda implements Function1 {
        /**
         * Captured so the success handler can publish the dictionary and start the entries load
         * for the same code.
         */
        final HarmfulObjectsViewModel viewModel;
        final String $dictionaryCode;

        @Override
        public Object invoke(Object receiver) {
            ResultCallbacks callbacks = (ResultCallbacks) receiver;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new DictionaryEntriesCallback(this));
            // Failures go to ResetStateOnError, given a DictionaryLoader built for this view
            // model.
            callbacks.setOnFailure(new ResetStateOnError(new DictionaryLoader(this.viewModel)));
            return Unit.INSTANCE;
        }

        LoadDictionaryCallback(HarmfulObjectsViewModel viewModel, String dictionaryCode) {
            super(1);
            this.viewModel = viewModel;
            this.$dictionaryCode = dictionaryCode;
        }
    }

    /**
     * Set by the activity when an entry is picked; saveAnswer clears it.
     */
    public final void setSelectedAnswer(InspectionQuestionAnswer inspectionQuestionAnswer) {
        this.selectedAnswer = inspectionQuestionAnswer;
    }
}

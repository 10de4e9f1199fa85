/*
 * Holds one inspection point's state: a selected point id, a lazily created LiveData for the
 * loaded inspection template, and the use case that loads it. loadInspectionPoint starts the use
 * case with ObserveCallbacks, whose success handler StateObserver puts the template into the
 * result LiveData. onCleared cancels the use case. mapAnswers turns a template question's answers
 * into HarmfulObjectAnswers for display, pairing each recorded answer with the child question it
 * answers.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.domain.model.DictionaryItemDomain;
import app.domain.model.field.HarmfulObjectAnswerDomain;
import app.domain.model.field.InspectionQuestionAnswerDomain;
import app.domain.model.field.InspectionTemplateDomain;
import app.domain.model.field.InspectionTemplateQuestionDomain;
import app.inspection.usecase.InspectionPointUseCase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class InspectionPointViewModel extends AndroidViewModel {
    private Integer selectedPointId;
    private final InspectionPointUseCase getInspectionTemplateUseCase;
    /**
     * Lazy, so the LiveData is created through LiveDataProvider on the first read via
     * getResultLiveData.
     */
    private final Lazy<MutableLiveData<InspectionTemplateDomain>> resultLiveData;

    public InspectionPointViewModel(Application app, InspectionPointUseCase getInspectionTemplateUseCase) {
        super(app);
        this.getInspectionTemplateUseCase = getInspectionTemplateUseCase;
        resultLiveData = LazyKt.lazy(LiveDataProvider.INSTANCE);
    }

    /**
     * Builds one HarmfulObjectAnswers per answer of the question, in order. For example, two
     * answers holding three and zero harmful-object answers give two entries with three and zero
     * pairs.
     */
    public final List<HarmfulObjectAnswers> mapAnswers(InspectionTemplateQuestionDomain templateQuestion) {
        Iterable<InspectionQuestionAnswerDomain> answers = templateQuestion.getAnswers();
        // Pre-sized to the answer count when the answers are a collection, otherwise to 10.
        ArrayList<HarmfulObjectAnswers> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
        for (InspectionQuestionAnswerDomain answer : answers) {
            DictionaryItemDomain dictionaryEntry = answer.getDictionaryEntry();
            String harmfulObjectName;
            // An answer without a dictionary entry, or whose entry has no name, is listed under an
            // empty name instead of being skipped.
            if (dictionaryEntry == null || (harmfulObjectName = dictionaryEntry.getName()) == null) {
                harmfulObjectName = "";
            }
            Iterable<HarmfulObjectAnswerDomain> objectAnswers = answer.getHarmfulObjectAnswers();
            ArrayList<QuestionAnswerPresentationModel> questionAnswers =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objectAnswers, 10));
            for (HarmfulObjectAnswerDomain objectAnswer : objectAnswers) {
                InspectionTemplateQuestionDomain question = null;
                // Linear search of the child questions for the one whose id matches the answer's
                // question id; the first match wins.
                for (InspectionTemplateQuestionDomain child : templateQuestion.getChildrenQuestions()) {
                    if (child.getId() == objectAnswer.getQuestionId()) {
                        question = child;
                        break;
                    }
                }
                String questionName;
                // An answer whose question is not among the children still appears, with an empty
                // question name.
                if (question == null || (questionName = question.getName()) == null) {
                    questionName = "";
                }
                String answerText = objectAnswer.getAnswer();
                questionAnswers.add(new QuestionAnswerPresentationModel(questionName, answerText));
            }
            list.add(new HarmfulObjectAnswers(harmfulObjectName, questionAnswers));
        }
        return list;
    }

    public final void setSelectedPointId(Integer selectedPointId) {
        this.selectedPointId = selectedPointId;
    }

    public final void loadInspectionPoint(String inspectionId, String inspectionPointId) {
        getInspectionTemplateUseCase.execute(
                new InspectionPointUseCase.InspectionPointParams(inspectionId, inspectionPointId),
                new ObserveCallbacks(this));
    }

    @Override
    protected void onCleared() {
        // Runs when the owning scope is finished, so the load is tied to the lifetime of this view
        // model.
        getInspectionTemplateUseCase.cancel();
    }

    public final MutableLiveData<InspectionTemplateDomain> getResultLiveData() {
        return resultLiveData.getValue();
    }

    /** The number of the point the report is of, as the report's title shows it. */
    public final Integer getNumber() {
        return selectedPointId;
    }

    public final Integer getSelectedPointId() {
        return selectedPointId;
    }
}

package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.domain.model.PhotoDomain;
import app.inspection.InspectionTemplate;
import app.inspection.InspectionTemplateQuestion;
import inspection.saveresult.SaveAnswersResultModel;
import ru.ralvovia.digitalagro.common.model.task.inspection.InspectionPoint;

/**
 * The questions screen's view of one inspection point: creates or loads the point through
 * QuestionViewModel, then its questionnaire (the template questions with the point's answers) and
 * its photos; saves the answers or discards the point.
 */
public final class InspectionQuestionsViewModel extends ViewModel {
    private final QuestionViewModel questions;

    public InspectionQuestionsViewModel(QuestionViewModel questions) {
        this.questions = questions;
    }

    /** The template questions with the point's answers, its report id and comment. */
    public final MutableLiveData<InspectionTemplate> getQuestionnaire() {
        return questions.getTemplate();
    }

    /** Set when a save has ended, whether it stored the answers or not. */
    public final MutableLiveData<SaveAnswersResultModel> getSavedEvent() {
        return questions.getState();
    }

    /** Set when discarding the point has ended. */
    public final MutableLiveData<Boolean> getFinishEvent() {
        return questions.getLoading();
    }

    public final MutableLiveData<InspectionPoint> getInspectionPoint() {
        return questions.getAnswers();
    }

    public final MutableLiveData<List<PhotoDomain>> getPhotos() {
        return questions.getPhotos();
    }

    /** A new point of the inspection at these coordinates on the field. */
    public final void createInspectionPoint(String inspectionId, long fieldId, double lat, double lng) {
        questions.createPoint(inspectionId, fieldId, lat, lng);
    }

    public final void loadInspectionPoint(String inspectionPointId) {
        questions.loadPoint(inspectionPointId);
    }

    /** Loads the photos of the point's report. */
    public final void selectInspectionPoint(String inspectionReportPointId) {
        questions.loadPhotos(inspectionReportPointId);
    }

    public final void saveAnswers(List<InspectionTemplateQuestion> answeredQuestions, String comment, List<PhotoDomain> photos) {
        questions.saveAnswers(answeredQuestions, comment, photos);
    }

    /** Deletes the point, as a new point left without answers is not kept. */
    public final void discardInspectionPoint() {
        questions.removePoint();
    }

    @Override
    protected void onCleared() {
        questions.onCleared();
    }
}

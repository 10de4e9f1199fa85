/*
 * Handles a successfully loaded inspection template. It converts the domain template, its
 * questions, their child questions and every answer list into presentation objects, then publishes
 * the result on the view model's template holder, reached through the owning request handler.
 * Child questions are built only for questions whose dictionary code is non-null and passes the
 * composite check. Each child is built without children of its own, so the mapping is at most two
 * levels deep.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import androidx.lifecycle.MutableLiveData;

import app.domain.model.DictionaryItemDomain;
import app.domain.model.FieldType;
import app.domain.model.field.InspectionQuestionAnswerDomain;
import app.domain.model.field.InspectionTemplateQuestionDomain;
import app.domain.model.field.InspectionTemplateDomain;
import app.client.core.domain.util.QuestionTypeKt;
import app.attrs.MapperKt;
import app.model.entity.DictionaryEntry;
import app.inspection.InspectionQuestionAnswer;
import app.inspection.InspectionTemplate;
import app.inspection.InspectionTemplateQuestion;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps the request handler that created it only to reach its view model; it is registered as the
 * success callback of the template request.
 */
final class InspectionTemplateMapper extends Lambda<Unit> implements Function1<InspectionTemplateDomain, Unit> {
        final TemplateRequestHandler owner;

        InspectionTemplateMapper(TemplateRequestHandler owner) {
            super(1);
            this.owner = owner;
        }

        @Override
        public final Unit invoke(InspectionTemplateDomain it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // The holder is fetched first, but setValue runs only after the whole tree is built,
            // so observers never see a partly mapped template.
            MutableLiveData<InspectionTemplate> templateLiveData = this.owner.owner.getTemplate();
            // Repeats the null check under the receiver name of the conversion; it cannot fail,
            // because the previous line checked the same reference.
            Intrinsics.checkParameterIsNotNull(it, "$this$toPresentation");
            int templateId = it.getId();
            String templateName = it.getName();
            Iterable<InspectionTemplateQuestionDomain> questions = it.getQuestions();
            // Presizes with the collection's size when the questions are a Collection, otherwise
            // with 10. This sets only capacity and does not limit how many questions are mapped.
            ArrayList<InspectionTemplateQuestion> presentationQuestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
            for (InspectionTemplateQuestionDomain question : questions) {
                Intrinsics.checkParameterIsNotNull(question, "$this$toPresentation");
                int questionId = question.getId();
                String questionName = question.getName();
                String description = question.getDescription();
                DictionaryItemDomain dictionaryItem = question.getMeasure();
                // A missing measure stays null; only non-null items go through the
                // dictionary-reference conversion.
                DictionaryEntry dictionaryEntry = dictionaryItem != null ? MapperKt.toPresentationRef(dictionaryItem) : null;
                FieldType fieldType = question.getAnswerType();
                Boolean required = question.getAverage();
                List<String> options = question.getAnswerVariants();
                String type = question.getDictionaryCode();
                String hint = question.getDictionaryName();
                // Reads the dictionary code again for the composite check; a null code skips
                // isComposite and yields no children.
                String checkedType = question.getDictionaryCode();
                List<InspectionTemplateQuestion> children;
                if (checkedType != null && QuestionTypeKt.isComposite(checkedType)) {
                    Iterable<InspectionTemplateQuestionDomain> childQuestions = question.getChildrenQuestions();
                    ArrayList<InspectionTemplateQuestion> mappedChildren = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childQuestions, 10));
                    for (InspectionTemplateQuestionDomain child : childQuestions) {
                        int childId = child.getId();
                        String childName = child.getName();
                        String childDescription = child.getDescription();
                        DictionaryItemDomain childDictionaryItem = child.getMeasure();
                        DictionaryEntry childDictionaryEntry = childDictionaryItem != null ? MapperKt.toPresentationRef(childDictionaryItem) : null;
                        FieldType childFieldType = child.getAnswerType();
                        Boolean childRequired = child.getAverage();
                        List<String> childOptions = child.getAnswerVariants();
                        String childType = child.getDictionaryCode();
                        String childHint = child.getDictionaryName();
                        // Child answers are converted one by one and copied into a mutable list,
                        // the same way as top-level answers below.
                        Iterable<InspectionQuestionAnswerDomain> childAnswers = child.getAnswers();
                        Collection<InspectionQuestionAnswer> mappedChildAnswers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(childAnswers, 10));
                        for (InspectionQuestionAnswerDomain childAnswer : childAnswers) {
                            mappedChildAnswers.add(app.inspection.MapperKt.toPresentation(childAnswer));
                        }
                        List<InspectionQuestionAnswer> childAnswerList = CollectionsKt.toMutableList(mappedChildAnswers);
                        // The mask 512 leaves the children argument to its default value.
                        mappedChildren.add(new InspectionTemplateQuestion(childId, childName, childDescription, childDictionaryEntry, childFieldType, childRequired, childOptions, childType, childHint, null, childAnswerList, 512));
                    }
                    children = mappedChildren;
                } else {
                    // Questions that fail the check get an empty list, never null, so code that
                    // walks children, such as the answer summary, can iterate without a check.
                    children = CollectionsKt.emptyList();
                }
                Iterable<InspectionQuestionAnswerDomain> answers = question.getAnswers();
                Collection<InspectionQuestionAnswer> mappedAnswers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answers, 10));
                for (InspectionQuestionAnswerDomain answer : answers) {
                    mappedAnswers.add(app.inspection.MapperKt.toPresentation(answer));
                }
                // toMutableList copies the converted answers into a fresh mutable list for this
                // question.
                List<InspectionQuestionAnswer> answerList = CollectionsKt.toMutableList(mappedAnswers);
                // Top-level questions use the full constructor, with the children list chosen
                // above.
                presentationQuestions.add(new InspectionTemplateQuestion(questionId, questionName, description, dictionaryEntry, fieldType, required, options, type, hint, children, answerList));
            }
            // The report id and comment from the domain template become the last two constructor
            // arguments.
            String templateDescription = it.getInspectionPointReportId();
            String templateComment = it.getInspectionPointReportComment();
            templateLiveData.setValue(new InspectionTemplate(templateId, templateName, presentationQuestions, templateDescription, templateComment));
            return Unit.INSTANCE;
        }
    }

/*
 * Builds a one-line summary of one answer to a question that has child questions. The summary is
 * the answer's dictionary entry name, then a parenthesised, comma-separated list of its
 * harmful-object answers. Each item is labelled with the name of the matching child of the
 * captured question and formatted through a string resource. The question and context are fixed at
 * construction, so one instance serves every answer to that question.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import android.content.Context;

import app.model.entity.DictionaryEntry;
import app.inspection.HarmfulObjectAnswer;
import app.inspection.InspectionQuestionAnswer;
import app.inspection.InspectionTemplateQuestion;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.ralvovia.digitalagro.R;

import java.util.Iterator;

final class AnswerSummaryFormatter extends Lambda<CharSequence> implements Function1<InspectionQuestionAnswer, CharSequence> {
    final InspectionTemplateQuestion question;
    final Context context;

    AnswerSummaryFormatter(InspectionTemplateQuestion question, Context context) {
        super(1);
        this.question = question;
        this.context = context;
    }

    @Override
    public final CharSequence invoke(InspectionQuestionAnswer answer) {
        Intrinsics.checkParameterIsNotNull(answer, "answer");
        // Starts from an empty builder. A null dictionary entry gives just "(" as the prefix, so
        // an entry named Aphid with no harmful-object answers yields "Aphid()".
        StringBuilder builder = new StringBuilder().append("");
        DictionaryEntry dictionaryEntry = answer.getDictionaryEntry();
        String obj = builder.append(Intrinsics.stringPlus(dictionaryEntry != null ? dictionaryEntry.getName() : "", "(")).toString();
        Iterator<HarmfulObjectAnswer> it = answer.getHarmfulObjectAnswers().iterator();
        int i = 0;
        while (it.hasNext()) {
            HarmfulObjectAnswer next = it.next();
            int i2 = i + 1;
            // Throws only if the counter has wrapped past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            HarmfulObjectAnswer harmfulObjectAnswer = next;
            // The separator goes before every item except the first, so two items A and B give "A,
            // B".
            if (i > 0) {
                obj = obj + ", ";
            }
            // Linear search for the first child question whose id equals the answer's question id,
            // so the cost grows with children times answers.
            Iterator<InspectionTemplateQuestion> it2 = this.question.getChildrenQuestions().iterator();
            Object obj2 = null;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                InspectionTemplateQuestion next2 = it2.next();
                if (next2.getId() == harmfulObjectAnswer.getQuestionId()) {
                    obj2 = next2;
                    break;
                }
            }
            InspectionTemplateQuestion inspectionTemplateQuestion = (InspectionTemplateQuestion) obj2;
            // An answer whose question id matches no child adds no label text of its own.
            if (inspectionTemplateQuestion != null) {
                obj = obj + this.context.getString(R.string.inspection_questions_answer, inspectionTemplateQuestion.getName(), harmfulObjectAnswer.getAnswer());
            }
            i = i2;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}

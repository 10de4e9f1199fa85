/*
 * Adapter delegate that renders InspectionQuestionAnswer items with the item_harmful_object_answer
 * layout and creates AnswerHolder instances bound to the fragment reached through the initializer.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.inspection.InspectionQuestionAnswer;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;

public final class HarmfulObjectAnswerDelegate extends ViewHolderAdapter {
    final AnswersAdapterInitializer initializer;

    @Override
    public int getViewType(int position, Object item) {
        // The cast throws ClassCastException for other item types, and a null item fails the
        // check.
        Intrinsics.checkNotNullParameter((InspectionQuestionAnswer) item, "item");
        // The layout id doubles as the view type, so all answer rows share one type.
        return R.layout.item_harmful_object_answer;
    }

    HarmfulObjectAnswerDelegate(AnswersAdapterInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Qualified inner-class creation ties each holder to that fragment instance.
        return this.initializer.fragment.new AnswerHolder(view);
    }
}

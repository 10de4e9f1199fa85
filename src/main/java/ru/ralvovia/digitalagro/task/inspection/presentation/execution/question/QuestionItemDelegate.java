/*
 * Adapter delegate that renders InspectionTemplateQuestion items with the item_question layout and
 * builds their view holders as inner holders of the fragment reached through the initializer.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.inspection.InspectionTemplateQuestion;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;

public final class QuestionItemDelegate extends ViewHolderAdapter {
    final QuestionsAdapterInitializer initializer;

    @Override
    public int getViewType(int position, Object item) {
        // The cast throws ClassCastException for any other item type, and a null item fails the
        // not-null check.
        Intrinsics.checkNotNullParameter((InspectionTemplateQuestion) item, "item");
        // The layout id doubles as the view type, so every question row shares one type.
        return R.layout.item_question;
    }

    QuestionItemDelegate(QuestionsAdapterInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view, int viewType) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Qualified inner-class creation binds each holder to that fragment instance.
        return this.initializer.fragment.new QuestionViewHolder(view);
    }
}

/*
 * Click handler on an answer row. It removes the row from the fragment's answers adapter, animates
 * the removal and republishes the remaining items to the shared answers LiveData.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import android.view.View;

import app.inspection.InspectionQuestionAnswer;

import ru.ralvovia.digitalagro.common.widget.recyclerview.adapter.ViewHolderAdapter;

final class RemoveAnswerClickListener implements View.OnClickListener {
    final HarmfulObjectsFragment.AnswerHolder holder;

    RemoveAnswerClickListener(HarmfulObjectsFragment.AnswerHolder answerHolder) {
        this.holder = answerHolder;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's item list is edited directly; afterwards a fresh ArrayList copy of it is
        // published, so the LiveData and the adapter hold separate lists.
        ViewHolderAdapter<InspectionQuestionAnswer> adapter = this.holder.getOwner().getAnswersAdapter();
        // remove(int) drops the element at the holder's current adapter position: position 1 of
        // [A, B, C] leaves [A, C].
        adapter.getItems().remove(this.holder.getAdapterPosition());
        adapter.notifyItemRemoved(this.holder.getAdapterPosition());
        // the shared list the next pick is added to drops it too
        androidx.lifecycle.ViewModelProviders.of(this.holder.getOwner().requireActivity()).get(HarmfulObjectsViewModel.class)
                .getAnswers().setValue(new java.util.ArrayList<>(adapter.getItems()));
    }
}

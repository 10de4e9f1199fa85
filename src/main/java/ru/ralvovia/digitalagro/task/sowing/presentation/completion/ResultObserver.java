/*
 * Keeps the culture field of SowingCompletionFragment in step with the view model's selected
 * culture. Each non-null SowingCulture is shown by name. It also becomes the value that a click on
 * the field hands to the culture picker through a new ResultClickListener.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.completion;

import androidx.lifecycle.Observer;

import app.sowing.SowingCulture;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

/**
 * Обработчик изменения выбранной культуры
 */
public final class ResultObserver<T> implements Observer<T> {
    /** Фрагмент */
    final SowingCompletionFragment fragment;

    public ResultObserver(SowingCompletionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        // A null selection is ignored, so the field keeps its earlier text and click action.
        if (value != null) {
            SowingCulture culture = (SowingCulture) value;
            LabeledValueView cultureView = SowingCompletionFragment.accessBinding(fragment).cultureValue;
            // отображаем наименование выбранной культуры
            cultureView.setValue(culture.getCultureName());
            // определяем действие для нажатия на View
            cultureView.setOnClickListener(new ResultClickListener(culture, this));
        }
    }
}

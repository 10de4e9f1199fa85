package ru.ralvovia.digitalagro.task.sowing.presentation.completion;

import android.view.View;

import app.sowing.SowingCulture;

/**
 * Обработчик нажатия на значение выбранной культуры
 */
final class ResultClickListener implements View.OnClickListener {
    /** Выбранная культура */
    final SowingCulture culture;
    /** Наблюдатель за выбором культуры */
    final ResultObserver observer;

    /**
     * Launches culture selection again, with the culture stored at the last change as input. The
     * null argument means no launch options.
     */
    @Override
    public final void onClick(View view) {
        // запускаем выбор культуры
        SowingCompletionFragment.accessCultureLauncher(observer.fragment).launch(culture, null);
    }

    ResultClickListener(SowingCulture culture, ResultObserver observer) {
        this.culture = culture;
        this.observer = observer;
    }
}

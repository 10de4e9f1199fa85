/*
 * Hosts the sowing-completion flow in a single container. It first shows SowingInfoFragment and
 * can swap in SowingCompletionFragment for the task whose id came in the launch intent. It creates
 * SowingCompletionViewModel with the injected factory, so fragments that fetch it by activity
 * share that instance. On every creation it sets a default date and starts the sowing lookup.
 * TaskIdContract builds the launching intent, and a back press closes the screen while the info
 * fragment is showing.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.completion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import app.core.di.AppComponent;
import app.core.di.ComponentProvider;
import app.base.BaseBindingActivity;
import app.ui.binding.ContainerBaseBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import ru.ralvovia.digitalagro.R;

/** Завершение операции посева */
public final class SowingActivity extends BaseBindingActivity<ContainerBaseBinding> {
    /**
     * Intent extra key used both for the incoming task id and for reading a result back in
     * TaskIdContract.parseResult.
     */
    private static final String EXTRA_TASK_ID = "EXTRA_TASK_ID";
    public static final SowingActivity.Companion Companion = new SowingActivity.Companion(null);
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /** Модель представления */
    private SowingCompletionViewModel mViewModel;
    private final int layoutId;
    /**
     * The task id is read lazily because an activity has no intent until it is attached, which
     * happens after construction.
     */
    private final Lazy mExtraTaskId;

    /** Показать фрагмент завершения операции */
    public final void showCompletionFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Putting this transaction on the back stack lets a back press return from the completion
        // fragment to the info fragment.
        transaction.addToBackStack(null);
        String taskId = (String) mExtraTaskId.getValue();
        // размещаем фрагмент завершения в контейнере
        transaction.replace(R.id.container, SowingCompletionFragment.Companion.newInstance(taskId), null);
        transaction.commit();
    }

    /**
     * Dependency injection must run before the view model is requested, because it fills
     * viewModelFactory, which the next call reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // внедряем зависимости
        ((AppComponent) ComponentProvider.Companion.getInstance()).inject(this);
        // инициализируем модель представления
        ViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SowingCompletionViewModel.class);
        // The factory is needed because the view model's constructor takes use cases.
        // SowingCompletionFragment later asks for the same class without a factory and receives
        // this instance.
        this.mViewModel = (SowingCompletionViewModel) viewModel;
        super.onCreate(savedInstanceState);
        // задаем настройки Toolbar
        setSupportActionBar(getBinding().layoutBase.getToolbar());
        // The toolbar's navigation icon is routed through onBackPressed, so it follows the same
        // rule as the system back button.
        Toolbar toolbar = getBinding().layoutBase.getToolbar();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SowingActivity.this.onBackPressed();
                }
            });
        }
        // выбираем текущую дату по умолчанию, если дата ещё не выбрана
        if (mViewModel.getDateLiveData().getValue() == null) {
            // Reached only when no date is stored yet; the view model survives recreation and
            // keeps a date already chosen.
            mViewModel.getDateLiveData().setValue(new Date());
        }
        // загружаем информацию о задании
        String taskId = (String) mExtraTaskId.getValue();
        // Runs on every creation, including recreation, so the lookup and the selection it seeds
        // are repeated each time.
        mViewModel.loadSowing(taskId);
        // After recreation the FragmentManager restores its own fragments, so the info fragment is
        // added only on a fresh start.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The info fragment also goes on the back stack; while it is visible, onBackPressed
        // finishes the activity.
        transaction.addToBackStack(null);
        // размещаем информационный фрагмент в контейнере
        transaction.replace(R.id.container, SowingInfoFragment.Companion.create());
        transaction.commit();
    }

    public SowingActivity() {
        layoutId = R.layout.activity_base_container;
        final class TaskIdSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return SowingActivity.this.getIntent().getStringExtra(EXTRA_TASK_ID);
            }

            TaskIdSupplier() {
                super(0);
            }
        }
        mExtraTaskId = LazyKt.lazy(new TaskIdSupplier());
    }

    /**
     * Collects the visible fragments. For each one, it finishes the activity if it is a
     * SowingInfoFragment and otherwise falls back to the default back handling. With no visible
     * fragment, the press does nothing.
     */
    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        Iterable<Fragment> fragments = manager.getFragments();
        ArrayList<Fragment> list = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                list.add(fragment);
            }
        }
        Iterator<Fragment> iterator = list.iterator();
        while (iterator.hasNext()) {
            // если отображается информационный фрагмент
            if (iterator.next() instanceof SowingInfoFragment) {
                // закрываем Activity
                finish();
                continue;
            }
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    /** Контракт запуска экрана по идентификатору задания */
    public static final class TaskIdContract extends ActivityResultContract<String, String> {
        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(context, SowingActivity.class).putExtra(EXTRA_TASK_ID, input);
        }

        @Override
        public String parseResult(int resultCode, Intent intent) {
            // A missing result intent yields null; otherwise the same extra key is read back.
            return intent != null ? intent.getStringExtra(EXTRA_TASK_ID) : null;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}

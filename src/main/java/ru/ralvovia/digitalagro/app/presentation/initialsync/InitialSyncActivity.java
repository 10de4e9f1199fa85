/*
 * Follows the initial sync's WorkManager work by tag. The tag comes first from the intent and
 * later from InitialSyncViewModel after each retry, and observeSync switches the one observed
 * LiveData to it. onSyncWork waits until every work item under the tag has finished. It then
 * either shows the failure text with the progress hidden, or removes its observer and moves on to
 * MainActivity. syncWork and syncWorkObserver are the state these paths share.
 */
package ru.ralvovia.digitalagro.app.presentation.initialsync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import javax.inject.Inject;

import app.base.BaseBindingActivity;
import app.databinding.LoadingOnBoardingBaseBinding;
import app.domain.model.RunSyncResultDomainModel;
import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.presentation.MainActivity;

/**
 * The first start after sign-in: shows the progress of the initial sync (the work that carries its
 * tag) and opens MainActivity when all of it has finished. When the sync could not start or part of
 * it failed, the user can start it again.
 */
public final class InitialSyncActivity extends BaseBindingActivity<LoadingOnBoardingBaseBinding> {

    private static final String EXTRA_TAG_SYNC_INITIAL = "EXTRA_TAG_SYNC_INITIAL";

    private static final String EXTRA_RUN_ACCOUNT_CREATION = "EXTRA_RUN_ACCOUNT_CREATION";

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public WorkManager workManager;

    private InitialSyncViewModel viewModel;

    private LiveData<List<WorkInfo>> syncWork;

    /**
     * Held in a field so removeObserver gets the same instance that observe registered; a fresh
     * method reference would not match.
     */
    private final Observer<List<WorkInfo>> syncWorkObserver = this::onSyncWork;

    public static Intent createIntent(Context context, String tagSyncInitial, boolean runAccountCreation) {
        return new Intent(context, InitialSyncActivity.class)
                .putExtra(EXTRA_TAG_SYNC_INITIAL, tagSyncInitial)
                .putExtra(EXTRA_RUN_ACCOUNT_CREATION, runAccountCreation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initial_sync;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are filled before super.onCreate and before viewModelFactory is read below.
        AppComponent.Companion.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(InitialSyncViewModel.class);
        getBinding().onBoardingView.setTitle(R.string.initial_sync_title);
        getBinding().onBoardingView.setDescription(R.string.initial_sync_description);
        getBinding().onBoardingView.setListener(() -> {
            showProgress(true);
            viewModel.startSync();
        });
        viewModel.getSyncResult().observe(this, this::onSyncStarted);
        // A recreated screen keeps the view model's last retry result, which the observe above
        // redelivers, so the intent's tag is followed only while no retry has produced one.
        if (viewModel.getSyncResult().getValue() == null) {
            observeSync(getIntent().getStringExtra(EXTRA_TAG_SYNC_INITIAL));
        }
    }

    private void onSyncStarted(RunSyncResultDomainModel result) {
        if (result != null) {
            observeSync(result.getTagSyncInitial());
        }
    }

    private void observeSync(String tag) {
        if (syncWork != null) {
            syncWork.removeObserver(syncWorkObserver);
            syncWork = null;
        }
        // A null or empty tag means there is no run to follow, so the failure text shows at once
        // and the user can retry.
        if (tag == null || tag.isEmpty()) {
            showFailure();
            return;
        }
        showProgress(true);
        syncWork = workManager.getWorkInfosByTagLiveData(tag);
        syncWork.observe(this, syncWorkObserver);
    }

    private void onSyncWork(List<WorkInfo> infos) {
        if (infos == null || infos.isEmpty()) {
            return;
        }
        // For example, states SUCCEEDED and RUNNING return early to wait for the next list;
        // SUCCEEDED and FAILED show the failure; CANCELLED counts as failed too.
        boolean failed = false;
        for (WorkInfo info : infos) {
            if (!info.getState().isFinished()) {
                return;
            }
            failed |= info.getState() != WorkInfo.State.SUCCEEDED;
        }
        if (failed) {
            showFailure();
        } else {
            // Removed before leaving so a later list cannot start MainActivity a second time;
            // after a failure the observer stays until a retry replaces it.
            syncWork.removeObserver(syncWorkObserver);
            startActivity(MainActivity.Companion.createIntent(this,
                    getIntent().getBooleanExtra(EXTRA_RUN_ACCOUNT_CREATION, false)));
            finish();
        }
    }

    private void showFailure() {
        showProgress(false);
        getBinding().onBoardingView.setDescription(R.string.initial_sync_failed);
    }

    private void showProgress(boolean inProgress) {
        getBinding().progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
    }
}

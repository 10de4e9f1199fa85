/*
 * Downloads all sowing tasks for an account page by page, extending LoadSowingWorker so that each
 * received task goes through the inherited cacheTask. syncData first counts the sowing tasks
 * stored locally for the account. It then starts loadPage at offset 0 with pages of 100 and
 * forwards that count unchanged on every request. The repository and API are kept again in this
 * class because the parent's copies are private. The companion builds the input data with a sync
 * session id and an account id, and getSyncSession reports TASKS_SOWING.
 */
package ru.ralvovia.digitalagro.core.data.work.task.sowing;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.CoroutineWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import retrofit2.Response;

import kotlin.jvm.internal.DefaultConstructorMarker;

import javax.inject.Provider;

import app.network.TaskApi;
import app.agro.task.impl.SowingTaskRepo;
import app.domain.model.SyncObjectType;
import app.mobile.agro.core.domain.repository.NotificationRepository;
import app.mobile.agro.core.domain.repository.SyncRepository;
import app.mobile.agro.core.domain.repository.UserRepository;
import app.norroria.service.CropCatalog;

import ru.ralvovia.agro.nsi.ListResult;
import ru.ralvovia.agro.nsi.task.sowing.SowingTask;
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory;

public final class LoadSowingsWorker extends LoadSowingWorker {

    public static final LoadSowingsWorkerCompanion Companion = new LoadSowingsWorkerCompanion(null);

	private final CropCatalog sowingRepository;
	private final TaskApi taskService;

	public LoadSowingsWorker(
		@NonNull Context context,
		@NonNull WorkerParameters params,
		@NonNull UserRepository userRepository,
		@NonNull CropCatalog sowingRepository,
		@NonNull SyncRepository syncRepository,
		@NonNull NotificationRepository notificationRepository,
		@NonNull TaskApi taskService
	) {
		super(context, params, userRepository, sowingRepository, syncRepository, notificationRepository, taskService);
		this.sowingRepository = sowingRepository;
		this.taskService = taskService;
	}

	// Requests pages one after another until the received items reach the total on the server.
	private void loadPage(int offset, int limit, int total) throws java.io.IOException {
		// The third argument is the local count from syncData, forwarded unchanged on every page;
		// only limit and offset vary between requests.
		@NonNull Response<ListResult<SowingTask>> response = taskService.getSowingTaskPage(getAccountId(), offset, limit, total).execute();
		// A non-2xx page ends paging silently, and tasks cached from earlier pages stay cached.
		if (response.isSuccessful()) {
			boolean hasNextPage;
			@Nullable ListResult<SowingTask> result = response.body();
			if (result != null) {
				for (SowingTask task : result.getData()) {
					cacheTask(task);
				}
				// The next offset is the server-reported offset plus the number of items received.
				// Example with 250 tasks on the server: offset 0 returns 100, and 0+100 < 250, so
				// offset 100 follows. That returns 100, and 200 < 250, so offset 200 follows. That
				// returns 50, and 250 is not below 250, so paging stops. An empty page stops
				// paging whatever the total says.
				hasNextPage = !result.getData().isEmpty()
					&& result.getMeta().getPage().getOffset() + result.getData().size() < result.getMeta().getTotal();
			} else {
				hasNextPage = false;
			}
			// hasNextPage can only be true when result is non-null, so the dereference below is
			// guarded. Each further page adds one level of recursion; for example, 3,000 tasks at
			// 100 per page nest 30 calls.
			if (hasNextPage) {
				loadPage(result.getMeta().getPage().getOffset() + result.getData().size(), limit, total);
			}
		}
	}

	@Override
	protected void syncData() {
		// The count is taken before any request, so it reflects only what was stored before this
		// run; the cast requires a SowingTaskRepo.
		int tasksCount = ((SowingTaskRepo) sowingRepository).countSowingTasks(getAccountId());
		try {
			loadPage(0, 100, tasksCount);
		} catch (Exception e) {
			// Any failure on any page, including an IOException, is logged and ends the sync
			// without propagating; pages cached before the failure remain cached.
			timber.log.Timber.e(e);
		}
	}

	@Override
	protected SyncObjectType getSyncSession() {
		return SyncObjectType.TASKS_SOWING;
	}

	public static final class LoadSowingsWorkerFactory implements CoroutineWorkerFactory {

		private final Provider<UserRepository> userRepositoryProvider;
		private final Provider<CropCatalog> sowingRepositoryProvider;
		private final Provider<SyncRepository> syncRepositoryProvider;
		private final Provider<NotificationRepository> notificationRepositoryProvider;
		private final Provider<TaskApi> taskServiceProvider;

		public LoadSowingsWorkerFactory(
			@NonNull Provider<UserRepository> userRepositoryProvider,
			@NonNull Provider<CropCatalog> sowingRepositoryProvider,
			@NonNull Provider<SyncRepository> syncRepositoryProvider,
			@NonNull Provider<NotificationRepository> notificationRepositoryProvider,
			@NonNull Provider<TaskApi> taskServiceProvider
		) {
			this.userRepositoryProvider = userRepositoryProvider;
			this.sowingRepositoryProvider = sowingRepositoryProvider;
			this.syncRepositoryProvider = syncRepositoryProvider;
			this.notificationRepositoryProvider = notificationRepositoryProvider;
			this.taskServiceProvider = taskServiceProvider;
		}

		@NonNull
		@Override
		public CoroutineWorker createWorker(@NonNull Context context, @NonNull WorkerParameters params) {
			final UserRepository userRepository = userRepositoryProvider.get();
			final CropCatalog sowingRepository = sowingRepositoryProvider.get();
			final SyncRepository syncRepository = syncRepositoryProvider.get();
			final NotificationRepository notificationRepository = notificationRepositoryProvider.get();
			final TaskApi taskService = taskServiceProvider.get();

			return new LoadSowingsWorker(
				context,
				params,
				userRepository,
				sowingRepository,
				syncRepository,
				notificationRepository,
				taskService
			);
		}
	}

    public static final class LoadSowingsWorkerCompanion {
        public LoadSowingsWorkerCompanion(DefaultConstructorMarker $constructor_marker) {
        }

        /**
         * Only the session id and account id are put in; no task id is included, and this worker's
         * syncData reads only the account id.
         */
        public final Data buildInputData(String syncSessionId, String accountId) { 
	        Data data = new Data.Builder()
		            .putString("KEY_SYNC_SESSION_ID", syncSessionId)
		            .putString("KEY_ACCOUNT_ID", accountId)
		            .build();
            return data;
        }
    }
}

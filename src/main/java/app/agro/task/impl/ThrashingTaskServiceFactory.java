/*
 * Builds a ThrashingTaskService for Dagger. The factory stores four providers, and each get()
 * reads a thrashing DAO and three repositories from them to build a new service.
 */
package app.agro.task.impl;

import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.TaskRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.ralvovia.digitalagro.core.data.db.ThrashingDao;

public final class ThrashingTaskServiceFactory implements Factory {

	@Override
	public Object get() {
		// No provider is read until get() runs, and every call reads all four again. Each call
		// therefore returns a separate service, and any state the services share depends on
		// provider scoping.
		ThrashingDao thrashingDao = daoProvider.get();
		TaskRepository taskRepository = taskRepositoryProvider.get();
		UserRepository userRepository = userRepositoryProvider.get();
		SyncRepository syncRepository = syncRepositoryProvider.get();
		return new ThrashingTaskService(thrashingDao, taskRepository, userRepository, syncRepository);
	}

	public ThrashingTaskServiceFactory(Provider<ThrashingDao> daoProvider,
									   Provider<TaskRepository> taskRepositoryProvider,
									   Provider<UserRepository> userRepositoryProvider,
									   Provider<SyncRepository> syncRepositoryProvider) {
		this.daoProvider = daoProvider;
		this.taskRepositoryProvider = taskRepositoryProvider;
		this.userRepositoryProvider = userRepositoryProvider;
		this.syncRepositoryProvider = syncRepositoryProvider;
	}

	/**
	 * Assigned once in the constructor and never replaced.
	 */
	private final Provider<ThrashingDao> daoProvider;

	private final Provider<TaskRepository> taskRepositoryProvider;

	private final Provider<UserRepository> userRepositoryProvider;

	private final Provider<SyncRepository> syncRepositoryProvider;
}

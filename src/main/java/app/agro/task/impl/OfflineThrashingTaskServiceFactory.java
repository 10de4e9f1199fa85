/*
 * Supplies a task handler through a Dagger factory. The constructor only stores four providers.
 * Each get() call reads a DAO and three repositories from them and passes them to a new handler.
 */
package app.agro.task.impl;

import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.TaskRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDao;

/**
 * get() returns a NorroriaTaskHandler built from a NorroriaDao, not a ThrashingTaskService. Callers
 * receive that type.
 */
public final class OfflineThrashingTaskServiceFactory implements Factory {

	@Override
	public Object get() {
		// Providers are read on every call rather than in the constructor, so each get() builds a
		// fresh handler. Whether its dependencies are shared depends on how the providers are
		// scoped.
		NorroriaDao norroriaDao = daoProvider.get();
		TaskRepository taskRepository = taskRepositoryProvider.get();
		UserRepository userRepository = userRepositoryProvider.get();
		SyncRepository syncRepository = syncRepositoryProvider.get();
		return new NorroriaTaskHandler(norroriaDao, taskRepository, userRepository, syncRepository);
	}

	public OfflineThrashingTaskServiceFactory(Provider<NorroriaDao> daoProvider,
											  Provider<TaskRepository> taskRepositoryProvider,
											  Provider<UserRepository> userRepositoryProvider,
											  Provider<SyncRepository> syncRepositoryProvider) {
		this.daoProvider = daoProvider;
		this.taskRepositoryProvider = taskRepositoryProvider;
		this.userRepositoryProvider = userRepositoryProvider;
		this.syncRepositoryProvider = syncRepositoryProvider;
	}

	/**
	 * Set once in the constructor, and get() reads it on every call.
	 */
	private final Provider<NorroriaDao> daoProvider;

	private final Provider<TaskRepository> taskRepositoryProvider;

	private final Provider<UserRepository> userRepositoryProvider;

	private final Provider<SyncRepository> syncRepositoryProvider;
}

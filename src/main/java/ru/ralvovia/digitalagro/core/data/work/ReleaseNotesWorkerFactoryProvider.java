/*
 * Dagger factory that returns a new ReleaseNotesWorker.ReleaseNotesWorkerFactory on each get()
 * call. It passes along the ReleaseNoteDao provider without resolving it, so no DAO is obtained
 * here.
 */
package ru.ralvovia.digitalagro.core.data.work;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.ReleaseNoteDao;

public final class ReleaseNotesWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<ReleaseNoteDao> releaseNoteDaoProvider;


    @Override
    public Object get() {

        Provider<ReleaseNoteDao> releaseNoteDaoProvider = this.releaseNoteDaoProvider;

        return new ReleaseNotesWorker.ReleaseNotesWorkerFactory(releaseNoteDaoProvider);
    }


    // init

    public ReleaseNotesWorkerFactoryProvider(Provider<ReleaseNoteDao> releaseNoteDaoProvider) {
        this.releaseNoteDaoProvider = releaseNoteDaoProvider;
    }

}

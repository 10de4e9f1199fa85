/*
 * Dagger factory that returns a new SyncDictionariesWorker.SyncDictionariesWorkerFactory on each
 * get(), built from providers of the dictionary API, DbTypeMarker, ModelMapper and SyncDao. The
 * four providers are forwarded unresolved, so calling get() creates none of those dependencies.
 */
package ru.ralvovia.digitalagro.core.data.work;

import app.data.mapper2.ModelMapper;
import app.network.DictionaryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker;
import ru.ralvovia.digitalagro.core.data.db.SyncDao;

/**
 * Implements the raw Factory type; get() is typed Object and callers cast it.
 */
public final class SyncDictionariesWorkerFactoryProvider implements Factory {
    // dependencies

    private final Provider<DictionaryApi> dictionaryApiProvider;

    private final Provider<DbTypeMarker> dbTypeMarkerProvider;
    private final Provider<ModelMapper> modelMapperProvider;
    private final Provider<SyncDao> syncDaoProvider;


    @Override
    public Object get() {

        Provider<DictionaryApi> dictionaryApiProvider = this.dictionaryApiProvider;

        Provider<DbTypeMarker> dbTypeMarkerProvider = this.dbTypeMarkerProvider;

        Provider<ModelMapper> modelMapperProvider = this.modelMapperProvider;

        Provider<SyncDao> syncDaoProvider = this.syncDaoProvider;

        // The constructor order is API, marker, mapper, DAO. Each Provider type differs, so a swap
        // fails to compile.
        return new SyncDictionariesWorker.SyncDictionariesWorkerFactory(dictionaryApiProvider, dbTypeMarkerProvider,
                modelMapperProvider, syncDaoProvider);
    }


    // init

    public SyncDictionariesWorkerFactoryProvider(Provider<DictionaryApi> dictionaryApiProvider,
                                                 Provider<DbTypeMarker> dbTypeMarkerProvider,
                                                 Provider<ModelMapper> modelMapperProvider,
                                                 Provider<SyncDao> syncDaoProvider) {
        // Stores the providers as given, with no null checks.
        this.dictionaryApiProvider = dictionaryApiProvider;
        this.dbTypeMarkerProvider = dbTypeMarkerProvider;
        this.modelMapperProvider = modelMapperProvider;
        this.syncDaoProvider = syncDaoProvider;
    }

}

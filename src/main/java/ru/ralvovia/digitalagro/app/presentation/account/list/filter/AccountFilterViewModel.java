/*
 * Holds the state of an account filter screen in five lazily created LiveData holders: user
 * options, region options, selected administrators, selected regions and a loading flag.
 * loadFilter runs getFilterUseCase. Its success handler publishes the saved selection and then
 * calls loadUsers and loadRegions, while its failure handler calls only those two loads. Each load
 * or save passes a callback object that registers a success handler and a failure handler on the
 * use case's ResultCallbacks, and those handlers write back into this view model's holders.
 * saveFilter turns the current selections into id lists for saveFilterUseCase, and onCleared
 * empties every holder and cancels all four use cases.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.usecase.BaseUseCase.ResultCallbacks;
import app.usecase.SignOutUseCase;
import app.usecase.DeleteAccountUseCase;
import app.usecase.RestoreAccountUseCase;
import app.usecase.SaveAccountFilterUseCase;
import app.model.entity.DictionaryEntry;
import app.model.entity.Selectable;
import app.model.entity.User;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class AccountFilterViewModel extends ViewModel {

    /**
     * administratorsUseCase feeds loadUsers, regionsUseCase feeds loadRegions, saveFilterUseCase
     * feeds saveFilter and getFilterUseCase feeds loadFilter; all four are cancelled in onCleared.
     */
    private final SignOutUseCase administratorsUseCase;
    private final RestoreAccountUseCase regionsUseCase;
    private final SaveAccountFilterUseCase saveFilterUseCase;
    private final DeleteAccountUseCase getFilterUseCase;

    /**
     * Each Lazy builds its MutableLiveData on the first getValue call through the matching
     * single-instance factory, so a holder exists only after its getter is first used.
     */
    private final Lazy users;
    private final Lazy regionOptions;
    private final Lazy administrators;
    private final Lazy selectedRegions;
    private final Lazy loading;

    public AccountFilterViewModel(SignOutUseCase getAccountAdministratorsUseCase, 
                                 RestoreAccountUseCase getAccountRegionsUseCase, 
                                 SaveAccountFilterUseCase saveAccountFilterUseCase, 
                                 DeleteAccountUseCase getAccountFilterUseCase) {
        super();
        this.users = LazyKt.lazy(UsersLiveDataFactory.INSTANCE);
        this.regionOptions = LazyKt.lazy(RegionsLiveDataFactory.INSTANCE);
        this.administrators = LazyKt.lazy(AdministratorsLiveDataFactory.INSTANCE);
        this.selectedRegions = LazyKt.lazy(SelectedRegionsLiveDataFactory.INSTANCE);
        this.loading = LazyKt.lazy(LoadingLiveDataFactory.INSTANCE);
        this.administratorsUseCase = getAccountAdministratorsUseCase;
        this.regionsUseCase = getAccountRegionsUseCase;
        this.saveFilterUseCase = saveAccountFilterUseCase;
        this.getFilterUseCase = getAccountFilterUseCase;
    }

    @Override
    protected void onCleared() {
        getUsers().setValue(null);
        getRegionOptions().setValue(null);
        getAdministrators().setValue(null);
        getSelectedRegions().setValue(null);
        getLoading().setValue(null);
        administratorsUseCase.cancel();
        regionsUseCase.cancel();
        saveFilterUseCase.cancel();
        getFilterUseCase.cancel();
    }

    /**
     * Stores the caller's list itself, not a copy, under an unchecked cast; saveFilter later reads
     * each element's getId from it.
     */
    public final void setAdministrators(List<? extends Selectable> administrators) {
        getAdministrators().setValue((List<Selectable>) administrators);
    }

    /**
     * Works like setAdministrators but for the selected regions, whose ids must parse as integers
     * when saveFilter runs.
     */
    public final void setRegions(List<? extends Selectable> regions) {
        getSelectedRegions().setValue((List<Selectable>) regions);
    }

    /**
     * Casts the raw Lazy value; the first call creates the holder, and later calls return that
     * same holder.
     */
    public final MutableLiveData<List<User>> getUsers() {
        return (MutableLiveData)this.users.getValue();
    }

    public final MutableLiveData<List<DictionaryEntry>> getRegionOptions() {
        return (MutableLiveData)this.regionOptions.getValue();
    }

    public final MutableLiveData<List<Selectable>> getAdministrators() {
        return (MutableLiveData)this.administrators.getValue();
    }

    public final MutableLiveData<List<Selectable>> getSelectedRegions() {
        return (MutableLiveData)this.selectedRegions.getValue();
    }

    public final MutableLiveData<Boolean> getLoading() {
        return (MutableLiveData)this.loading.getValue();
    }

    public final void loadUsers() {
        // Unit.INSTANCE is passed because the use case takes no input. On success
        // UsersLoadedHandler fills the users holder, and on failure UsersLoadFailedHandler sets it
        // to an empty list.
        administratorsUseCase.execute(Unit.INSTANCE, new LoadUsersCallback(this));
    }

    public final void loadRegions() {
        // Success fills the region options with mapped entries; failure sets an empty list.
        regionsUseCase.execute(Unit.INSTANCE, new LoadRegionsCallback(this));
    }

    public final void loadFilter() {
        // Both outcomes go on to call loadUsers and loadRegions; on success this happens after the
        // saved selection is published.
        getFilterUseCase.execute(Unit.INSTANCE, new LoadFilterCallback(this));
    }

    public final void saveFilter() {
        // A null selection, for example before any load or set, becomes an empty id list instead
        // of stopping the save.
        List<Selectable> selectedAdministrators = getAdministrators().getValue();
        List<String> administratorIds;
        if (selectedAdministrators != null) {
            // collectionSizeOrDefault gives the list's size as the initial capacity, e.g. 3 for
            // three administrators, and 10 only for an iterable that is not a Collection.
            administratorIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedAdministrators, 10));
            for (Selectable administrator : selectedAdministrators) {
                administratorIds.add(administrator.getId());
            }
        } else {
            administratorIds = CollectionsKt.emptyList();
        }
        List<Selectable> regions = getSelectedRegions().getValue();
        List<Integer> regionIds;
        if (regions != null) {
            regionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regions, 10));
            // region ids are sent as numbers
            for (Selectable region : regions) {
                // parseInt turns "42" into 42. A non-numeric id throws NumberFormatException,
                // which ends saveFilter before execute is called.
                regionIds.add(Integer.parseInt(region.getId()));
            }
        } else {
            regionIds = CollectionsKt.emptyList();
        }
        // Params carries administrator ids as strings and region ids as integers;
        // SaveFilterCallback makes success set loading to true and failure set it to false.
        saveFilterUseCase.execute(new SaveAccountFilterUseCase.Params(administratorIds, regionIds),
                new SaveFilterCallback(this));
    }

    /**
     * Function1 applied to the use case's ResultCallbacks to register the loadUsers handlers;
     * those handlers reach the view model through this object's viewModel field.
     */
    static final class LoadUsersCallback extends Lambda implements Function1 {

        final AccountFilterViewModel viewModel;

        /**
         * Generic entry point: casts its argument to ResultCallbacks, so any other type throws
         * ClassCastException, and returns Unit as a Kotlin function must.
         */
        @Override
        public Object invoke(Object callbacks) {
            this.invoke((ResultCallbacks) callbacks);
            return Unit.INSTANCE;
        }

        public void invoke(ResultCallbacks callbacks) {
            callbacks.setOnSuccess(new UsersLoadedHandler(this));
            callbacks.setOnFailure(new UsersLoadFailedHandler(this));
        }

        LoadUsersCallback(AccountFilterViewModel viewModel) {
            // Arity 1 for the Kotlin Lambda base class.
            super(1);
            this.viewModel = viewModel;
        }
    }

    /**
     * Registers the loadRegions handlers, which write to the region options holder.
     */
    static final class LoadRegionsCallback extends Lambda implements Function1 {

        final AccountFilterViewModel viewModel;

        @Override
        public Object invoke(Object callbacks) {
            this.invoke((ResultCallbacks) callbacks);
            return Unit.INSTANCE;
        }

        public void invoke(ResultCallbacks callbacks) {
            callbacks.setOnSuccess(new RegionsLoadedHandler(this));
            callbacks.setOnFailure(new RegionsLoadFailedHandler(this));
        }

        LoadRegionsCallback(AccountFilterViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }

    /**
     * Registers the loadFilter handlers; both of them end by loading users and regions.
     */
    static final class LoadFilterCallback extends Lambda implements Function1 {

        final AccountFilterViewModel viewModel;

        @Override
        public Object invoke(Object callbacks) {
            this.invoke((ResultCallbacks) callbacks);
            return Unit.INSTANCE;
        }

        public void invoke(ResultCallbacks callbacks) {
            callbacks.setOnSuccess(new FilterLoadedHandler(this));
            callbacks.setOnFailure(new FilterLoadFailedHandler(this));
        }

        LoadFilterCallback(AccountFilterViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }

    /**
     * Registers the saveFilter handlers, which only touch the loading flag.
     */
    static final class SaveFilterCallback extends Lambda implements Function1 {

        final AccountFilterViewModel viewModel;

        @Override
        public Object invoke(Object callbacks) {
            this.invoke((ResultCallbacks) callbacks);
            return Unit.INSTANCE;
        }

        /**
         * The success handler sets loading to true and the failure handler sets it to false.
         */
        public void invoke(ResultCallbacks callbacks) {
            callbacks.setOnSuccess(new SaveStartedHandler(this));
            callbacks.setOnFailure(new SaveFailedHandler(this));
        }

        SaveFilterCallback(AccountFilterViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }
}

package ru.ralvovia.digitalagro.task.inspection.presentation.execution.recommendation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.attrs.MapperKt;
import app.dictionary.DictionaryBatchUseCase;
import app.dictionary.DictionaryLookupUseCase;
import app.domain.fertilization.FertilizationFormUseCase;
import app.domain.model.DictionaryDomain;
import app.domain.model.DictionaryItemDomain;
import app.fertilization.FertilizationEntry2;
import app.fertilization.domain.ValidationResultDomain;
import app.model.entity.Dictionary;
import app.model.entity.DictionaryEntry;
import app.usecase.BaseUseCase;
import kotlin.Pair;
import kotlin.Unit;

/**
 * One recommendation being edited (the RecommendationActivity's screens share it): its dates,
 * fertilizers and description; the fertilizer dictionaries to pick from and the default
 * consumption unit; and the fertilizer whose form is open, checked by FertilizationFormUseCase.
 */
public final class RecommendationViewModel extends ViewModel {
    /** The dictionaries whose entries can be recommended. */
    static final List<String> FERTILIZER_DICTIONARIES = Arrays.asList("fertilizer", "plantProtectionProducts");

    /** The unit a consumption rate is given in when the entry names none. */
    static final String DEFAULT_UNIT_CODE = "l";

    private final DictionaryBatchUseCase dictionaryBatchUseCase;
    private final DictionaryLookupUseCase dictionaryLookupUseCase;
    private final FertilizationFormUseCase fertilizationFormUseCase;

    private final MutableLiveData<Pair<Date, Date>> dates = new MutableLiveData<>();
    private final MutableLiveData<List<FertilizationEntry2>> fertilizers = new MutableLiveData<>();
    private final MutableLiveData<String> description = new MutableLiveData<>();
    private final MutableLiveData<List<Dictionary>> fertilizerTypes = new MutableLiveData<>();
    private final MutableLiveData<DictionaryEntry> defaultUnit = new MutableLiveData<>();
    private final MutableLiveData<ValidationResultDomain> validationLiveData = new MutableLiveData<>();

    /** The row of the fertilizer list whose value a picker is changing. */
    private Integer selectedPosition;
    /** The fertilizer the form has just confirmed, for the list to add. */
    private FertilizationEntry2 newFertilizer;
    /** The fertilizer the form is checking. */
    private FertilizationEntry2 currentEntry;

    public RecommendationViewModel(DictionaryBatchUseCase dictionaryBatchUseCase, DictionaryLookupUseCase dictionaryLookupUseCase,
            FertilizationFormUseCase fertilizationFormUseCase) {
        this.dictionaryBatchUseCase = dictionaryBatchUseCase;
        this.dictionaryLookupUseCase = dictionaryLookupUseCase;
        this.fertilizationFormUseCase = fertilizationFormUseCase;
    }

    /** The period; the main form's dates row writes it under the name getRecommendationsLiveData. */
    public final MutableLiveData<Pair<Date, Date>> getDates() {
        return dates;
    }

    public final MutableLiveData<Pair<Date, Date>> getRecommendationsLiveData() {
        return dates;
    }

    public final MutableLiveData<List<FertilizationEntry2>> getFertilizers() {
        return fertilizers;
    }

    public final MutableLiveData<List<FertilizationEntry2>> getFertilizersLiveData() {
        return fertilizers;
    }

    public final MutableLiveData<String> getDescription() {
        return description;
    }

    public final MutableLiveData<List<Dictionary>> getFertilizerTypes() {
        return fertilizerTypes;
    }

    public final MutableLiveData<DictionaryEntry> getDefaultUnit() {
        return defaultUnit;
    }

    public final MutableLiveData<ValidationResultDomain> getValidationLiveData() {
        return validationLiveData;
    }

    public final Integer getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final FertilizationEntry2 getNewFertilizer() {
        return newFertilizer;
    }

    public final void setNewFertilizer(FertilizationEntry2 newFertilizer) {
        this.newFertilizer = newFertilizer;
    }

    public final FertilizationEntry2 getCurrentEntry() {
        return currentEntry;
    }

    public final void setCurrentEntry(FertilizationEntry2 currentEntry) {
        this.currentEntry = currentEntry;
    }

    /** Loads the fertilizer dictionaries and the default unit. */
    public final void loadDetails() {
        dictionaryBatchUseCase.execute(FERTILIZER_DICTIONARIES, receiver -> {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) receiver;
            callbacks.setOnSuccess(result -> {
                List<Dictionary> types = new ArrayList<>();
                for (Object dictionary : (List) result) {
                    types.add(MapperKt.toPresentationLink((DictionaryDomain) dictionary));
                }
                fertilizerTypes.setValue(types);
                return Unit.INSTANCE;
            });
            callbacks.setOnFailure(error -> {
                fertilizerTypes.setValue(Collections.emptyList());
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        dictionaryLookupUseCase.execute(new DictionaryLookupUseCase.DictionaryLookupParams(null, DEFAULT_UNIT_CODE), receiver -> {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks) receiver;
            callbacks.setOnSuccess(result -> {
                defaultUnit.setValue(result != null ? MapperKt.toPresentationRef((DictionaryItemDomain) result) : null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** A new recommendation starts with no fertilizers, which the form shows as such. */
    public final void observeDetails() {
        if (fertilizers.getValue() == null) {
            fertilizers.setValue(Collections.emptyList());
        }
    }

    /**
     * Checks the fertilizer of the form: its rate and application method (the method falls back to
     * the default one). The outcome, with the method filled in, goes to getValidationLiveData.
     */
    public final void validate(FertilizationEntry2 entry) {
        currentEntry = entry;
        fertilizationFormUseCase.execute(new FertilizationFormUseCase.Params(entry.getFertilizerRate(), entry.getMethodId()),
                new FormHandler(this));
    }

    @Override
    protected void onCleared() {
        dictionaryBatchUseCase.cancel();
        dictionaryLookupUseCase.cancel();
        fertilizationFormUseCase.cancel();
    }
}

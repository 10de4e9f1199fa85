/*
 * Builds the sowing task's request by adding the culture held in resultLiveData to the base
 * request from buildRequest. The fragment writes the picked culture into that LiveData, and
 * getRequestTemplate reads whatever value it holds at call time. Any missing part becomes null in
 * the SowingAccount.
 */
package app.draderio;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.sowing.SowingCulture;
import app.domain.model.DictionaryItemDomain;
import app.task.TaskSummaryDomain;
import app.domain.sowing.SowingAccount;
import app.domain.sowing.SowingFlags;
import app.farm.sowing.SowingCreateTask;

import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel;

public final class SowingInfoViewModel extends BaseTaskCreationViewModel<SowingFlags, SowingAccount, SowingCreateTask> {

    /**
     * Created on first access through LiveDataInitializer and reused after that. It starts with no
     * value, so getValue returns null until a culture is set.
     */
    private final Lazy resultLiveData$delegate = LazyKt.lazy(LiveDataInitializer.INSTANCE);

    @Override
    protected SowingAccount getRequestTemplate() {
        DictionaryItemDomain dictionaryItemDomain;
        DictionaryItemDomain dictionaryItemDomain2;
        TaskSummaryDomain buildRequest = buildRequest();
        SowingCulture sowingCulture = getResultLiveData().getValue();
        String sort = sowingCulture != null ? sowingCulture.getSort() : null;
        SowingCulture sowingCulture2 = getResultLiveData().getValue();
        if (sowingCulture2 != null) {
            dictionaryItemDomain = new DictionaryItemDomain(sowingCulture2.getCultureId(), null, null, 6);
        } else {
            dictionaryItemDomain = null;
        }
        SowingCulture sowingCulture3 = getResultLiveData().getValue();
        Double rate = sowingCulture3 != null ? sowingCulture3.getRate() : null;
        SowingCulture sowingCulture4 = getResultLiveData().getValue();
        // The unit item is built only when both a culture and its unit id exist. intValue
        // truncates a fractional number, so 3.7 becomes 3. When the unit id is missing, the
        // culture id, sort and rate are still sent.
        if (sowingCulture4 != null) {
            Number unitId = sowingCulture4.getUnitId();
            if (unitId != null) {
                dictionaryItemDomain2 = new DictionaryItemDomain(unitId.intValue(), null, null, 6);
                return new SowingAccount(buildRequest, dictionaryItemDomain, sort, rate, dictionaryItemDomain2);
            }
        }
        dictionaryItemDomain2 = null;
        return new SowingAccount(buildRequest, dictionaryItemDomain, sort, rate, dictionaryItemDomain2);
    }

    /**
     * Returns the same LiveData instance on every call, so the fragment and this model share one
     * culture.
     */
    public final MutableLiveData<SowingCulture> getResultLiveData() {
        return (MutableLiveData) resultLiveData$delegate.getValue();
    }

    public SowingInfoViewModel(SowingCreateTask sowingCreateTask) {
        super(sowingCreateTask);
    }

}

/*
 * Supplies the lazy result of FarmerCheckViewModel. One shared instance serves every view model,
 * while each call returns a new empty live data, so observers get nothing until the check sets a
 * value.
 */
package ru.ralvovia.digitalagro.app.presentation.picker.creation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.domain.model.FarmerResultDomainModel;

// Creates the live data that holds the farmer check result.
final class ResultFactory extends Lambda<MutableLiveData<FarmerResultDomainModel>> implements Function0<MutableLiveData<FarmerResultDomainModel>> {
    public static final ResultFactory INSTANCE = new ResultFactory();

    ResultFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<FarmerResultDomainModel> invoke() {
        return new MutableLiveData<>();
    }
}

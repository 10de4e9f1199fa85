package ru.ralvovia.digitalagro.task.sowing.presentation.culture

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sowing.SowingCulture

/** The culture being edited in SowingCultureActivity: culture, sort and seeding rate with unit. */
class SowingCultureViewModel : ViewModel() {

    private val culture = MutableLiveData<SowingCulture?>()

    fun getCulture(): MutableLiveData<SowingCulture?> = culture
}

package mobile.agro.app.task.tillage.presentation.info

import androidx.lifecycle.MutableLiveData
import app.farm.norroria.NorroriaCreateTask
import app.norroria.TypeOfWork
import app.norroria.domain.NorroriaFlags
import app.norroria.domain.NorroriaWithWork
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel

/**
 * Creation form of a soil tillage / vegetation work task (NorroriaInfoFragment): the common task
 * inputs plus the chosen types of work.
 */
class TillageInfoViewModel(createTask: NorroriaCreateTask) :
    BaseTaskCreationViewModel<NorroriaFlags, NorroriaWithWork, NorroriaCreateTask>(createTask) {

    val typesOfWork = MutableLiveData<List<TypeOfWork>?>()

    override fun getRequestTemplate(): NorroriaWithWork =
        NorroriaWithWork(buildRequest(), typesOfWork.value?.map { it.typeOfWork }.orEmpty())
}

package mobile.agro.app.task.thrashing.info

import app.domain.thrashing.ThrashingAccount
import app.domain.thrashing.ThrashingFlags
import app.farm.thrashing.ThrashingCreateTask
import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel

/** Creation form of a thrashing task: the common task inputs only. */
class ThrashingInfoViewModel(createTask: ThrashingCreateTask) :
    BaseTaskCreationViewModel<ThrashingFlags, ThrashingAccount, ThrashingCreateTask>(createTask) {

    override fun getRequestTemplate(): ThrashingAccount = ThrashingAccount(buildRequest())
}

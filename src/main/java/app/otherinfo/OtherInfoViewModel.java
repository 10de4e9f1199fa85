/*
 * Builds the request for an other-type task by wrapping the base class's buildRequest result in an
 * OtherAccount, adding nothing else. The OtherCreateTask passes straight to the base constructor.
 */
package app.otherinfo;

import app.domain.other.OtherAccount;
import app.domain.other.OtherFlags;
import app.farm.other.OtherCreateTask;

import ru.ralvovia.digitalagro.task.creation.presentation.BaseTaskCreationViewModel;

public final class OtherInfoViewModel extends BaseTaskCreationViewModel<OtherFlags, OtherAccount, OtherCreateTask> {

    @Override protected OtherAccount getRequestTemplate() {
        return new OtherAccount(buildRequest());
    }

    public OtherInfoViewModel(OtherCreateTask otherCreateTask) {
        super(otherCreateTask);
    }

}

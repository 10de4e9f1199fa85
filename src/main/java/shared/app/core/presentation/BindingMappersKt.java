package shared.app.core.presentation;

import app.domain.model.UserDomain;
import app.model.entity.User;

/** Presentation items of the filter and selection lists. */
public final class BindingMappersKt {

    private BindingMappersKt() {
    }

    /** A user of an account as a selectable item (not selected). */
    public static final User toPresentationItem(UserDomain user) {
        return new User(user.getId(), user.getLastName(), user.getFirstName(), user.getEmail(), false, 16);
    }
}

/*
 * Success callback of the fields-loaded check. A non-empty sync work id is published through the
 * getSearchQuery LiveData, and no fields are loaded. A null or zero-length id starts loadFields
 * with the query and forceReload captured by CheckFieldsLoadedAction.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import app.domain.model.CheckFieldsLoadedDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SearchResultHandler extends Lambda implements Function1 {
    final CheckFieldsLoadedAction owner;

    SearchResultHandler(CheckFieldsLoadedAction owner) {
        super(1);
        this.owner = owner;
    }

    public final void invoke(CheckFieldsLoadedDomainModel it) {
        String syncFieldsWorkId;
        boolean isEmpty;
        CharSequence sequence;
        // The labeled block folds null and zero length into a single isEmpty flag. Only an id with
        // at least one character skips loading.
        checkEmpty: {
            syncFieldsWorkId = it.getSyncFieldsWorkId();
            if (syncFieldsWorkId != null) {
                sequence = syncFieldsWorkId;
                if (sequence.length() != 0) {
                    isEmpty = false;
                    break checkEmpty;
                }
            }

            isEmpty = true;
        }

        if (!isEmpty) {
            owner.owner.getSearchQuery().setValue(it.getSyncFieldsWorkId());
        } else {
            owner.owner.loadFields(owner.query, owner.forceReload);
        }

    }

    @Override
    public Object invoke(Object value) {
        CheckFieldsLoadedDomainModel model = (CheckFieldsLoadedDomainModel)value;
        this.invoke(model);
        return Unit.INSTANCE;
    }
}

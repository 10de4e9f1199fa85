/*
 * Builds a FieldAccountDomain summary for one field id by chaining two repository reads: the field
 * comes first, and its account id, if any, drives an account lookup. Every value then has a
 * fallback, so a missing field, account or name still yields a result. Account id, account name
 * and field name fall back to an empty string, the field id falls back to 0, and the culture name
 * may stay null.
 */
package app.field;

import app.data.repo.AccountRepositoryImpl;
import app.data.repo.FieldRepositoryImpl;
import app.domain.model.AccountDomain;
import app.domain.model.DictionaryItemDomain;
import app.field.domain.FieldAccountDomain;
import app.field.domain.FieldDomain;
import app.field.domain.SowingDomain;
import app.norroria.marker.AccountRepository;
import app.norroria.marker.FieldRepository;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class FieldDetailsUseCase extends BaseUseCase {
    private final FieldRepository fieldRepository;
    private final AccountRepository accountRepository;

    @Override
    public Object executeOnBackground(Object params,
        Continuation $completion) {
        // params must be a Number, and its long value is the requested field id.
        long fieldId = ((Number)params).longValue();
        FieldDomain field = ((FieldRepositoryImpl)this.fieldRepository).getField(
            fieldId);
        AccountDomain foundAccount;
        if(field != null) {
            String fieldAccountId = field.getAccountId();
            // The account is fetched only when the field exists and names an account; otherwise it
            // stays null.
            foundAccount = fieldAccountId != null?((AccountRepositoryImpl)this.accountRepository).getAccount(
                fieldAccountId):null;
        } else {
            foundAccount = null;
        }

        String accountId;
        AccountDomain account;
        // Each labeled block picks a value and breaks out early, and any null along the way falls
        // through to the empty-string default.
        accountIdResolved: {
            account = foundAccount;
            if(foundAccount != null) {
                accountId = account.getId();
                if(accountId != null) {
                    break accountIdResolved;
                }
            }

            accountId = "";
        }

        String accountName;
        accountNameResolved: {
            if(account != null) {
                accountName = account.getName();
                if(accountName != null) {
                    break accountNameResolved;
                }
            }

            accountName = "";
        }

        // Uses the id stored on the found field, not the requested one. With no field it is 0, so
        // an unknown id 42 yields ("", "", 0, "", null).
        long resolvedFieldId = field != null?field.getId():0L;

        String fieldName;
        fieldNameResolved: {
            if(field != null) {
                fieldName = field.getName();
                if(fieldName != null) {
                    break fieldNameResolved;
                }
            }

            fieldName = "";
        }

        // Culture is the name of the sowing's culture item, and it stays null if the field, its
        // sowing or the culture item is missing.
        String culture = null;
        if(field != null) {
            SowingDomain sowing = field.getSowing();
            if(sowing != null) {
                DictionaryItemDomain cultureItem = sowing.getCulture();
                if(cultureItem != null) {
                    culture = cultureItem.getName();
                }
            }
        }

        return new FieldAccountDomain(accountId, accountName, resolvedFieldId, fieldName, culture);
    }

    public FieldDetailsUseCase(FieldRepository fieldRepository,
        AccountRepository accountRepository) {
        Intrinsics.checkNotNullParameter(fieldRepository, "fieldRepository");
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        this.fieldRepository = fieldRepository;
        this.accountRepository = accountRepository;
    }
}

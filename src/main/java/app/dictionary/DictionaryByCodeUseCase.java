/*
 * Fetches a dictionary entry by its code. The caller wraps the code in DictionaryByCodeParams, and
 * executeOnBackground unwraps it, hands it to the repository's getEntryByCode and returns that
 * result unchanged. The params class is a value holder whose equality, hash and text form all rest
 * on the code alone.
 */
package app.dictionary;

import app.data.repo.DictionaryRepositoryImpl;
import app.norroria.marker.DictionaryRepository;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryByCodeUseCase extends BaseUseCase {
    private final DictionaryRepository dictionaryRepository;

    @Override
    public Object executeOnBackground(Object params,
        Continuation $completion) {
        // params must be a DictionaryByCodeParams and the repository a DictionaryRepositoryImpl,
        // or the matching cast throws ClassCastException.
        DictionaryByCodeUseCase.DictionaryByCodeParams dictionaryParams = (DictionaryByCodeUseCase.DictionaryByCodeParams)params;
        return ((DictionaryRepositoryImpl)this.dictionaryRepository).getEntryByCode(dictionaryParams.getDictionaryCode());
    }

    public DictionaryByCodeUseCase(DictionaryRepository dictionaryRepository) {
        Intrinsics.checkNotNullParameter(dictionaryRepository, "dictionaryRepository");
        this.dictionaryRepository = dictionaryRepository;
    }

    public static final class DictionaryByCodeParams {
        private final String dictionaryCode;

        public DictionaryByCodeParams(String dictionaryCode) {
            // A null code is rejected when the params are built, so getDictionaryCode never
            // returns null.
            Intrinsics.checkNotNullParameter(dictionaryCode, "dictionaryCode");
            this.dictionaryCode = dictionaryCode;
        }

        public final String getDictionaryCode() {
            return this.dictionaryCode;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof DictionaryByCodeUseCase.DictionaryByCodeParams) {
                    DictionaryByCodeUseCase.DictionaryByCodeParams otherParams = (DictionaryByCodeUseCase.DictionaryByCodeParams)other;
                    if(Intrinsics.areEqual(this.dictionaryCode, otherParams.dictionaryCode)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String codeValue = this.dictionaryCode;
            // The hash is the code string's own hash, so two params with the same code hash alike,
            // as equals requires.
            return codeValue != null?codeValue.hashCode():0;
        }

        @Override
        public String toString() {
            return "Params(dictionaryCode=" + this.dictionaryCode + ")";
        }
    }
}

/*
 * Wraps a dictionary code in DictionaryRemoveParams and, in executeOnBackground, passes it to the
 * repository's getEntriesByDictionary, returning that result as is. Unlike the other use cases
 * shown, this class is not final, so it can be subclassed. The params class compares, hashes and
 * prints by the code alone.
 */
package app.dictionary;

import app.data.repo.DictionaryRepositoryImpl;
import app.norroria.marker.DictionaryRepository;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public class DictionaryRemoveUseCase extends BaseUseCase {
    private final DictionaryRepository dictionaryRepository;

    @Override
    public Object executeOnBackground(Object params,
        Continuation $completion) {
        // params must be a DictionaryRemoveParams and the repository a DictionaryRepositoryImpl,
        // or the matching cast throws ClassCastException.
        DictionaryRemoveUseCase.DictionaryRemoveParams dictionaryParams = (DictionaryRemoveUseCase.DictionaryRemoveParams)params;
        return ((DictionaryRepositoryImpl)this.dictionaryRepository).getEntriesByDictionary(dictionaryParams.getDictionaryCode());
    }

    public DictionaryRemoveUseCase(DictionaryRepository dictionaryRepository) {
        Intrinsics.checkNotNullParameter(dictionaryRepository, "dictionaryRepository");
        this.dictionaryRepository = dictionaryRepository;
    }

    public static final class DictionaryRemoveParams {
        private final String dictionaryCode;

        public DictionaryRemoveParams(String dictionaryCode) {
            // A null code is rejected here, so every params instance carries a non-null code.
            Intrinsics.checkNotNullParameter(dictionaryCode, "dictionaryCode");
            this.dictionaryCode = dictionaryCode;
        }

        public final String getDictionaryCode() {
            return this.dictionaryCode;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof DictionaryRemoveUseCase.DictionaryRemoveParams) {
                    DictionaryRemoveUseCase.DictionaryRemoveParams otherParams = (DictionaryRemoveUseCase.DictionaryRemoveParams)other;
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
            // The hash is the code string's own hash, which matches equals because equals compares
            // the codes with the null-safe Intrinsics.areEqual.
            return codeValue != null?codeValue.hashCode():0;
        }

        @Override
        public String toString() {
            return "Params(dictionaryCode=" + this.dictionaryCode + ")";
        }
    }
}

/*
 * Looks up a single dictionary entry either by numeric id or by code. executeOnBackground checks
 * DictionaryLookupParams in order: a non-null id goes to getEntryById, otherwise a non-null code
 * goes to findEntryByCode. With neither set it returns null without touching the repository. The
 * params class carries both optional keys and compares, hashes and prints by both.
 */
package app.dictionary;

import app.data.repo.DictionaryRepositoryImpl;
import app.norroria.marker.DictionaryRepository;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryLookupUseCase extends BaseUseCase {
    private final DictionaryRepository dictionaryRepository;

    @Override
    public Object executeOnBackground(Object params,
        Continuation $completion) {
        DictionaryLookupUseCase.DictionaryLookupParams dictionaryParams = (DictionaryLookupUseCase.DictionaryLookupParams)params;
        // Id wins when both keys are set, so params with id 7 and any code call only
        // getEntryById(7). The Integer is unboxed only after its null check.
        return dictionaryParams.getId() != null?((DictionaryRepositoryImpl)this.dictionaryRepository).getEntryById(dictionaryParams.getId().intValue()):(dictionaryParams.getCode() != null?((DictionaryRepositoryImpl)this.dictionaryRepository).findEntryByCode(dictionaryParams.getCode()):null);
    }

    public DictionaryLookupUseCase(DictionaryRepository dictionaryRepository) {
        Intrinsics.checkNotNullParameter(dictionaryRepository, "dictionaryRepository");
        this.dictionaryRepository = dictionaryRepository;
    }

    public static final class DictionaryLookupParams {
        private final Integer id;
        private final String code;

        public DictionaryLookupParams() {
            // Mask 3 sets both bits, so the no-argument form yields params with id and code both
            // null, and the lookup then returns null.
            this(null, null, 3);
        }

        public DictionaryLookupParams(Integer id, String code) {
            this.id = id;
            this.code = code;
        }

        // Each set bit of mask leaves the matching argument null.
        public DictionaryLookupParams(Integer id, String code, int mask) {
            // Bit 1 drops the id and bit 2 drops the code. For example, mask 2 with id 5 keeps 5
            // and nulls the code, while mask 0 keeps both.
            this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : code);
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getCode() {
            return this.code;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof DictionaryLookupUseCase.DictionaryLookupParams) {
                    DictionaryLookupUseCase.DictionaryLookupParams otherParams = (DictionaryLookupUseCase.DictionaryLookupParams)other;
                    if(Intrinsics.areEqual(this.id, otherParams.id) && Intrinsics.areEqual(this.code, otherParams.code)) {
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
            Integer idValue = this.id;
            // The result is idHash*31 + codeHash, with 0 for a missing key, so params with both
            // keys null hash to 0.
            int idHash = (idValue != null?idValue.hashCode():0) * 31;
            String codeValue = this.code;
            return idHash + (codeValue != null?codeValue.hashCode():0);
        }

        @Override
        public String toString() {
            return "Params(id=" + this.id + ", code=" + this.code + ")";
        }
    }
}

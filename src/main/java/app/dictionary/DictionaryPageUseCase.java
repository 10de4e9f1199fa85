/*
 * Fetches one page of a dictionary's entries. DictionaryPageParams carries the dictionary code,
 * page size and offset, and executeOnBackground passes all three, in that order, to the
 * repository's getEntriesPage and returns its result. The params class is a value holder whose
 * equality and hash cover all three fields.
 */
package app.dictionary;

import app.data.repo.DictionaryRepositoryImpl;
import app.norroria.marker.DictionaryRepository;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryPageUseCase extends BaseUseCase {
    private final DictionaryRepository dictionaryRepository;

    @Override
    public Object executeOnBackground(Object params,
        Continuation $completion) {
        // params must be a DictionaryPageParams and the repository a DictionaryRepositoryImpl, or
        // the matching cast throws ClassCastException.
        DictionaryPageUseCase.DictionaryPageParams dictionaryParams = (DictionaryPageUseCase.DictionaryPageParams)params;
        return ((DictionaryRepositoryImpl)this.dictionaryRepository).getEntriesPage(
            dictionaryParams.getDictionaryCode(), dictionaryParams.getPageSize(),
            dictionaryParams.getOffset());
    }

    public DictionaryPageUseCase(DictionaryRepository dictionaryRepository) {
        Intrinsics.checkNotNullParameter(dictionaryRepository, "dictionaryRepository");
        this.dictionaryRepository = dictionaryRepository;
    }

    public static final class DictionaryPageParams {
        private final String dictionaryCode;
        private final int pageSize;
        private final int offset;

        /**
         * Only the code is null-checked. pageSize and offset are stored as given with no range
         * check, so zero or negative values reach getEntriesPage unchanged.
         */
        public DictionaryPageParams(String dictionaryCode, int pageSize, int offset) {
            Intrinsics.checkNotNullParameter(dictionaryCode, "dictionaryCode");
            this.dictionaryCode = dictionaryCode;
            this.pageSize = pageSize;
            this.offset = offset;
        }

        public final String getDictionaryCode() {
            return this.dictionaryCode;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final int getOffset() {
            return this.offset;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof DictionaryPageUseCase.DictionaryPageParams) {
                    DictionaryPageUseCase.DictionaryPageParams otherParams = (DictionaryPageUseCase.DictionaryPageParams)other;
                    // Two params are equal only when code, page size and offset all match, so the
                    // next page of the same dictionary (a different offset) is a distinct value.
                    if(Intrinsics.areEqual(this.dictionaryCode, otherParams.dictionaryCode)
                        && this.pageSize == otherParams.pageSize && this.offset == otherParams.offset) {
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
            int codeHash = (codeValue != null?codeValue.hashCode():0) * 31;
            int pageSizeValue = this.pageSize;
            // Takes codeHash*31, adds pageSize, multiplies by 31 and adds offset. For code hash h,
            // page size 20 and offset 40 this gives (31h + 20)*31 + 40, in int arithmetic that may
            // wrap.
            return (codeHash + pageSizeValue) * 31 + this.offset;
        }

        @Override
        public String toString() {
            return "Params(dictionaryCode=" + this.dictionaryCode + ", pageSize=" + this.pageSize
                + ", offset=" + this.offset + ")";
        }
    }
}

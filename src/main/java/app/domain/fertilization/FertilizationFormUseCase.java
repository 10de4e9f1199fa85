/*
 * Checks a fertilization form's rate and method in the background step of BaseUseCase. It uses the
 * dictionary entry with a fixed code to fill in a default method id and to supply a method name.
 * Params holds the two nullable inputs as a value object. The result reports whether the form is
 * valid, whether the rate is missing, the resolved method id and the entry's name.
 */
package app.domain.fertilization;

import app.data.repo.DictionaryRepositoryImpl;
import app.domain.model.DictionaryItemDomain;
import app.fertilization.domain.ValidationResultDomain;
import app.norroria.marker.DictionaryRepository;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;

public final class FertilizationFormUseCase extends BaseUseCase<ValidationResultDomain, FertilizationFormUseCase.Params> {
    private final DictionaryRepository dictionaryRepository;

    /**
     * Both fields may be null, and the no-argument constructor leaves both unset, which yields an
     * invalid result with rateMissing=true.
     */
    public static final class Params {
        private final Double fertilizationRate;
        private final Integer methodId;

        public Params() {
            this(null, null);
        }

        public Params(Double fertilizationRate, Integer methodId) {
            this.fertilizationRate = fertilizationRate;
            this.methodId = methodId;
        }

        public final Double getFertilizationRate() {
            return this.fertilizationRate;
        }

        public final Integer getMethodId() {
            return this.methodId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Params) && Intrinsics.areEqual(this.fertilizationRate, ((Params) obj).fertilizationRate) && Intrinsics.areEqual(this.methodId, ((Params) obj).methodId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Double rate = this.fertilizationRate;
            int methodHash = 0;
            // The rate hash is multiplied by 31 before the method hash is added, and a null field
            // counts as 0, so Params(null, 5) hashes to 5.
            int hashCode = (rate != null ? rate.hashCode() : 0) * 31;
            Integer method = this.methodId;
            if (method != null) {
                methodHash = method.hashCode();
            }
            return hashCode + methodHash;
        }

        @Override
        public String toString() {
            StringBuilder b = new StringBuilder("Params(fertilizationRate=");
            b.append(this.fertilizationRate);
            b.append(", methodId=");
            b.append(this.methodId);
            b.append(")");
            return b.toString();
        }
    }

    public FertilizationFormUseCase(DictionaryRepository dictionaryRepository) {
        Intrinsics.checkNotNullParameter(dictionaryRepository, "dictionaryRepository");
        this.dictionaryRepository = dictionaryRepository;
    }

    // Falls back to the dictionary's fertilization entry when no method is given.
    @Override // app.usecase.BaseUseCase
    public Object executeOnBackground(Params params, Continuation<? super ValidationResultDomain> continuation) {
        boolean hasRate;
        boolean valid;
        if (params.getFertilizationRate() != null) {
            hasRate = true;
        } else {
            hasRate = false;
        }
        String methodName = null;
        // The injected repository must be a DictionaryRepositoryImpl, because any other
        // implementation fails this cast with ClassCastException. The lookup runs on every call,
        // even when a method id is supplied, because the name is always read from the entry.
        DictionaryItemDomain entry = ((DictionaryRepositoryImpl) this.dictionaryRepository).findEntryByCode("podkormka");
        Integer methodId = params.getMethodId();
        // A method id passed in by the caller takes precedence, and the dictionary id is used only
        // when none is given and the entry exists.
        if (methodId == null && entry != null) {
            methodId = Boxing.boxInt(entry.getId());
        }
        // The form is valid only when both the rate and a method id are present. For example, rate
        // 2.5 with no method and an entry id of 7 gives valid=true and methodId=7, while a null
        // rate always gives valid=false.
        if (!hasRate || methodId == null) {
            valid = false;
        } else {
            valid = true;
        }
        boolean rateMissing = false;
        if (!hasRate) {
            rateMissing = true;
        }
        // The name always comes from the dictionary entry, even when the caller supplied a
        // different method id, and it is null when no entry is found.
        if (entry != null) {
            methodName = entry.getName();
        }
        return new ValidationResultDomain(valid, rateMissing, methodId, methodName);
    }
}

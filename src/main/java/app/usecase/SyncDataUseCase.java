/*
 * Background use case that starts a sync through the sync repository, passing the initialSync flag
 * of its Params and the caller's continuation. It returns that call's result. Params holds two
 * flags that both take part in equality, hashing and the text form.
 */
package app.usecase;

import app.data.repo.SyncScheduler;
import app.norroria.marker.SyncRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SyncDataUseCase extends BaseUseCase {

    public static final class Params {
        private final boolean initialSync;
        private final boolean dictionariesOnly;

        public Params(boolean initialSync, boolean dictionariesOnly) {
            this.initialSync = initialSync;
            this.dictionariesOnly = dictionariesOnly;
        }

        public final boolean getInitialSync() {
            return this.initialSync;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity returns true at once; otherwise both flags must match on another Params,
            // and anything else, null included, gives false.
            if (this != obj) {
                if (obj instanceof Params) {
                    Params other = (Params) obj;
                    if (this.initialSync == other.initialSync && this.dictionariesOnly == other.dictionariesOnly) {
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
            // booleans hash as 1 or 0
            int flag = this.initialSync ? 1 : 0; 
            // Working in a byte holds here: the first flag times 31 is 0 or 31, and adding the
            // second gives 0, 1, 31 or 32, all within byte range.
            byte result= (byte)flag; result *= 31 ;
            flag = this.dictionariesOnly ? 1 : 0;
            result+= (byte)flag;

            
            
            // With initialSync true and dictionariesOnly false, 1 times 31 is 31, plus 0 is 31.
            // The byte widens to int unchanged.
            return result;
        }

        @Override
        public String toString() {
            return "Params(initialSync=" + this.initialSync + ", dictionariesOnly=" + this.dictionariesOnly + ")";
        }
    }

    private final SyncRepository syncRepository;

    public SyncDataUseCase(SyncRepository syncRepository) {
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        this.syncRepository = syncRepository;
    }

    @Override
    public Object executeOnBackground(Object params, Continuation continuation) {
        // params must be a Params and the repository a SyncScheduler at runtime, or the casts
        // throw ClassCastException.
        return ((SyncScheduler) syncRepository).startInitialSync(((SyncDataUseCase.Params)params).getInitialSync(),continuation);
    }
}

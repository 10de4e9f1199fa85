/*
 * Creates ViewModels from a map of class-to-Provider entries: an exact key match is tried first,
 * then the first key whose class is a subtype of the requested one, and the chosen Provider builds
 * the instance.
 */
package app.di.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelProvider.Factory
 {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        Intrinsics.checkNotNullParameter(creators, "creators");
        this.creators = creators;
    }

    @Override
    public<T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Provider creator = (Provider)this.creators.get(modelClass);
        if (creator == null) {
            Iterator iterator = this.creators.entrySet().iterator();
            Map.Entry match;

            while(true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }

                Map.Entry creatorEntry = (Map.Entry)iterator.next();
                match = creatorEntry;
                // A key matches when it is the requested class or a subclass of it; if several
                // keys match, the map's iteration order decides which wins.
                if (modelClass.isAssignableFrom((Class)creatorEntry.getKey())) {
                    break;
                }
            }

            if (match != null) {
                creator = (Provider)match.getValue();
            } else {

                creator = null;
            }
        }

        if (creator == null) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and callers
            // receive the checked IllegalAccessException without it being declared.
            throw sneakyThrow(new IllegalAccessException("unknown model class " + modelClass));
        } else {
            try {
                Object created = creator.get();
                return (T) created;
            } catch (Exception e) {
                // Any exception from the Provider is rethrown wrapped, with the original as its
                // cause.
                throw new RuntimeException(e);
            }
        }
    }

    // Throws a checked exception without declaring it on the method.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable passes through unchanged.
        throw (E) thrown;
    }
}

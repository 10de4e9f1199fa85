/*
 * Background use case that stores a batch of photo records. executeOnBackground receives a Params
 * holding a list of PhotoDomain, passes it to the repository's insertNewPhotos, and returns Unit.
 */
package app.camera.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.data.repo.PhotoRepository;
import app.domain.model.PhotoDomain;
import app.core.domain.repository.IPhotoRepository;
import app.usecase.BaseUseCase;

public final class PhotoUseCase extends BaseUseCase {
    @Override
    public Object executeOnBackground(Object params, Continuation continuation) {
        PhotoUseCase.Params photoParams = (PhotoUseCase.Params) params;
        ((PhotoRepository) photoRepository).insertNewPhotos(photoParams.getPhotos());
        return Unit.INSTANCE;
    }

    private final IPhotoRepository photoRepository;

    public PhotoUseCase(IPhotoRepository photoRepository) {
        super();
        Intrinsics.checkNotNullParameter(photoRepository, "photoRepository");
        this.photoRepository = photoRepository;
    }

    /**
     * Value holder whose equals and hashCode depend only on the photos list, so two Params with
     * equal lists compare equal. The list is stored as passed, and null is rejected by the
     * constructor.
     */
    public static final class Params {

        private final List<PhotoDomain> photos;

        public final List<PhotoDomain> getPhotos() {
            return this.photos;
        }

        public Params(List<PhotoDomain> photos) {
            Intrinsics.checkNotNullParameter(photos, "photos");
            this.photos = photos;
        }

        @Override
        public String toString() {
            return "Params(photos=" + this.photos + ")";
        }

        @Override
        public int hashCode() {
            List<PhotoDomain> photos = this.photos;
            return photos != null ? photos.hashCode() : 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof PhotoUseCase.Params) {
                    PhotoUseCase.Params params = (PhotoUseCase.Params) o;
                    if (Intrinsics.areEqual(photos, params.photos)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}

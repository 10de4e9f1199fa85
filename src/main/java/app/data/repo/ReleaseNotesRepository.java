/*
 * Looks up the release note stored for a version code and maps it to a ReleaseNotesDomainModel
 * through ModelMapper.
 */
package app.data.repo;

import app.data.mapper2.ModelMapper;
import app.domain.model.ReleaseNotesDomainModel;
import app.domain.repository.ReleaseNotesStore;
import ru.ralvovia.digitalagro.core.data.db.ReleaseNoteDao;
import ru.ralvovia.digitalagro.core.data.db.ReleaseNoteDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.ReleaseNote;

public final class ReleaseNotesRepository implements ReleaseNotesStore {
    private final ReleaseNoteDao releaseNotesDao;
    private final ModelMapper mapper;

    /**
     * Both arguments are checked for null at construction, so a missing DAO or mapper fails here
     * rather than at the first lookup.
     */
    public ReleaseNotesRepository(ReleaseNoteDao releaseNotesDao, ModelMapper mapper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(releaseNotesDao, "releaseNotesDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.releaseNotesDao = releaseNotesDao;
        this.mapper = mapper;
    }

    /**
     * The DAO is cast to ReleaseNoteDaoImpl, so any other ReleaseNoteDao implementation makes this
     * call fail with ClassCastException. The lookup runs inside this call and its result is
     * returned directly as a plain value.
     */
    public Object getReleaseNotes(int versionCode, kotlin.coroutines.Continuation<? super ReleaseNotesDomainModel> continuation) {
        // No notes stored for this version code gives null.
        ReleaseNote releaseNote = ((ReleaseNoteDaoImpl) releaseNotesDao).getByVersionCode(versionCode);
        return releaseNote != null ? mapper.toReleaseNotes(releaseNote) : null;
    }
}

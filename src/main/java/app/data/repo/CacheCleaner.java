/*
 * Wipes the app's local state when clearLocalData is called: it empties account tables, the field,
 * geo and catalog repositories, the index-image store, release notes, task tables, user data, sync
 * sessions and objects, help requests and notifications. It then deletes the external "accounts"
 * and "Download" directories and the internal files directory, and finally writes PREF_FIRST_BOOT
 * as false in the "prefs_common" preferences. All of this runs in order on the calling thread,
 * because nothing here actually suspends. Several collaborators are held as interface types but
 * cast to concrete classes, so a different implementation would fail with ClassCastException.
 */
package app.data.repo;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import app.agro.client.core.domain.repository.FieldRepository;
import app.norroria.marker.TaskMarkerB;
import app.norroria.marker.TaskMarkerE;
import app.norroria.marker.TaskMarkerG;
import app.norroria.service.CropCatalog;
import app.norroria.service.FieldCatalog;
import app.norroria.service.LaborCatalog;
import app.norroria.service.MachineCatalog;
import app.norroria.service.ReportCatalog;
import app.norroria.service.NorroriaCatalog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.FilesKt;
import ru.ralvovia.digitalagro.core.data.db.AccountDao;
import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker;
import ru.ralvovia.digitalagro.core.data.db.HelpRequestDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.NotificationDao;
import ru.ralvovia.digitalagro.core.data.db.NotificationDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.ReleaseNoteDao;
import ru.ralvovia.digitalagro.core.data.db.ReleaseNoteDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.ReportDaoMarker;
import ru.ralvovia.digitalagro.core.data.db.SyncDao;
import ru.ralvovia.digitalagro.core.data.db.SyncDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;
import ru.ralvovia.digitalagro.core.data.db.TaskDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;
import ru.ralvovia.digitalagro.core.data.db.UserDaoImpl;

public final class CacheCleaner implements TaskMarkerB {
    /**
     * Used only for the file directories and SharedPreferences touched at the end of
     * clearLocalData.
     */
    private final Context appContext;
    /**
     * Held as DbEntityMarker but always used as AccountDao, so the injected object must implement
     * both.
     */
    private final DbEntityMarker accountDao;
    private final NorroriaCatalog fertilizationRepository;
    private final FieldRepository fieldRepository;
    private final TaskMarkerE geoRepository;
    private final TaskMarkerG indexImageRepository;
    private final LaborCatalog inspectionRepository;
    private final NotificationDao notificationsDao;
    private final FieldCatalog otherRepository;
    private final ReleaseNoteDao releaseNotesDao;
    private final CropCatalog sowingRepository;
    private final SyncDao syncSessionDao;
    private final MachineCatalog thrashingRepository;
    private final TaskDao taskDao;
    private final ReportCatalog norroriaRepository;
    private final NorroriaDataMarker userDao;
    private final ReportDaoMarker helpRequestDao;

    /**
     * The steps are plain sequential calls, so if any delete throws, every later step is skipped.
     * In that case files or preferences may survive while some tables are already empty.
     */
    @Override // app.norroria.marker.TaskMarkerB
    public Object clearLocalData(Continuation<? super Unit> continuation) {
        ((AccountDao) this.accountDao).deleteAllFilters();
        ((AccountDao) this.accountDao).deleteAllRegions();
        ((AccountDao) this.accountDao).deleteAllAdministrators();
        ((AccountDao) this.accountDao).deleteAllAccounts();
        ((FieldRepositoryImpl) this.fieldRepository).clear();
        ((GeoRepositoryImpl) this.geoRepository).clear();
        // These six repositories are cleared through their own interfaces, with no cast, so any
        // implementation works here.
        this.inspectionRepository.clear();
        this.fertilizationRepository.clear();
        this.sowingRepository.clear();
        this.norroriaRepository.clear();
        this.thrashingRepository.clear();
        this.otherRepository.clear();
        ((IndexImageRepositoryImpl) this.indexImageRepository).flushDatabase();
        ((ReleaseNoteDaoImpl) this.releaseNotesDao).deleteAll();
        ((TaskDaoImpl) this.taskDao).clearTasks();
        ((TaskDaoImpl) this.taskDao).clearTaskFields();
        ((TaskDaoImpl) this.taskDao).clearTaskPhotos();
        ((TaskDaoImpl) this.taskDao).clearSendReportPhotoResults();
        ((TaskDaoImpl) this.taskDao).clearTaskFilters();
        ((UserDaoImpl) this.userDao).clearAll();
        ((SyncDaoImpl) this.syncSessionDao).clearSessions();
        ((SyncDaoImpl) this.syncSessionDao).clearObjects();
        ((HelpRequestDaoImpl) this.helpRequestDao).deleteAll();
        ((NotificationDaoImpl) this.notificationsDao).deleteAll();
        // getExternalFilesDir returns null when shared storage is unavailable, which is why each
        // directory is null-checked before deletion.
        Context context = this.appContext;
        File externalFilesDir = context.getExternalFilesDir("accounts");
        if (externalFilesDir != null) {
            FilesKt.deleteRecursively(externalFilesDir);
        }
        Context context2 = this.appContext;
        File externalFilesDir2 = context2.getExternalFilesDir("Download");
        if (externalFilesDir2 != null) {
            FilesKt.deleteRecursively(externalFilesDir2);
        }
        Context context3 = this.appContext;
        // deleteRecursively removes the directory itself along with its contents; its boolean
        // result for a partial failure is ignored.
        File filesDir = context3.getFilesDir();
        if (filesDir != null) {
            FilesKt.deleteRecursively(filesDir);
        }
        // Written after the files are deleted; the preferences file lives outside getFilesDir, so
        // this step is not undone by the deletion above. Only PREF_FIRST_BOOT is changed, other
        // keys in "prefs_common" stay, and apply() writes to disk asynchronously.
        SharedPreferences sharedPreferences = this.appContext.getSharedPreferences("prefs_common", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("PREF_FIRST_BOOT", false);
        edit.apply();
        // never true: the preferences object is never the suspension marker
        if ((Object) sharedPreferences == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sharedPreferences;
        }
        // Completes with Unit, so callers awaiting this suspend function resume at once.
        return Unit.INSTANCE;
    }

    /**
     * Parameters arrive in a different order from the field declarations, for example the
     * NorroriaCatalog argument becomes fertilizationRepository and the ReportCatalog argument
     * becomes norroriaRepository.
     */
    public CacheCleaner(Context context, DbEntityMarker dbEntityMarker, ReleaseNoteDao releaseNoteDao, TaskDao taskDao, FieldRepository fieldRepository, TaskMarkerE taskMarkerE, LaborCatalog laborCatalog, NorroriaCatalog norroriaCatalog, CropCatalog cropCatalog, ReportCatalog reportCatalog, MachineCatalog machineCatalog, FieldCatalog fieldCatalog, TaskMarkerG taskMarkerG, NorroriaDataMarker norroriaDataMarker, SyncDao syncDao, ReportDaoMarker reportDaoMarker, NotificationDao notificationDao) {
        this.appContext = context;
        this.accountDao = dbEntityMarker;
        this.releaseNotesDao = releaseNoteDao;
        this.taskDao = taskDao;
        this.fieldRepository = fieldRepository;
        this.geoRepository = taskMarkerE;
        this.inspectionRepository = laborCatalog;
        this.fertilizationRepository = norroriaCatalog;
        this.sowingRepository = cropCatalog;
        this.norroriaRepository = reportCatalog;
        this.thrashingRepository = machineCatalog;
        this.otherRepository = fieldCatalog;
        this.indexImageRepository = taskMarkerG;
        this.userDao = norroriaDataMarker;
        this.syncSessionDao = syncDao;
        this.helpRequestDao = reportDaoMarker;
        this.notificationsDao = notificationDao;
    }
}

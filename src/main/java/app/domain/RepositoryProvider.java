/*
 * Declares twenty-one accessors, one per repository or catalog, so callers reach every data store
 * through one object. The return types come from app.domain.repository, its nested subpackage and
 * app.norroria.service. The interface holds no state and requires no call order. Accessor names
 * and return types are paired exactly as declared, so choose an accessor by the type you need.
 */
package app.domain;

import app.domain.repository.AccountRepository;
import app.norroria.service.CropCatalog;
import app.norroria.service.LaborCatalog;
import app.norroria.service.MachineCatalog;
import app.domain.repository.OrganizationRepository;
import app.domain.repository.OtherRepository;
import app.norroria.service.ReportCatalog;
import app.domain.repository.RoleRepository;
import app.domain.repository.SearchRepository;
import app.domain.repository.SettingsRepository;
import app.norroria.service.TaskFieldMarker;
import app.domain.repository.TaskRepository;
import app.domain.repository.TillageRepository;
import app.domain.repository.UserRepository;
import app.domain.repository.nested.DictionaryRepository;
import app.norroria.service.FieldCatalog;
import app.domain.repository.nested.FieldRepository;
import app.domain.repository.nested.LocaleRepository;
import app.domain.repository.nested.SessionRepository;
import app.domain.repository.nested.SyncRepository;
import app.norroria.service.NorroriaCatalog;

public interface RepositoryProvider {
    /**
     * As examples of that pairing, this accessor yields a TaskFieldMarker, getInspectionRepository
     * a MachineCatalog and getSowingRepository a ReportCatalog.
     */
    TaskFieldMarker getFertilizationRepository();
    OtherRepository getOtherRepository();
    SearchRepository getSearchRepository();
    MachineCatalog getInspectionRepository();
    CropCatalog getThrashingRepository();
    TillageRepository getNorroriaRepository();
    DictionaryRepository getDictionaryRepository();
    TaskRepository getTaskRepository();
    AccountRepository getAccountRepository();
    FieldCatalog getPlantRepository();
    NorroriaCatalog getProtectionRepository();
    FieldRepository getFieldRepository();
    LaborCatalog getPhotoRepository();
    SettingsRepository getSettingsRepository();
    LocaleRepository getLocaleRepository();
    UserRepository getUserRepository();
    RoleRepository getRoleRepository();
    SyncRepository getSyncRepository();
    ReportCatalog getSowingRepository();
    OrganizationRepository getOrganizationRepository();
    SessionRepository getSessionRepository();
}

/*
 * Lists what a component must expose so screen code can obtain fourteen repositories and the
 * locale events. CoreComponent extends this interface, so an implementation of CoreComponent must
 * supply every accessor here as well as its own platform services. Each repository type returned
 * here is an empty subinterface of a shared contract, so callers use that contract's methods under
 * this package's names.
 */
package agro.core.common.base.di;

import agro.core.common.base.domain.repository.AccountRepository;
import agro.core.common.base.domain.repository.DictionaryRepository;
import agro.core.common.base.domain.repository.FieldRepository;
import agro.core.common.base.domain.repository.ImageIndexRepository;
import agro.core.common.base.domain.repository.NotificationsRepository;
import agro.core.common.base.domain.repository.ReleaseNotesRepository;
import agro.core.common.base.domain.repository.SettingsRepository;
import agro.core.common.base.domain.repository.StorageRepository;
import agro.core.common.base.domain.repository.SupportRepository;
import agro.core.common.base.domain.repository.SyncRepository;
import agro.core.common.base.domain.repository.UserRepository;
import agro.core.common.base.domain.repository.WeatherRepository;
import agro.core.common.base.domain.repository.task.InspectionRepository;
import agro.core.common.base.domain.repository.task.TaskRepository;
import app.domain.locale.LocaleEvents;

/**
 * What the screens' component (ru.ralvovia.digitalagro.app.di.AppComponentImpl) takes from the
 * application: the repositories and the locale events.
 */
public interface CoreDependencies {

    UserRepository userRepository();

    AccountRepository accountRepository();

    ReleaseNotesRepository releaseNotesRepository();

    /**
     * Returns this package's SyncRepository. Same-named interfaces in other packages extend the
     * same contract but are separate types, and one cannot be assigned to another.
     */
    SyncRepository syncRepository();

    TaskRepository taskRepository();

    DictionaryRepository dictionaryRepository();

    WeatherRepository weatherRepository();

    FieldRepository fieldRepository();

    ImageIndexRepository imageIndexRepository();

    InspectionRepository inspectionRepository();

    SettingsRepository settingsRepository();

    StorageRepository storageRepository();

    LocaleEvents localeEvents();

    NotificationsRepository notificationsRepository();

    SupportRepository supportRepository();
}

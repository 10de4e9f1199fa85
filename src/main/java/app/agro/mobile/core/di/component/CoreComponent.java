/*
 * Declares six accessors, one for each repository type the component exposes, with no arguments
 * and no other methods. TaskReportRepository here is the imported task-package interface, not the
 * same-named one in the parent repository package.
 */
package app.agro.mobile.core.di.component;

import app.agro.mobile.core.domain.repository.DictionaryRepository;
import app.agro.mobile.core.domain.repository.task.TaskFieldRepository;
import app.agro.mobile.core.domain.repository.task.TaskPhotoRepository;
import app.agro.mobile.core.domain.repository.task.TaskReportRepository;
import app.agro.mobile.core.domain.repository.task.TaskRepository;
import app.agro.mobile.core.domain.repository.task.TaskSyncRepository;

/**
 * The repositories of the data core that DataMappersKt's provide methods hand out.
 */
public interface CoreComponent {
    TaskRepository taskRepository();

    DictionaryRepository dictionaryRepository();

    TaskReportRepository taskReportRepository();

    TaskFieldRepository taskFieldRepository();

    TaskPhotoRepository taskPhotoRepository();

    TaskSyncRepository taskSyncRepository();
}

/*
 * Converts between database entities and domain models in both directions, with one self-contained
 * method per type. Most methods copy fields across and fill unmapped constructor slots with null
 * or an empty string. Several also pass a fixed trailing integer to the domain constructor. Only
 * toInspectionReportDomain uses the dictionary DAO, to resolve a phenophase id into a dictionary
 * item. Lists are rebuilt element by element in source order.
 */
package app.data.mapper2;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.data.mapper.DataMappersKt;
import app.domain.model.AccountDomain;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.HelpRequestDomainModel;
import app.domain.model.Notification;
import app.domain.model.PhotoDomain;
import app.domain.model.ReleaseNoteDomainModel;
import app.domain.model.ReleaseNotesDomainModel;
import app.domain.model.SettingsDomainModel;
import app.domain.model.SyncObjectDomainModel;
import app.domain.model.UserDomain;
import app.domain.model.UserOptionDomainModel;
import app.domain.model.UserRoleDomainModel;
import app.domain.model.field.HarmfulObjectAnswerDomain;
import app.domain.model.field.InspectionPointReportDomain;
import app.domain.model.field.InspectionQuestionAnswerDomain;
import app.domain.model.field.InspectionReportDomain;
import app.task.TaskDomain;
import app.task.TaskStatus;
import app.task.TaskType;
import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.digitalagro.core.data.db.DictionaryDao;
import ru.ralvovia.digitalagro.core.data.db.DictionaryDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryEntry;
import ru.ralvovia.digitalagro.core.data.db.model.DictionaryItem;
import ru.ralvovia.digitalagro.core.data.db.model.HelpRequest;
import ru.ralvovia.digitalagro.core.data.db.model.NotificationType;
import ru.ralvovia.digitalagro.core.data.db.model.ReleaseNote;
import ru.ralvovia.digitalagro.core.data.db.model.Settings;
import ru.ralvovia.digitalagro.core.data.db.model.SyncObject;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionPointReport;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionAnswerFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObjectAnswer;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionQuestionHarmfulObjectFull;
import ru.ralvovia.digitalagro.core.data.db.model.inspection.InspectionReport;
import ru.ralvovia.digitalagro.core.data.db.model.task.Task;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskExecutor;
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskPhoto;
import ru.ralvovia.digitalagro.core.data.db.model.user.User;
import ru.ralvovia.digitalagro.core.data.db.model.user.UserOption;
import ru.ralvovia.digitalagro.core.data.db.model.user.UserRole;

public final class ModelMapper {

	public final DictionaryEntry toDictionary(Dictionary dictionary) {
		Intrinsics.checkNotNullParameter(dictionary, "dictionary");
		// The entry keeps the whole source dictionary next to its id, code and name. The third
		// argument is the same constant string for every dictionary, and the last field is left
		// null.
		return new DictionaryEntry(dictionary.getId(), dictionary, "00000000-0000-0000-0000-00000000001a", dictionary.getCode(), dictionary.getName(), null);
	}

	public final TaskPhoto toTaskPhotoEntity(PhotoDomain photo) {
		Intrinsics.checkNotNullParameter(photo, "photo");
		String id = photo.getId();
		String comment = photo.getComment();
		String taskId = photo.getTaskId();
		Long fieldId = photo.getFieldId();
		String pointId = photo.getPointId();
		String fileUri = photo.getFileUri();
		Date creationDate = photo.getCreationDate();
		// A photo without a creation date is stored with 0L instead of null. The fourth field is
		// always an empty string.
		return new TaskPhoto(id, fileUri, taskId, "", fieldId, pointId, comment, creationDate != null ? creationDate.getTime() : 0L);
	}

	public ModelMapper(DictionaryDao dictionaryDao, Context context) {
		Intrinsics.checkNotNullParameter(dictionaryDao, "dictionaryDao");
		Intrinsics.checkNotNullParameter(context, "context");
		this.dictionaryDao = dictionaryDao;
	}

	public final List<InspectionQuestionAnswerDomain> toInspectionAnswers(InspectionQuestionAnswerFull inspectionQuestionAnswerFull) {
		Intrinsics.checkNotNullParameter(inspectionQuestionAnswerFull, "inspectionQuestionAnswerFull");
		// Never returns an empty list. With harmful objects there is one answer per object, each
		// with no value; otherwise there is a single answer carrying the question's own value. For
		// example, two harmful objects give a two-element list, and none gives one element.
		List<InspectionQuestionAnswerDomain> list = new ArrayList();
		if (!inspectionQuestionAnswerFull.getHarmfulObjects().isEmpty()) {
			for (InspectionQuestionHarmfulObjectFull it : inspectionQuestionAnswerFull.getHarmfulObjects()) {
				// Only the first dictionary entry of a harmful object becomes its option, and an
				// object with no entries gets a null option.
				DictionaryItemDomain option = !it.getDictionaryEntries().isEmpty() ? DataMappersKt.toDomain(it.getDictionaryEntries().get(0)) : null;
				// collectionSizeOrDefault presizes the list to the answer count when the answers
				// are a Collection, and to 10 otherwise.
				ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(it.getAnswers(), 10));
				for (InspectionQuestionHarmfulObjectAnswer inspectionHarmfulObjectAnswer : it.getAnswers()) {
					int questionId = inspectionHarmfulObjectAnswer.getInspectionTemplateQuestionId();
					String answer = inspectionHarmfulObjectAnswer.getAnswer();
					arrayList2.add(new HarmfulObjectAnswerDomain(questionId, answer));
				}
				list.add(new InspectionQuestionAnswerDomain(null, option, arrayList2));
			}
		} else {
			list.add(new InspectionQuestionAnswerDomain(inspectionQuestionAnswerFull.getInspectionQuestionAnswer().getValue(), null, null, 6));
		}
		return list;
	}

	public final SyncObjectDomainModel toSyncObject(SyncObject syncObject) {
		Intrinsics.checkNotNullParameter(syncObject, "syncObject");
		// All five fields, including the completion flag, are copied unchanged.
		return new SyncObjectDomainModel(syncObject.getId(), syncObject.getSyncSessionId(), syncObject.getObjectType(), syncObject.getWorkId(), syncObject.isCompleted());
	}

	public final UserDomain toExecutor(TaskExecutor executor) {
		Intrinsics.checkNotNullParameter(executor, "executor");
		String executorGuid = executor.getExecutorGuid();
		// Names come only from the first linked user. With no users both names are empty strings,
		// and the email is always null.
		return new UserDomain(executorGuid, !executor.getUsers().isEmpty() ? executor.getUsers().get(0).getLastName() : "", !executor.getUsers().isEmpty() ? executor.getUsers().get(0).getFirstName() : "", null);
	}

	public final UserDomain toUserDomain(User user) {
		Intrinsics.checkNotNullParameter(user, "user");
		// Copies id, names and email directly, unlike toExecutor, which has only an id and the
		// first user's names.
		return new UserDomain(user.getId(), user.getLastName(), user.getFirstName(), user.getEmail());
	}

	public final UserOptionDomainModel toUserOptionDomain(UserOption option) {
		Intrinsics.checkNotNullParameter(option, "option");
		// The option id is not carried over, so the domain model's id is always null.
		return new UserOptionDomainModel(null, option.getKey(), option.getValue());
	}

	public final UserRoleDomainModel toUserRoleDomain(UserRole userRole) {
		Intrinsics.checkNotNullParameter(userRole, "userRole");
		// Role name and code are read from the nested role, so the role must be present.
		return new UserRoleDomainModel(userRole.getId(), userRole.getOrganizationId(), userRole.getRole().getName(), userRole.getRole().getCode());
	}

	public final TaskDomain toTaskDomain(Task task) {
		Intrinsics.checkNotNullParameter(task, "task");
		String id = task.getId();
		// Type and status are parsed from the entities' string forms. Each enum value's toString
		// must therefore be accepted by the matching parse.
		TaskType valueOf = TaskType.parse(task.getType().toString());
		TaskStatus valueOf2 = TaskStatus.parse(task.getStatus().toString());
		String name = task.getName();
		String comment = task.getComment();
		Date startDate = DataMappersKt.toDate(task.getStartDate());
		Date endDate = DataMappersKt.toDate(task.getEndDate());
		Long completedDate = task.getCompletedDate();
		// Only the completion date is nullable here, and a missing one stays null. Start, end and
		// creation dates are always converted.
		Date date = completedDate != null ? DataMappersKt.toDate(completedDate.longValue()) : null;
		Date creationDate = DataMappersKt.toDate(task.getCreationDate());
		String accountId = task.getAccountId();
		// The account, executor and author are built from ids alone; the remaining arguments are
		// null, false or zero.
		AccountDomain accountDomain = new AccountDomain(accountId, null, null, null, false, null, false, 0, 0, 510);
		String executorId = task.getExecutorId();
		UserDomain userDomain = new UserDomain(executorId, null, null, null, 14);
		String authorId = task.getAuthorId();
		return new TaskDomain(id, accountDomain, null, name, valueOf, valueOf2, comment, null, startDate, endDate, date, creationDate, userDomain,
				new UserDomain(authorId, null, null, null, 14), task.getVersion(), 132);
	}

	public final app.domain.model.field.InspectionPointReportDomain toInspectionPointReportDomain(InspectionPointReport inspectionPointReport) {
		Intrinsics.checkNotNullParameter(inspectionPointReport, "inspectionPointReport");
		// Description, danger degree and answers are copied as stored, and the two domain fields
		// after them are left null.
		return new InspectionPointReportDomain(inspectionPointReport.getId(), inspectionPointReport.getInspectionPointId(), inspectionPointReport.getInspectionId(), inspectionPointReport.getDescription(), inspectionPointReport.getDegreeOfDanger(), inspectionPointReport.getAnswers(), null, null, 192);
	}

	public final InspectionReportDomain toInspectionReportDomain(InspectionReport inspectionReport) {
		Intrinsics.checkNotNullParameter(inspectionReport, "inspectionReport");
		String id = inspectionReport.getId();
		String inspectionId = inspectionReport.getInspectionId();
		Date creationDate = inspectionReport.getCreationDate();
		Date sendDate = inspectionReport.getSendDate();
		String comment = inspectionReport.getComment();
		Integer phenophaseId = inspectionReport.getPhenophaseId();
		DictionaryItemDomain dictionaryItemDomain = null;
		// The phenophase is resolved through the DAO, which must be a DictionaryDaoImpl. A null
		// id, or an id with no stored entry, leaves the item null without failing.
		if (phenophaseId != null) {
			DictionaryItem ent = ((DictionaryDaoImpl) this.dictionaryDao).getEntryById(phenophaseId);
			if (ent != null) {
				dictionaryItemDomain = DataMappersKt.toDomain(ent);
			}
		}
		return new InspectionReportDomain(id, inspectionId, dictionaryItemDomain, inspectionReport.getCropCondition(), comment, creationDate, sendDate, null, 128);
	}

	public final Notification toNotificationDomain(ru.ralvovia.digitalagro.core.data.db.model.Notification notification) {
		Intrinsics.checkNotNullParameter(notification, "notification");
		String id = notification.getId();
		String title = notification.getTitle();
		String description = notification.getDescription();
		boolean isViewed = notification.isViewed();
		long createdDate = notification.getCreatedDate();
		String objectId = notification.getObjectId();
		app.domain.model.Notification.NotificationType notificationType;
		NotificationType notificationType2 = notification.getNotificationType();
		// Each of the seven stored types maps to the domain constant of the same name. Any other
		// constant throws NoWhenBranchMatchedException, and a null type fails at the switch with a
		// NullPointerException.
		switch (notificationType2) {
			case REPORT_CREATED:
				notificationType = Notification.NotificationType.REPORT_CREATED;
				break;
			case REPORT_APPROVED:
				notificationType = Notification.NotificationType.REPORT_APPROVED;
				break;
			case REPORT_REJECTED:
				notificationType = Notification.NotificationType.REPORT_REJECTED;
				break;
			case REPORT_FIXED:
				notificationType = Notification.NotificationType.REPORT_FIXED;
				break;
			case REPORT_NEW_FERTILIZATION_TASK:
				notificationType = Notification.NotificationType.REPORT_NEW_FERTILIZATION_TASK;
				break;
			case REPORT_NEW_THRASHING_TASK:
				notificationType = Notification.NotificationType.REPORT_NEW_THRASHING_TASK;
				break;
			case REPORT_NEW_INSPECTION_TASK:
				notificationType = Notification.NotificationType.REPORT_NEW_INSPECTION_TASK;
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		return new Notification(id, title, description, isViewed, createdDate, objectId, notificationType);
	}

	public final PhotoDomain toPhotoDomain(TaskPhoto taskPhoto) {
		Intrinsics.checkNotNullParameter(taskPhoto, "taskPhoto");
		String id = taskPhoto.getId();
		String comment = taskPhoto.getComment();
		String taskId = taskPhoto.getTaskId();
		Long fieldId = taskPhoto.getFieldId();
		String fieldPointId = taskPhoto.getFieldPointId();
		String imageUri = taskPhoto.getImageUri();
		// The fourth and eighth domain arguments are passed as null, and the entity's creation
		// time is not read.
		return new PhotoDomain(id, imageUri, taskId, null, fieldId, fieldPointId, comment, null, 136);
	}

	public final ReleaseNotesDomainModel toReleaseNotes(ReleaseNote releaseNote) {
		Intrinsics.checkNotNullParameter(releaseNote, "releaseNote");
		int id = releaseNote.getId();
		int versionCode = releaseNote.getVersionCode();
		Iterable<ru.ralvovia.agro.nsi.releasenotes.ReleaseNote> notes = releaseNote.getNotes().getItems();
		// Release note items are mapped in order into a list presized from the item count.
		List<ReleaseNoteDomainModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notes, 10));
		for (ru.ralvovia.agro.nsi.releasenotes.ReleaseNote releaseNoteDomain : notes) {
			arrayList.add(new ReleaseNoteDomainModel(releaseNoteDomain.getName(), releaseNoteDomain.getDescription()));
		}
		return new ReleaseNotesDomainModel(id, versionCode, arrayList);
	}

	public final SettingsDomainModel toSettingsDomain(Settings settings) {
		Intrinsics.checkNotNullParameter(settings, "settings");
		int photoQuality = settings.getPhotoQuality();
		double cloud = settings.getCloud();
		boolean notifications = settings.getNotifications();
		boolean sources = settings.getSources();
		// The domain constructor takes sources third and notifications fourth, the reverse of the
		// order the values are read above; keep that order when editing.
		return new SettingsDomainModel(photoQuality, cloud, sources, notifications);
	}

	public final DictionaryItem toDictionaryEntry(DictionaryEntryFull dictionaryEntryFull, int sortOrder, String dictionaryCode) {
		Intrinsics.checkNotNullParameter(dictionaryEntryFull, "dictionaryEntryFull");
		Intrinsics.checkNotNullParameter(dictionaryCode, "dictionaryCode");
		// Sort order and dictionary code come from the caller, not the entry. The full source
		// entry is stored alongside its name and code.
		return new DictionaryItem(dictionaryEntryFull.getId(), sortOrder, dictionaryCode, dictionaryEntryFull, dictionaryEntryFull.getName(), dictionaryEntryFull.getCode());
	}

	public final HelpRequest toHelpRequest(HelpRequestDomainModel hr) {
		Intrinsics.checkNotNullParameter(hr, "hr");
		return new HelpRequest(hr.getId(), hr.getText(), hr.getImages());
	}

	public final UserOption toUserOptionEntity(UserOptionDomainModel option) {
		Intrinsics.checkNotNullParameter(option, "option");
		// Options produced by toUserOptionDomain carry a null id, so mapping one back here gives
		// an entity with a null id.
		return new UserOption(option.getId(), option.getKey(), option.getValue());
	}

	/**
	 * Read only by toInspectionReportDomain.
	 */
	private final DictionaryDao dictionaryDao;
}

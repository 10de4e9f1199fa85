/*
 * An immutable record of one work task. It holds a string id, the owning account, the list of
 * fields the task covers, name, type, status and description, plus an optional phenophase. It also
 * carries start and end dates, an optional completion date and an optional executor. The
 * constructor rejects nulls in nine of the twelve parameters, leaving phenophase, completion date
 * and executor nullable. equals, hashCode and toString all walk the twelve fields in declaration
 * order, including the fields that have no getter here.
 */
package app.agro.mobile.data.model.task;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import app.model.entity.Account2;
import app.model.entity.DictionaryEntry;
import app.model.entity.User;
import app.data.field.Field2;
import app.task.TaskStatus;
import app.task.TaskType;

public final class Task {
    private final String id;
    private final Account2 account;
    /**
     * The caller's list is stored as given, so its contents, and therefore this task's equality
     * and hash, follow any later change to that list.
     */
    private final List<Field2> fields;
    private final String name;
    private final TaskType type;
    private final TaskStatus status;
    private final String description;
    private final DictionaryEntry phenophase;
    private final Date startDate;
    private final Date endDate;
    /**
     * Nullable and without a getter here; it still takes part in equals, hashCode and toString.
     */
    private final Date completedDate;
    private final User executor;

    /**
     * The nine checks run before any field is assigned, so a null in id, account, fields, name,
     * type, status, description, startDate or endDate throws and no Task is created.
     * dictionaryEntry, date and user are stored without checks as phenophase, completedDate and
     * executor.
     */
    public Task(String id, Account2 account, List<Field2> fields, String name, TaskType type, TaskStatus status, String description, DictionaryEntry dictionaryEntry, Date startDate, Date endDate, Date date, User user) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        this.id = id;
        this.account = account;
        this.fields = fields;
        this.name = name;
        this.type = type;
        this.status = status;
        this.description = description;
        this.phenophase = dictionaryEntry;
        this.startDate = startDate;
        this.endDate = endDate;
        this.completedDate = date;
        this.executor = user;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final User getExecutor() {
        return this.executor;
    }

    public final List<Field2> getFields() {
        return this.fields;
    }

    public final DictionaryEntry getPhenophase() {
        return this.phenophase;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final TaskStatus getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // fields is compared with List.equals, so two tasks with the same fields in a
            // different order are not equal.
            return (obj instanceof Task) && Intrinsics.areEqual((Object) this.id, (Object) ((Task) obj).id) && Intrinsics.areEqual(this.account, ((Task) obj).account) && Intrinsics.areEqual(this.fields, ((Task) obj).fields) && Intrinsics.areEqual((Object) this.name, (Object) ((Task) obj).name) && Intrinsics.areEqual(this.type, ((Task) obj).type) && Intrinsics.areEqual(this.status, ((Task) obj).status) && Intrinsics.areEqual((Object) this.description, (Object) ((Task) obj).description) && Intrinsics.areEqual(this.phenophase, ((Task) obj).phenophase) && Intrinsics.areEqual(this.startDate, ((Task) obj).startDate) && Intrinsics.areEqual(this.endDate, ((Task) obj).endDate) && Intrinsics.areEqual(this.completedDate, ((Task) obj).completedDate) && Intrinsics.areEqual(this.executor, ((Task) obj).executor);
        } else {
            return true;
        }
    }

    public int hashCode() {
        String str = this.id;
        int executorHash = 0;
        // The hash is the usual polynomial in 31 over the twelve field hashes in declaration
        // order: h = (...((h1 * 31 + h2) * 31 + h3)...) * 31 + h12. For an id of "a" (hash 97),
        // the first step gives 97 * 31 = 3007 before the account hash is added. The null guards on
        // constructor-checked fields never fire for instances built through the constructor.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Account2 account = this.account;
        int hashCode2 = (hashCode + (account != null ? account.hashCode() : 0)) * 31;
        List<Field2> list = this.fields;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.name;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        TaskType taskType = this.type;
        int hashCode5 = (hashCode4 + (taskType != null ? taskType.hashCode() : 0)) * 31;
        TaskStatus taskStatus = this.status;
        int hashCode6 = (hashCode5 + (taskStatus != null ? taskStatus.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode7 = (hashCode6 + (str3 != null ? str3.hashCode() : 0)) * 31;
        DictionaryEntry dictionaryEntry = this.phenophase;
        int hashCode8 = (hashCode7 + (dictionaryEntry != null ? dictionaryEntry.hashCode() : 0)) * 31;
        Date date = this.startDate;
        int hashCode9 = (hashCode8 + (date != null ? date.hashCode() : 0)) * 31;
        Date date2 = this.endDate;
        int hashCode10 = (hashCode9 + (date2 != null ? date2.hashCode() : 0)) * 31;
        Date date3 = this.completedDate;
        int hashCode11 = (hashCode10 + (date3 != null ? date3.hashCode() : 0)) * 31;
        User user = this.executor;
        // A null executor adds 0, so a task without an executor hashes as though the last term
        // were zero.
        if (user != null) {
            executorHash = user.hashCode();
        }
        return hashCode11 + executorHash;
    }

    /**
     * Prints every field, including account, name, type and completedDate, which have no getters
     * here.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Task(id=");
        sb.append(this.id);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", phenophase=");
        sb.append(this.phenophase);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", completedDate=");
        sb.append(this.completedDate);
        sb.append(", executor=");
        sb.append(this.executor);
        sb.append(")");
        return sb.toString();
    }
}

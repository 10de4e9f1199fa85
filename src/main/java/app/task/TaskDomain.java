/*
 * Holds one task: its id, owning account, the fields it covers, name, type, status, description,
 * optional phenophase, its start, end, completion and creation dates, executor, author and a
 * version number. The masked constructor fills defaults for optional arguments and forwards to the
 * full constructor, which null-checks the required ones. copy and copy$default derive modified
 * instances through the same checks. Equality, hashing and toString cover all fifteen fields, so
 * two tasks that differ only in version are unequal.
 */
package app.task;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import app.domain.model.AccountDomain;
import app.domain.model.DictionaryItemDomain;
import app.domain.model.UserDomain;
import app.field.domain.FieldDomain;

public final class TaskDomain {
    private final AccountDomain account;
    private final UserDomain author;
    /**
     * May be null. The masked constructor defaults it to null through bit 1024.
     */
    private final Date completedDate;
    private final Date creationDate;
    private final String description;
    private final Date endDate;
    private final UserDomain executor;
    /**
     * Required non-null. The masked constructor defaults it to the shared empty list through bit
     * 4.
     */
    private final List<FieldDomain> fields;
    private final String id;
    private final String name;
    /**
     * Optional and may be null. It is not null-checked in either constructor or in copy.
     */
    private final DictionaryItemDomain phenophase;
    private final Date startDate;
    /**
     * Required non-null. The masked constructor defaults it to PLANNED through bit 32.
     */
    private final TaskStatus status;
    private final TaskType type;
    /**
     * Takes part in equals and hashCode, so any change of version makes two otherwise identical
     * tasks unequal.
     */
    private final long version;

    /**
     * Mask bits select defaults: 4 empty fields list, 32 PLANNED status, 64 empty description, 128
     * null phenophase, 1024 null completedDate, 2048 null creationDate, 4096 null executor, 8192
     * null author, 16384 version 0. Bits 1, 2, 8, 16, 256 and 512 have no default here, so id,
     * account, name, type, startDate and endDate must always be supplied. For example, mask 36 (4
     * + 32) with null fields and status produces an empty list and PLANNED.
     */
    public TaskDomain(String id, AccountDomain account, List fields, String name, TaskType type, TaskStatus status, String description, DictionaryItemDomain phenophase, Date startDate, Date endDate, Date completedDate, Date creationDate, UserDomain executor, UserDomain author, long version, int i) {
        this(id, account, (i & 4) != 0 ? EmptyList.INSTANCE : fields, name, type, (i & 32) != 0 ? TaskStatus.PLANNED : status, (i & 64) != 0 ? "" : description, (i & 128) != 0 ? null : phenophase, startDate, endDate, (i & 1024) != 0 ? null : completedDate, (i & 2048) != 0 ? null : creationDate, (i & 4096) != 0 ? null : executor, (i & 8192) != 0 ? null : author, (i & 16384) != 0 ? 0 : version);
    }

    public TaskDomain(String id, AccountDomain account, List<FieldDomain> fields, String name, TaskType type, TaskStatus status, String description, DictionaryItemDomain phenophase, Date startDate, Date endDate, Date completedDate, Date creationDate, UserDomain executor, UserDomain author, long version) {
        // id, account, fields, name, type, status, description, startDate and endDate are
        // required. A null one throws before any field is set. phenophase, completedDate,
        // creationDate, executor and author may be null.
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
        this.phenophase = phenophase;
        this.startDate = startDate;
        this.endDate = endDate;
        this.completedDate = completedDate;
        this.creationDate = creationDate;
        this.executor = executor;
        this.author = author;
        this.version = version;
    }

    public static TaskDomain copy$default(TaskDomain taskDomain, String id, AccountDomain account, List fields, String name, TaskType type, TaskStatus status, String description, DictionaryItemDomain phenophase, Date startDate, Date endDate, Date completedDate, Date creationDate, UserDomain executor, UserDomain author, long version, int i) {
        // Each set bit keeps the source's value for that position, with bits 1 through 16384
        // following constructor order (1 id, 2 account, 4 fields, up to 16384 version). For
        // example, mask 32735 (32767 minus 32) copies everything except status, which comes from
        // the argument. Unlike the masked constructor, every position here has a fallback.
        return taskDomain.copy((i & 1) != 0 ? taskDomain.id : id, (i & 2) != 0 ? taskDomain.account : account, (i & 4) != 0 ? taskDomain.fields : fields, (i & 8) != 0 ? taskDomain.name : name, (i & 16) != 0 ? taskDomain.type : type, (i & 32) != 0 ? taskDomain.status : status, (i & 64) != 0 ? taskDomain.description : description, (i & 128) != 0 ? taskDomain.phenophase : phenophase, (i & 256) != 0 ? taskDomain.startDate : startDate, (i & 512) != 0 ? taskDomain.endDate : endDate, (i & 1024) != 0 ? taskDomain.completedDate : completedDate, (i & 2048) != 0 ? taskDomain.creationDate : creationDate, (i & 4096) != 0 ? taskDomain.executor : executor, (i & 8192) != 0 ? taskDomain.author : author, (i & 16384) != 0 ? taskDomain.version : version);
    }

    public final TaskDomain copy(String id, AccountDomain account, List<FieldDomain> fields, String name, TaskType type, TaskStatus status, String description, DictionaryItemDomain phenophase, Date startDate, Date endDate, Date completedDate, Date creationDate, UserDomain executor, UserDomain author, long version) {
        // These are the same required-argument checks as the full constructor, so a copy can never
        // set a required value to null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        return new TaskDomain(id, account, fields, name, type, status, description, phenophase, startDate, endDate, completedDate, creationDate, executor, author, version);
    }

    public final AccountDomain getAccount() {
        return this.account;
    }

    public final UserDomain getAuthor() {
        return this.author;
    }

    public final Date getCompletedDate() {
        return this.completedDate;
    }

    public final Date getCreationDate() {
        return this.creationDate;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final UserDomain getExecutor() {
        return this.executor;
    }

    public final List<FieldDomain> getFields() {
        return this.fields;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final DictionaryItemDomain getPhenophase() {
        return this.phenophase;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final TaskStatus getStatus() {
        return this.status;
    }

    public final TaskType getType() {
        return this.type;
    }

    public final long getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares fields in constructor order and stops at the first mismatch. fields uses
            // list equality, so the order of its entries matters. version is compared as a
            // primitive.
            return (obj instanceof TaskDomain) && Intrinsics.areEqual((Object) this.id, (Object) ((TaskDomain) obj).id) && Intrinsics.areEqual((Object) this.account, (Object) ((TaskDomain) obj).account) && Intrinsics.areEqual((Object) this.fields, (Object) ((TaskDomain) obj).fields) && Intrinsics.areEqual((Object) this.name, (Object) ((TaskDomain) obj).name) && Intrinsics.areEqual((Object) this.type, (Object) ((TaskDomain) obj).type) && Intrinsics.areEqual((Object) this.status, (Object) ((TaskDomain) obj).status) && Intrinsics.areEqual((Object) this.description, (Object) ((TaskDomain) obj).description) && Intrinsics.areEqual((Object) this.phenophase, (Object) ((TaskDomain) obj).phenophase) && Intrinsics.areEqual((Object) this.startDate, (Object) ((TaskDomain) obj).startDate) && Intrinsics.areEqual((Object) this.endDate, (Object) ((TaskDomain) obj).endDate) && Intrinsics.areEqual((Object) this.completedDate, (Object) ((TaskDomain) obj).completedDate) && Intrinsics.areEqual((Object) this.creationDate, (Object) ((TaskDomain) obj).creationDate) && Intrinsics.areEqual((Object) this.executor, (Object) ((TaskDomain) obj).executor) && Intrinsics.areEqual((Object) this.author, (Object) ((TaskDomain) obj).author) && this.version == ((TaskDomain) obj).version;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int authorHash = 0;
        // Each step adds one field's hash (0 for null) to the running total and multiplies by 31.
        // The author step is written out separately to handle its null case.
        int afterId = (id != null ? id.hashCode() : 0) * 31;
        AccountDomain account = this.account;
        int afterAccount = (afterId + (account != null ? account.hashCode() : 0)) * 31;
        List<FieldDomain> fields = this.fields;
        int afterFields = (afterAccount + (fields != null ? fields.hashCode() : 0)) * 31;
        String name = this.name;
        int afterName = (afterFields + (name != null ? name.hashCode() : 0)) * 31;
        TaskType type = this.type;
        // Enum constants use identity-based hashCode. So this task hash can differ between JVM
        // runs and is only meaningful within one process.
        int afterType = (afterName + (type != null ? type.hashCode() : 0)) * 31;
        TaskStatus status = this.status;
        int afterStatus = (afterType + (status != null ? status.hashCode() : 0)) * 31;
        String description = this.description;
        int afterDescription = (afterStatus + (description != null ? description.hashCode() : 0)) * 31;
        DictionaryItemDomain phenophase = this.phenophase;
        int afterPhenophase = (afterDescription + (phenophase != null ? phenophase.hashCode() : 0)) * 31;
        Date startDate = this.startDate;
        int afterStartDate = (afterPhenophase + (startDate != null ? startDate.hashCode() : 0)) * 31;
        Date endDate = this.endDate;
        int afterEndDate = (afterStartDate + (endDate != null ? endDate.hashCode() : 0)) * 31;
        Date completedDate = this.completedDate;
        int afterCompletedDate = (afterEndDate + (completedDate != null ? completedDate.hashCode() : 0)) * 31;
        Date creationDate = this.creationDate;
        int afterCreationDate = (afterCompletedDate + (creationDate != null ? creationDate.hashCode() : 0)) * 31;
        UserDomain executor = this.executor;
        int afterExecutor = (afterCreationDate + (executor != null ? executor.hashCode() : 0)) * 31;
        UserDomain author = this.author;
        if (author != null) {
            authorHash = author.hashCode();
        }
        int afterAuthor = (afterExecutor + authorHash) * 31;
        long version = this.version;
        // version is folded from 64 to 32 bits by XORing its halves. It is added last, without a
        // final multiply by 31.
        return afterAuthor + ((int) (version ^ (version >>> 32)));
    }

    @Override
    public String toString() {
        // Nested values such as account, fields and users appear through their own toString forms.
        // The output can grow long for tasks with many fields.
        StringBuilder builder = new StringBuilder("TaskDomain(id=");
        builder.append(this.id);
        builder.append(", account=");
        builder.append(this.account);
        builder.append(", fields=");
        builder.append(this.fields);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", phenophase=");
        builder.append(this.phenophase);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", completedDate=");
        builder.append(this.completedDate);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(", executor=");
        builder.append(this.executor);
        builder.append(", author=");
        builder.append(this.author);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Holds one task record and converts it to and from kotlinx.serialization formats. The nested
 * $serializer describes 19 optional elements, indices 0 to 18. Its deserialize collects whatever
 * elements the input supplies, along with a bit mask of which ones arrived, and hands both to the
 * mask-taking constructor, which fills every absent property with its default. serialize delegates
 * to writeSelf, which compares each property with those same defaults and leaves out matching ones
 * unless the encoder asks for defaults. Companion exposes the serializer, and the no-argument
 * constructor builds an all-default instance through the other mask constructor.
 */
package ru.ralvovia.agro.nsi.task;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.copy.User;

/**
 * Several places must agree: the descriptor order, the childSerializers order, the indices used to
 * decode and encode, and the mask bits. Element n is guarded by bit 1 << n in both constructors,
 * so reordering any one of them moves values into the wrong property.
 */
@kotlinx.serialization.Serializable
public final class TaskInfo {

  /**
   * Created once at class load through the marker-taking constructor with a null marker; callers
   * reach the serializer through Companion.serializer().
   */
  public static final Companion Companion = new Companion(null);

  /** The identifier of the task. Optional parameter. */
  private String id;

  /** The name of the task. Optional parameter. */
  private String name;

  /** The type of the task. */
  private TaskType type;

  /** The status of the task. */
  private TaskStatus status;

  /** Whether the task is a simple update. Optional parameter. */
  private boolean simpleUpdate;

  /** The company of the task. Optional parameter. */
  private Option company;

  /** The author of the task. Optional parameter. */
  private User author;

  /** The executor of the task. Optional parameter. */
  private User executor;

  /** The comment on the task. Optional parameter. */
  private String comment;

  /** The creation date of the task. Optional parameter. */
  private long creationDate;

  /** If not equal to null - the date when the task was deleted. Optional parameter. */
  private Long deletedDate;

  /** The completion date of the task. Optional parameter. */
  private Long completionDate;

  /** The start date of the task. Optional parameter. */
  private Long startDate;

  /** The end date of the task. Optional parameter. */
  private Long endDate;

  /** The report of the task. Optional parameter. */
  private Option report;

  /** The fields included into the task. */
  private List<Option> fields;

  /** The phenophase of the task. Optional parameter. */
  private Option phenophase;

  /** Data version, serialized as "v". Optional parameter. */
  private final long version;

  /** Whether the task needs approval. Optional parameter. */
  private boolean needApproval;

  /**
   * Static entry point to the serializer; it holds no state of its own.
   */
  public static final class Companion {

    private Companion() {
    }

    /**
     * The marker argument is ignored and only sets this signature apart from the private
     * no-argument one; the Companion field passes null.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Returns the shared singleton, so every call yields the same serializer object.
     */
    public final KSerializer<TaskInfo> serializer() {
      return $serializer.INSTANCE;
    }
  }

  /**
   * Stateless singleton mapping TaskInfo to the 19 descriptor elements; all per-call state lives
   * in the locals of deserialize and serialize.
   */
  public static final class $serializer implements GeneratedSerializer<TaskInfo> {

    public static final $serializer INSTANCE;
    private static final SerialDescriptor $$serialDesc;

    static {
      // INSTANCE must exist before the descriptor is built, because the descriptor is given this
      // serializer as its owner.
      INSTANCE = new $serializer();
      // 19 is the element count, and every addElement call below passes true, which marks each
      // element optional so the input may omit it.
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.TaskInfo", INSTANCE, 19);
      descriptor.addElement("id", true);
      descriptor.addElement("name", true);
      descriptor.addElement("type", true);
      descriptor.addElement("status", true);
      descriptor.addElement("simpleUpdate", true);
      descriptor.addElement("company", true);
      descriptor.addElement("author", true);
      descriptor.addElement("executor", true);
      descriptor.addElement("comment", true);
      descriptor.addElement("creationDate", true);
      descriptor.addElement("deletedDate", true);
      descriptor.addElement("completionDate", true);
      descriptor.addElement("startDate", true);
      descriptor.addElement("endDate", true);
      descriptor.addElement("report", true);
      descriptor.addElement("fields", true);
      descriptor.addElement("phenophase", true);
      // The version property travels under the key "v" rather than its field name, and toString
      // labels it the same way.
      descriptor.addElement("v", true);
      descriptor.addElement("needApproval", true);
      $$serialDesc = descriptor;
    }

    private $serializer() {
    }

    /**
     * Returns one serializer per element in descriptor order, index 0 first. Nullable wrappers
     * appear only where the element may hold null, such as company at index 5 and the four Long
     * dates at 10 to 13.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE,
        StringSerializer.INSTANCE,
        new EnumSerializer("ru.ralvovia.agro.nsi.task.TaskType", TaskType
          .values()),
        new EnumSerializer("ru.ralvovia.agro.nsi.task.TaskStatusEnum", TaskStatus.allValues()),
        BooleanSerializer.INSTANCE,
        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE),
        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE),
        StringSerializer.INSTANCE,
        LongSerializer.INSTANCE,
        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
        new kotlinx.serialization.internal.ArrayListSerializer(
          Option.$serializer.INSTANCE),
        kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
        LongSerializer.INSTANCE,
        BooleanSerializer.INSTANCE};
    }

    /**
     * Returns the descriptor built in the static block, so format code sees the same 19 names and
     * optional flags that deserialize and serialize use.
     */
    @Override
    public SerialDescriptor getDescriptor() {
      return $$serialDesc;
    }

    /**
     * Reads one TaskInfo either in fixed order or key by key, records in mask which elements were
     * read, and lets the mask constructor supply defaults for the rest.
     */
    @Override
    public TaskInfo deserialize(Decoder decoder) {
      SerialDescriptor descriptor = $$serialDesc;
      kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
      // Bit n is set when element n is read; reading only name and v, for example, gives 2 |
      // 0x20000 = 0x20002.
      int mask = 0;
      String id;
      String name;
      TaskType type;
      TaskStatus status;
      boolean simpleUpdate;
      Option company;
      User author;
      User executor;
      String comment;
      long creationDate;
      Long deletedDate;
      Long completionDate;
      Long startDate;
      Long endDate;
      Option report;
      List fields;
      Option phenophase;
      long version;
      boolean needApproval;
      // When the decoder reports sequential mode, all 19 elements are read by index in declaration
      // order without asking for keys.
      if (input.decodeSequentially()) {
        id = input.decodeStringElement(descriptor, 0);
        name = input.decodeStringElement(descriptor, 1);
        // The trailing null is the previous value, and none exists in sequential mode; the cast
        // narrows the raw enum result to TaskType.
        type = (TaskType) input.decodeSerializableElement(descriptor, 2, new EnumSerializer(
          "ru.ralvovia.agro.nsi.task.TaskType", TaskType.values()), null);
        // The status enum uses the serial name ru.ralvovia.agro.nsi.task.TaskStatusEnum with the
        // constants from TaskStatus.allValues(). childSerializers and writeSelf use the same name
        // and array, and all three must stay in step.
        status = (TaskStatus) input.decodeSerializableElement(descriptor, 3, new EnumSerializer(
          "ru.ralvovia.agro.nsi.task.TaskStatusEnum", TaskStatus.allValues()), null);
        simpleUpdate = input.decodeBooleanElement(descriptor, 4);
        company = input
          .decodeNullableSerializableElement(descriptor, 5, Option.$serializer.INSTANCE, null);
        author = input
          .decodeNullableSerializableElement(descriptor, 6, User.$serializer.INSTANCE, null);
        executor = input
          .decodeNullableSerializableElement(descriptor, 7, User.$serializer.INSTANCE, null);
        comment = input.decodeStringElement(descriptor, 8);
        creationDate = input.decodeLongElement(descriptor, 9);
        // Dates are decoded as nullable Longs, so an explicit null in the input stays null here.
        deletedDate = input.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, null);
        completionDate = input.decodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, null);
        startDate = input.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, null);
        endDate = input.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, null);
        report = input.decodeNullableSerializableElement(descriptor, 14, Option.$serializer.INSTANCE, null);
        // The list arrives as an ArrayList of Option elements and is cast to the raw List held in
        // the local.
        fields = (List) input.decodeSerializableElement(descriptor, 15, new kotlinx.serialization.internal.ArrayListSerializer(
          Option.$serializer.INSTANCE), null);
        phenophase = input
          .decodeNullableSerializableElement(descriptor, 16, Option.$serializer.INSTANCE, null);
        version = input.decodeLongElement(descriptor, 17);
        needApproval = input.decodeBooleanElement(descriptor, 18);
        // Integer.MAX_VALUE sets bits 0 to 30, which covers all 19 element bits, so the
        // constructor keeps every decoded value and applies no default.
        mask = Integer.MAX_VALUE;
      } else {
        // These starting values are placeholders only. An element that never arrives keeps its bit
        // clear, and the constructor then ignores the placeholder and uses the real default, for
        // example TaskType.COMMON for type rather than this null.
        id = null;
        name = null;
        type = null;
        status = null;
        simpleUpdate = false;
        company = null;
        author = null;
        executor = null;
        comment = null;
        creationDate = 0L;
        deletedDate = null;
        completionDate = null;
        startDate = null;
        endDate = null;
        report = null;
        fields = null;
        phenophase = null;
        version = 0L;
        needApproval = false;
        boolean reading = true;
        // Loops until decodeElementIndex returns -1, the index that signals no elements remain.
        while (reading) {
          int index = input.decodeElementIndex(descriptor);
          switch (index) {
            case -1:
              // Clearing the flag ends the loop after this pass; the break only leaves the switch.
              reading = false;
              break;
            case 0:
              id = input.decodeStringElement(descriptor, 0);
              // The first element sets bit 0, and later cases follow with 2, 4, 8 and so on, up to
              // 0x40000 for index 18.
              mask |= 1;
              break;
            case 1:
              name = input.decodeStringElement(descriptor, 1);
              mask |= 2;
              break;
            case 2:
              // The current value is passed as the previous one, so a key seen twice hands the
              // decoder the earlier result to replace or merge.
              type = input
                .decodeSerializableElement(descriptor, 2, new EnumSerializer("ru.ralvovia.agro.nsi.task.TaskType",
                  TaskType.values()), type);
              mask |= 4;
              break;
            case 3:
              status = input
                .decodeSerializableElement(descriptor, 3, new EnumSerializer("ru.ralvovia.agro.nsi.task.TaskStatusEnum", TaskStatus.allValues()),
                  status);
              mask |= 8;
              break;
            case 4:
              simpleUpdate = input.decodeBooleanElement(descriptor, 4);
              mask |= 16;
              break;
            case 5:
              company = input
                .decodeNullableSerializableElement(descriptor, 5, Option.$serializer.INSTANCE, company);
              mask |= 32;
              break;
            case 6:
              author = input
                .decodeNullableSerializableElement(descriptor, 6, User.$serializer.INSTANCE, author);
              mask |= 64;
              break;
            case 7:
              executor = input
                .decodeNullableSerializableElement(descriptor, 7, User.$serializer.INSTANCE, executor);
              mask |= 128;
              break;
            case 8:
              comment = input.decodeStringElement(descriptor, 8);
              mask |= 256;
              break;
            case 9:
              creationDate = input.decodeLongElement(descriptor, 9);
              mask |= 512;
              break;
            case 10:
              deletedDate = input.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, deletedDate);
              mask |= 1024;
              break;
            case 11:
              completionDate = input.decodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, completionDate);
              // 0x800 equals 2048, which is 1 << 11; the hex and decimal constants in this switch
              // all follow the same 1 << index rule.
              mask |= 0x800;
              break;
            case 12:
              startDate = input.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, startDate);
              mask |= 4096;
              break;
            case 13:
              endDate = input.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, endDate);
              mask |= 0x2000;
              break;
            case 14:
              report = input.decodeNullableSerializableElement(descriptor, 14, Option.$serializer.INSTANCE, report);
              mask |= 0x4000;
              break;
            case 15:
              fields = input
                .decodeSerializableElement(descriptor, 15, new kotlinx.serialization.internal.ArrayListSerializer(Option.$serializer.INSTANCE), fields);
              mask |= 0x8000;
              break;
            case 16:
              phenophase = input
                .decodeNullableSerializableElement(descriptor, 16, Option.$serializer.INSTANCE, phenophase);
              mask |= 0x10000;
              break;
            case 17:
              version = input.decodeLongElement(descriptor, 17);
              mask |= 0x20000;
              break;
            case 18:
              needApproval = input.decodeBooleanElement(descriptor, 18);
              mask |= 0x40000;
              break;
            default:
              // Any index other than -1 and 0 to 18 is one this descriptor does not list, so
              // decoding stops with an exception carrying that index.
              throw new UnknownFieldException(index);
          }
        }
      }
      // Closes the structure opened by beginStructure after either branch; it is skipped only when
      // an exception leaves the method early.
      input.endStructure(descriptor);
      // mask goes first, and the constructor reads its bits in the same 1 << index layout built
      // above.
      return new TaskInfo(mask, id, name, type, status, simpleUpdate, company, author, executor, comment,
        creationDate, deletedDate, completionDate, startDate, endDate, report, fields, phenophase, version,
        needApproval);
    }

    /**
     * Opens a structure, lets writeSelf emit the non-default elements, then closes it; writeSelf
     * expects the structure to be open already.
     */
    @Override
    public void serialize(Encoder encoder, TaskInfo taskInfo) {
      SerialDescriptor descriptor = $$serialDesc;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
      TaskInfo.writeSelf(taskInfo, output, descriptor);
      output.endStructure(descriptor);
    }

    /**
     * TaskInfo takes no type parameters, so no extra serializers are supplied.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }

  /**
   * Used by deserialization: each bit of {@code i} marks a property present in the input,
   * properties that are missing take their default values.
   */
  public TaskInfo(int i, String str, String str2, TaskType taskType, TaskStatus taskStatus,
    boolean z, Option option, User user, User user2, String str3, long j, Long l, Long l2, Long l3,
    Long l4, Option option2, List list, Option option3, long j2, boolean z2) {
    // Bit 0, value 1, marks id as present; when it is clear, id becomes the empty string whatever
    // str holds.
    if ((i & 1) != 0) {
      this.id = str;
    } else {
      this.id = "";
    }
    if ((i & 2) != 0) {
      this.name = str2;
    } else {
      this.name = "";
    }
    if ((i & 4) != 0) {
      this.type = taskType;
    } else {
      // COMMON here and PLANNED below must match the values writeSelf treats as defaults, or a
      // round trip would change which elements get written.
      this.type = TaskType.COMMON;
    }
    if ((i & 8) != 0) {
      this.status = taskStatus;
    } else {
      this.status = TaskStatus.PLANNED;
    }
    if ((i & 16) != 0) {
      this.simpleUpdate = z;
    } else {
      this.simpleUpdate = false;
    }
    if ((i & 32) != 0) {
      this.company = option;
    } else {
      this.company = null;
    }
    if ((i & 64) != 0) {
      this.author = user;
    } else {
      this.author = null;
    }
    if ((i & 128) != 0) {
      this.executor = user2;
    } else {
      this.executor = null;
    }
    if ((i & 256) != 0) {
      this.comment = str3;
    } else {
      this.comment = "";
    }
    if ((i & 512) != 0) {
      this.creationDate = j;
    } else {
      // A missing creationDate becomes 0, the same value writeSelf leaves out.
      this.creationDate = 0;
    }
    if ((i & 1024) != 0) {
      this.deletedDate = l;
    } else {
      this.deletedDate = null;
    }
    if ((i & 0x800) != 0) {
      this.completionDate = l2;
    } else {
      // Unlike the other nullable dates, an absent completionDate becomes Long 0 rather than null,
      // and writeSelf also uses 0 as its default. An input that sends completionDate as an
      // explicit null therefore keeps null.
      this.completionDate = Long.valueOf(0L);
    }
    if ((i & 4096) != 0) {
      this.startDate = l3;
    } else {
      this.startDate = null;
    }
    if ((i & 0x2000) != 0) {
      this.endDate = l4;
    } else {
      this.endDate = null;
    }
    if ((i & 0x4000) != 0) {
      this.report = option2;
    } else {
      this.report = null;
    }
    if ((i & 0x8000) != 0) {
      this.fields = list;
    } else {
      // An absent fields element becomes the shared empty list object rather than null.
      this.fields = EmptyList.INSTANCE;
    }
    if ((i & 0x10000) != 0) {
      this.phenophase = option3;
    } else {
      this.phenophase = null;
    }
    if ((i & 0x20000) != 0) {
      // version is final and is assigned exactly once, in one branch or the other.
      this.version = j2;
    } else {
      this.version = 0;
    }
    if ((i & 0x40000) != 0) {
      this.needApproval = z2;
    } else {
      this.needApproval = false;
    }
  }

  /**
   * Writes each property that differs from its default value, or that the output asks to encode
   * anyway.
   */
  public static final void writeSelf(TaskInfo self, kotlinx.serialization.encoding.CompositeEncoder output,
    SerialDescriptor serialDesc) {
    // An id equal to "" is skipped unless the encoder asks for defaults; Intrinsics.areEqual
    // treats two nulls as equal and otherwise calls equals.
    if (!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
      output.encodeStringElement(serialDesc, 0, self.id);
    }
    if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
      output.encodeStringElement(serialDesc, 1, self.name);
    }
    if (!Intrinsics.areEqual(self.type, TaskType.COMMON) || output.shouldEncodeElementDefault(serialDesc, 2)) {
      output.encodeSerializableElement(serialDesc, 2,
        new EnumSerializer<>("ru.ralvovia.agro.nsi.task.TaskType", TaskType.values()), self.type);
    }
    if (!Intrinsics.areEqual(self.status, TaskStatus.PLANNED) || output.shouldEncodeElementDefault(serialDesc, 3)) {
      output.encodeSerializableElement(serialDesc, 3,
        new EnumSerializer<>("ru.ralvovia.agro.nsi.task.TaskStatusEnum", TaskStatus.allValues()), self.status);
    }
    // For booleans the default is false, so only true is written unless defaults are requested.
    if (self.simpleUpdate || output.shouldEncodeElementDefault(serialDesc, 4)) {
      output.encodeBooleanElement(serialDesc, 4, self.simpleUpdate);
    }
    if (!Intrinsics.areEqual(self.company, null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
      output.encodeNullableSerializableElement(serialDesc, 5, Option.$serializer.INSTANCE, self.company);
    }
    if (!Intrinsics.areEqual(self.author, null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
      output.encodeNullableSerializableElement(serialDesc, 6, User.$serializer.INSTANCE, self.author);
    }
    if (!Intrinsics.areEqual(self.executor, null) || output.shouldEncodeElementDefault(serialDesc, 7)) {
      output.encodeNullableSerializableElement(serialDesc, 7, User.$serializer.INSTANCE, self.executor);
    }
    if (!Intrinsics.areEqual(self.comment, "") || output.shouldEncodeElementDefault(serialDesc, 8)) {
      output.encodeStringElement(serialDesc, 8, self.comment);
    }
    if (self.creationDate != 0L || output.shouldEncodeElementDefault(serialDesc, 9)) {
      output.encodeLongElement(serialDesc, 9, self.creationDate);
    }
    if (!Intrinsics.areEqual(self.deletedDate, null) || output.shouldEncodeElementDefault(serialDesc, 10)) {
      output.encodeNullableSerializableElement(serialDesc, 10, LongSerializer.INSTANCE, self.deletedDate);
    }
    // Worked case: a null completionDate is not equal to Long 0, so it is written as an explicit
    // null, while a value of 0 is left out.
    if (!Intrinsics.areEqual(self.completionDate, Long.valueOf(0L)) || output.shouldEncodeElementDefault(serialDesc, 11)) {
      output.encodeNullableSerializableElement(serialDesc, 11, LongSerializer.INSTANCE, self.completionDate);
    }
    if (!Intrinsics.areEqual(self.startDate, null) || output.shouldEncodeElementDefault(serialDesc, 12)) {
      output.encodeNullableSerializableElement(serialDesc, 12, LongSerializer.INSTANCE, self.startDate);
    }
    if (!Intrinsics.areEqual(self.endDate, null) || output.shouldEncodeElementDefault(serialDesc, 13)) {
      output.encodeNullableSerializableElement(serialDesc, 13, LongSerializer.INSTANCE, self.endDate);
    }
    if (!Intrinsics.areEqual(self.report, null) || output.shouldEncodeElementDefault(serialDesc, 14)) {
      output.encodeNullableSerializableElement(serialDesc, 14, Option.$serializer.INSTANCE, self.report);
    }
    // A fields list equal to the empty list is omitted, so an empty list and an absent one produce
    // the same output.
    if (!Intrinsics.areEqual(self.fields, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 15)) {
      output.encodeSerializableElement(serialDesc, 15,
        new kotlinx.serialization.internal.ArrayListSerializer<>(Option.$serializer.INSTANCE), self.fields);
    }
    if (!Intrinsics.areEqual(self.phenophase, null) || output.shouldEncodeElementDefault(serialDesc, 16)) {
      output.encodeNullableSerializableElement(serialDesc, 16, Option.$serializer.INSTANCE, self.phenophase);
    }
    // version is written under the key v only when it is non-zero; on reading, the constructor
    // restores 0 when it is absent.
    if (self.version != 0L || output.shouldEncodeElementDefault(serialDesc, 17)) {
      output.encodeLongElement(serialDesc, 17, self.version);
    }
    if (self.needApproval || output.shouldEncodeElementDefault(serialDesc, 18)) {
      output.encodeBooleanElement(serialDesc, 18, self.needApproval);
    }
  }

  /**
   * Prints every property in declaration order, with nulls shown as null, and labels version as v
   * to match its serial key.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TaskInfo(id=");
    sb.append(this.id);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", status=");
    sb.append(this.status);
    sb.append(", simpleUpdate=");
    sb.append(this.simpleUpdate);
    sb.append(", company=");
    sb.append(this.company);
    sb.append(", author=");
    sb.append(this.author);
    sb.append(", executor=");
    sb.append(this.executor);
    sb.append(", comment=");
    sb.append(this.comment);
    sb.append(", creationDate=");
    sb.append(this.creationDate);
    sb.append(", deletedDate=");
    sb.append(this.deletedDate);
    sb.append(", completionDate=");
    sb.append(this.completionDate);
    sb.append(", startDate=");
    sb.append(this.startDate);
    sb.append(", endDate=");
    sb.append(this.endDate);
    sb.append(", report=");
    sb.append(this.report);
    sb.append(", fields=");
    sb.append(this.fields);
    sb.append(", phenophase=");
    sb.append(this.phenophase);
    sb.append(", v=");
    sb.append(this.version);
    sb.append(", needApproval=");
    sb.append(this.needApproval);
    sb.append(")");
    return sb.toString();
  }

  /** Each set bit of {@code i} replaces the matching argument with its default value. */
  public TaskInfo(String str, String str2, TaskType taskType,
    TaskStatus taskStatus, boolean z, Option option, User user, User user2, String str3,
    long j, Long l, Long l2, Long l3, Long l4, Option option2,
    List list, Option option3, long j2, boolean z2, int i) {
    // Here a set bit means "use the default", the reverse of the mask constructor above, where a
    // set bit means the argument is kept.
    this.id = (i & 1) != 0 ? "" : str;
    this.name = (i & 2) != 0 ? "" : str2;
    this.type = (i & 4) != 0 ? TaskType.COMMON : taskType;
    this.status = (i & 8) != 0 ? TaskStatus.PLANNED : taskStatus;
    this.simpleUpdate = (i & 16) != 0 ? false : z;
    this.company = (i & 32) != 0 ? null : option;
    this.author = (i & 64) != 0 ? null : user;
    this.executor = (i & 128) != 0 ? null : user2;
    this.comment = (i & 256) != 0 ? "" : str3;
    this.creationDate = (i & 512) != 0 ? 0L : j;
    this.deletedDate = (i & 1024) != 0 ? null : l;
    this.completionDate = (i & 0x800) != 0 ? Long.valueOf(0L) : l2;
    this.startDate = (i & 4096) != 0 ? null : l3;
    this.endDate = (i & 0x2000) != 0 ? null : l4;
    this.report = (i & 0x4000) != 0 ? null : option2;
    this.fields = (i & 0x8000) != 0 ? EmptyList.INSTANCE : list;
    this.phenophase = (i & 0x10000) != 0 ? null : option3;
    this.version = (i & 0x20000) != 0 ? 0L : j2;
    this.needApproval = (i & 0x40000) != 0 ? false : z2;
  }

  /**
   * 524287 is 2^19 - 1, with all 19 bits set, so every argument passed here is discarded. Each
   * property takes its default: empty strings, COMMON, PLANNED, false, zeros, completionDate 0, an
   * empty fields list and nulls elsewhere.
   */
  public TaskInfo() {
    this(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L,
      false, 524287);
  }

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final TaskType getType() {
    return this.type;
  }

  public final TaskStatus getStatus() {
    return this.status;
  }

  public final Option getCompany() {
    return this.company;
  }

  public final User getAuthor() {
    return this.author;
  }

  public final User getExecutor() {
    return this.executor;
  }

  public final String getComment() {
    return this.comment;
  }

  public final long getCreationDate() {
    return this.creationDate;
  }

  public final Long getDeletedDate() {
    return this.deletedDate;
  }

  public final Long getCompletionDate() {
    return this.completionDate;
  }

  public final Long getStartDate() {
    return this.startDate;
  }

  public final Long getEndDate() {
    return this.endDate;
  }

  /**
   * Returns the held list itself, so any change made through it, if the list allows one, shows in
   * this instance.
   */
  public final List<Option> getFields() {
    return this.fields;
  }

  public final Option getPhenophase() {
    return this.phenophase;
  }

  public final long getVersion() {
    return this.version;
  }

  public final boolean getNeedApproval() {
    return this.needApproval;
  }

  /**
   * Combines all 19 properties in declaration order with the factor 31, using 0 for null and 1 or
   * 0 for booleans, so the result agrees with equals, which compares the same properties.
   */
  @Override
  public int hashCode() {
    int result = this.id != null ? this.id.hashCode() : 0;
    result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
    result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
    result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
    result = result * 31 + (this.simpleUpdate ? 1 : 0);
    result = result * 31 + (this.company != null ? this.company.hashCode() : 0);
    result = result * 31 + (this.author != null ? this.author.hashCode() : 0);
    result = result * 31 + (this.executor != null ? this.executor.hashCode() : 0);
    result = result * 31 + (this.comment != null ? this.comment.hashCode() : 0);
    // Folds the long into an int by xoring its high and low halves; for 0x100000001 both halves
    // are 1, they cancel, and the contribution is 0.
    result = result * 31 + (int) (this.creationDate ^ this.creationDate >>> 32);
    result = result * 31 + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
    result = result * 31 + (this.completionDate != null ? this.completionDate.hashCode() : 0);
    result = result * 31 + (this.startDate != null ? this.startDate.hashCode() : 0);
    result = result * 31 + (this.endDate != null ? this.endDate.hashCode() : 0);
    result = result * 31 + (this.report != null ? this.report.hashCode() : 0);
    result = result * 31 + (this.fields != null ? this.fields.hashCode() : 0);
    result = result * 31 + (this.phenophase != null ? this.phenophase.hashCode() : 0);
    result = result * 31 + (int) (this.version ^ this.version >>> 32);
    return result * 31 + (this.needApproval ? 1 : 0);
  }

  @Override
  public boolean equals(Object obj) {
    // The identity check returns true at once. Otherwise obj must be a TaskInfo and every property
    // must match, with areEqual treating two nulls as equal.
    if (this != obj) {
      if (obj instanceof TaskInfo) {
        TaskInfo other = (TaskInfo) obj;
        if (Intrinsics.areEqual(this.id, other.id)
            && Intrinsics.areEqual(this.name, other.name)
            && Intrinsics.areEqual(this.type, other.type)
            && Intrinsics.areEqual(this.status, other.status)
            && this.simpleUpdate == other.simpleUpdate
            && Intrinsics.areEqual(this.company, other.company)
            && Intrinsics.areEqual(this.author, other.author)
            && Intrinsics.areEqual(this.executor, other.executor)
            && Intrinsics.areEqual(this.comment, other.comment)
            && this.creationDate == other.creationDate
            && Intrinsics.areEqual(this.deletedDate, other.deletedDate)
            && Intrinsics.areEqual(this.completionDate, other.completionDate)
            && Intrinsics.areEqual(this.startDate, other.startDate)
            && Intrinsics.areEqual(this.endDate, other.endDate)
            && Intrinsics.areEqual(this.report, other.report)
            && Intrinsics.areEqual(this.fields, other.fields)
            && Intrinsics.areEqual(this.phenophase, other.phenophase)
            && this.version == other.version
            && this.needApproval == other.needApproval) {
          return true;
        }
      }
      // Reached when obj is null or not a TaskInfo, or when any property differs.
      return false;
    }
    return true;
  }
}

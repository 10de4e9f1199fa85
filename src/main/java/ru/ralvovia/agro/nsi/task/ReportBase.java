/*
 * Holds nine report properties (an id, an execution date, an optional send timestamp, lists of
 * attendees, notes and photos, a contract, a final conclusion and a reconciliation status) and
 * converts them to and from kotlinx.serialization formats. Serializing goes through
 * $serializer.serialize, which opens a structure and hands the fields to writeSelf. Deserializing
 * reads elements in any order, records which ones arrived in a bitmask and passes that mask to the
 * decoding constructor, which fills in the rest. The defaults are "" for strings, EmptyList for
 * lists and null otherwise. They appear in the decoding constructor, the mask constructor and
 * writeSelf, and must stay identical, because writeSelf skips a value equal to its default.
 */
package ru.ralvovia.agro.nsi.task;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.contract.Contract;
import ru.ralvovia.agro.nsi.report.Attendee;
import ru.ralvovia.agro.nsi.report.Note;
import ru.ralvovia.agro.nsi.report.ReportReconciliationHistory;

/**
 * Element indexes 0 to 8 in the descriptor, writeSelf, childSerializers and deserialize follow the
 * field order below, and bit i of each presence or default mask (1, 2, 4 … 256) stands for index
 * i. Adding or reordering a field means updating all of these in step.
 */
@Serializable
public final class ReportBase {
  /**
   * Gives callers the KSerializer through ReportBase.Companion.serializer(); the null argument
   * only selects the public constructor.
   */
  public static final Companion Companion = new Companion(null);

  private String id;
  private String executionDate;
  /**
   * Nullable and null by default, so getSendDate may return null; contract and status follow the
   * same rule.
   */
  private Long sendDate;
  private List<Attendee> attendees;
  private Contract contract;
  private List<Note> comments;
  private List<FileInfoDto> photos;
  private String finalConclusion;
  private ReportReconciliationHistory status;

  // Bits of seen mark the properties present in the decoded input; the others take their defaults.
  public ReportBase(int seen, String id, String executionDate, Long sendDate, List attendees, Contract contract, List comments, List photos, String finalConclusion, ReportReconciliationHistory status) {
    // Example: input holding only id and attendees gives seen = 1 | 8 = 9. Those two keep their
    // decoded values, executionDate and finalConclusion become "", sendDate, contract and status
    // become null, and comments and photos become EmptyList. Sequential decoding passes
    // Integer.MAX_VALUE, which keeps all nine values. No null checks run here.
    if ((seen & 1) != 0) {
      this.id = id;
    } else {
      this.id = "";
    }

    if ((seen & 2) != 0) {
      this.executionDate = executionDate;
    } else {
      this.executionDate = "";
    }

    if ((seen & 4) != 0) {
      this.sendDate = sendDate;
    } else {
      this.sendDate = null;
    }

    if ((seen & 8) != 0) {
      this.attendees = attendees;
    } else {
      this.attendees = EmptyList.INSTANCE;
    }

    if ((seen & 16) != 0) {
      this.contract = contract;
    } else {
      this.contract = null;
    }

    if ((seen & 32) != 0) {
      this.comments = comments;
    } else {
      this.comments = EmptyList.INSTANCE;
    }

    if ((seen & 64) != 0) {
      this.photos = photos;
    } else {
      this.photos = EmptyList.INSTANCE;
    }

    if ((seen & 128) != 0) {
      this.finalConclusion = finalConclusion;
    } else {
      this.finalConclusion = "";
    }

    if ((seen & 256) != 0) {
      this.status = status;
    } else {
      this.status = null;
    }

  }

  /**
   * Writes each property in index order and skips one equal to its default unless
   * shouldEncodeElementDefault asks for it, for example a Json with encodeDefaults enabled. A new
   * ReportBase() whose only non-default property is id therefore encodes just the id element by
   * default. It must run between beginStructure and endStructure, as serialize arranges.
   */
  public static final void writeSelf(ReportBase self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    if (!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
      output.encodeStringElement(serialDesc, 0, self.id);
    }

    if (!Intrinsics.areEqual(self.executionDate, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
      output.encodeStringElement(serialDesc, 1, self.executionDate);
    }

    if (!Intrinsics.areEqual(self.sendDate, null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
      // Nullable properties go through the nullable element path, so when defaults are requested a
      // null is written explicitly rather than dropped.
      output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, self.sendDate);
    }

    if (!Intrinsics.areEqual(self.attendees, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 3)) {
      // Lists are written with an ArrayListSerializer over the element serializer, the same
      // pairing that childSerializers and deserialize use for this index.
      output.encodeSerializableElement(serialDesc, 3, new ArrayListSerializer<>(Attendee.$serializer.INSTANCE), self.attendees);
    }

    if (!Intrinsics.areEqual(self.contract, null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
      output.encodeNullableSerializableElement(serialDesc, 4, Contract.$serializer.INSTANCE, self.contract);
    }

    if (!Intrinsics.areEqual(self.comments, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 5)) {
      output.encodeSerializableElement(serialDesc, 5, new ArrayListSerializer<>(Note.$serializer.INSTANCE), self.comments);
    }

    if (!Intrinsics.areEqual(self.photos, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 6)) {
      output.encodeSerializableElement(serialDesc, 6, new ArrayListSerializer<>(FileInfoDto.$serializer.INSTANCE), self.photos);
    }

    if (!Intrinsics.areEqual(self.finalConclusion, "") || output.shouldEncodeElementDefault(serialDesc, 7)) {
      output.encodeStringElement(serialDesc, 7, self.finalConclusion);
    }

    if (!Intrinsics.areEqual(self.status, null) || output.shouldEncodeElementDefault(serialDesc, 8)) {
      output.encodeNullableSerializableElement(serialDesc, 8, ReportReconciliationHistory.$serializer.INSTANCE, self.status);
    }

  }

  // Bits of mask select the default value for the matching parameter.
  public ReportBase(String id, String executionDate, Long sendDate, List attendees, Contract contract, List comments, List photos, String finalConclusion, ReportReconciliationHistory status, int mask) {
    // Each default is applied before the null checks, so a caller may pass null for a non-null
    // parameter only when its bit is set. Example: mask 511 = 1 + 2 + … + 256 defaults all nine
    // parameters. A null id without bit 1 set fails in checkNotNullParameter.
    if ((mask & 1) != 0) {
      id = "";
    }

    if ((mask & 2) != 0) {
      executionDate = "";
    }

    if ((mask & 4) != 0) {
      sendDate = null;
    }

    if ((mask & 8) != 0) {
      attendees = EmptyList.INSTANCE;
    }

    if ((mask & 16) != 0) {
      contract = null;
    }

    if ((mask & 32) != 0) {
      comments = EmptyList.INSTANCE;
    }

    if ((mask & 64) != 0) {
      photos = EmptyList.INSTANCE;
    }

    if ((mask & 128) != 0) {
      finalConclusion = "";
    }

    // Only the non-nullable properties are checked; sendDate, contract and status accept null.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(executionDate, "executionDate");
    Intrinsics.checkNotNullParameter(attendees, "attendees");
    Intrinsics.checkNotNullParameter(comments, "comments");
    Intrinsics.checkNotNullParameter(photos, "photos");
    Intrinsics.checkNotNullParameter(finalConclusion, "finalConclusion");
    this.id = id;
    this.executionDate = executionDate;
    this.sendDate = sendDate;
    this.attendees = attendees;
    this.contract = contract;
    this.comments = comments;
    this.photos = photos;
    this.finalConclusion = finalConclusion;
    // status has no earlier default step, so bit 256 is resolved here.
    this.status = (mask & 256) != 0 ? null : status;
  }

  /**
   * Yields the all-default instance, since 511 sets all nine bits and every null passed here is
   * replaced or allowed.
   */
  public ReportBase() {
    this((String)null, (String)null, (Long)null, (List)null, (Contract)null, (List)null, (List)null, (String)null, (ReportReconciliationHistory)null, 511);
  }

  public final String getId() {
    return this.id;
  }

  public final Long getSendDate() {
    return this.sendDate;
  }

  public String toString() {
    return "ReportBase(id=" + this.id + ", executionDate=" + this.executionDate + ", sendDate=" + this.sendDate + ", attendees=" + this.attendees + ", contract=" + this.contract + ", comments=" + this.comments + ", photos=" + this.photos + ", finalConclusion=" + this.finalConclusion + ", status=" + this.status + ")";
  }

  /**
   * Folds the nine properties in declaration order as result * 31 + hash, with null counting as 0.
   * It covers the same properties equals compares, so both must change together.
   */
  public int hashCode() {
    String id = this.id;
    int result = (id != null ? id.hashCode() : 0) * 31;
    String executionDate = this.executionDate;
    result = (result + (executionDate != null ? executionDate.hashCode() : 0)) * 31;
    Long sendDate = this.sendDate;
    result = (result + (sendDate != null ? sendDate.hashCode() : 0)) * 31;
    List<Attendee> attendees = this.attendees;
    result = (result + (attendees != null ? attendees.hashCode() : 0)) * 31;
    Contract contract = this.contract;
    result = (result + (contract != null ? contract.hashCode() : 0)) * 31;
    List<Note> comments = this.comments;
    result = (result + (comments != null ? comments.hashCode() : 0)) * 31;
    List<FileInfoDto> photos = this.photos;
    result = (result + (photos != null ? photos.hashCode() : 0)) * 31;
    String finalConclusion = this.finalConclusion;
    result = (result + (finalConclusion != null ? finalConclusion.hashCode() : 0)) * 31;
    ReportReconciliationHistory status = this.status;
    return result + (status != null ? status.hashCode() : 0);
  }

  /**
   * Equal when other is the same instance or a ReportBase whose nine properties all match by
   * Intrinsics.areEqual, which tolerates nulls on either side.
   */
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ReportBase) {
        ReportBase base = (ReportBase)other;
        if (Intrinsics.areEqual(this.id, base.id) && Intrinsics.areEqual(this.executionDate, base.executionDate) && Intrinsics.areEqual(this.sendDate, base.sendDate) && Intrinsics.areEqual(this.attendees, base.attendees) && Intrinsics.areEqual((Object)this.contract, (Object)base.contract) && Intrinsics.areEqual(this.comments, base.comments) && Intrinsics.areEqual(this.photos, base.photos) && Intrinsics.areEqual(this.finalConclusion, base.finalConclusion) && Intrinsics.areEqual((Object)this.status, (Object)base.status)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Singleton serializer whose descriptor is built once in the static block.
   */
  public static final class $serializer implements GeneratedSerializer<ReportBase> {
    private static final SerialDescriptor DESCRIPTOR;
    public static final $serializer INSTANCE = new $serializer();

    static {
      // The serial name is the fully qualified class name, and the count 9 must match the number
      // of addElement calls. Each element is marked optional, which lets input omit any of them.
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.ReportBase", INSTANCE, 9);
      descriptor.addElement("id", true);
      descriptor.addElement("executionDate", true);
      descriptor.addElement("sendDate", true);
      descriptor.addElement("attendees", true);
      descriptor.addElement("contract", true);
      descriptor.addElement("comments", true);
      descriptor.addElement("photos", true);
      descriptor.addElement("finalConclusion", true);
      descriptor.addElement("status", true);
      DESCRIPTOR = descriptor;
    }

    private $serializer() {
    }

    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public KSerializer<?>[] childSerializers() {
      // Order must match the descriptor indexes; the getNullable wrappers mark sendDate, contract
      // and status as nullable.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), new ArrayListSerializer<>(Attendee.$serializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Contract.$serializer.INSTANCE), new ArrayListSerializer<>(Note.$serializer.INSTANCE), new ArrayListSerializer<>(FileInfoDto.$serializer.INSTANCE), StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ReportReconciliationHistory.$serializer.INSTANCE)};
    }

    public ReportBase deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      int seen;
      String id;
      String executionDate;
      Long sendDate;
      List attendees;
      Contract contract;
      List comments;
      List photos;
      String finalConclusion;
      ReportReconciliationHistory status;
      // When the decoder does not promise sequential order, elements are read by index until
      // decodeElementIndex returns -1. Each case stores its value and sets its bit in seen. An
      // index outside 0 to 8 throws UnknownFieldException.
      if (!input.decodeSequentially()) {
        id = null;
        executionDate = null;
        sendDate = null;
        attendees = null;
        contract = null;
        comments = null;
        photos = null;
        finalConclusion = null;
        status = null;
        seen = 0;

        while(true) {
          int index = input.decodeElementIndex(desc);
          switch(index) {
            // This break only leaves the switch; the index check after the switch ends the loop.
            case -1:
              break;
            case 0:
              id = input.decodeStringElement(desc, 0);
              seen |= 1;
              break;
            case 1:
              executionDate = input.decodeStringElement(desc, 1);
              seen |= 2;
              break;
            case 2:
              // The current value is passed as the previous one, null on first occurrence, so a
              // repeated element is decoded with what was read before.
              sendDate = input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, sendDate);
              seen |= 4;
              break;
            case 3:
              attendees = input.decodeSerializableElement(desc, 3, new ArrayListSerializer(Attendee.$serializer.INSTANCE), attendees);
              seen |= 8;
              break;
            case 4:
              contract = input.decodeNullableSerializableElement(desc, 4, Contract.$serializer.INSTANCE, contract);
              seen |= 16;
              break;
            case 5:
              comments = input.decodeSerializableElement(desc, 5, new ArrayListSerializer(Note.$serializer.INSTANCE), comments);
              seen |= 32;
              break;
            case 6:
              photos = input.decodeSerializableElement(desc, 6, new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE), photos);
              seen |= 64;
              break;
            case 7:
              finalConclusion = input.decodeStringElement(desc, 7);
              seen |= 128;
              break;
            case 8:
              status = input.decodeNullableSerializableElement(desc, 8, ReportReconciliationHistory.$serializer.INSTANCE, status);
              seen |= 256;
              break;
            default:
              throw new UnknownFieldException(index);
          }

          if (index == -1) {
            break;
          }
        }
      } else {
        // In sequential mode every element arrives in index order, so seen becomes
        // Integer.MAX_VALUE with all bits set and the constructor keeps each decoded value.
        id = input.decodeStringElement(desc, 0);
        executionDate = input.decodeStringElement(desc, 1);
        sendDate = input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, null);
        attendees = (List)input.decodeSerializableElement(desc, 3, new ArrayListSerializer(Attendee.$serializer.INSTANCE), null);
        contract = input.decodeNullableSerializableElement(desc, 4, Contract.$serializer.INSTANCE, null);
        comments = (List)input.decodeSerializableElement(desc, 5, new ArrayListSerializer(Note.$serializer.INSTANCE), null);
        photos = (List)input.decodeSerializableElement(desc, 6, new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE), null);
        finalConclusion = input.decodeStringElement(desc, 7);
        status = input.decodeNullableSerializableElement(desc, 8, ReportReconciliationHistory.$serializer.INSTANCE, null);
        seen = Integer.MAX_VALUE;
      }

      input.endStructure(desc);
      // Handing over seen lets missing elements fall back to their defaults; this constructor
      // performs no null checks.
      return new ReportBase(seen, id, executionDate, sendDate, attendees, contract, comments, photos, finalConclusion, status);
    }

    public void serialize(Encoder encoder, ReportBase value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // Field writing and default skipping live in writeSelf; this method only opens and closes
      // the structure around it.
      ReportBase.writeSelf(value, output, desc);
      output.endStructure(desc);
    }

    public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
    }
  }

  public static final class Companion {
    public final KSerializer<ReportBase> serializer() {
      return ReportBase.$serializer.INSTANCE;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

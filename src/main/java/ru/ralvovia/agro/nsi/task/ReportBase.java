package ru.ralvovia.agro.nsi.task;

import h.q.n_2;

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
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.l.Y;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.contract.Contract;
import ru.ralvovia.agro.nsi.report.Attendee;
import ru.ralvovia.agro.nsi.report.Note;
import ru.ralvovia.agro.nsi.report.ReportReconciliationHistory;

/**
 * Serializable report record with nine properties. Every property may be missing from the input,
 * and a missing one takes its default: "" for the strings, null for sendDate, contract and status,
 * and n_2.f for the three lists.
 */
@Serializable
public final class ReportBase {
  public static final Companion Companion = new Companion(null);

  private String id;
  private String executionDate;
  private Long sendDate;
  private List<Attendee> attendees;
  private Contract contract;
  private List<Note> comments;
  private List<FileInfoDto> photos;
  private String finalConclusion;
  private ReportReconciliationHistory status;

  // Bits of seen mark the properties present in the decoded input; the others take their defaults.
  public ReportBase(int seen, String id, String executionDate, Long sendDate, List attendees, Contract contract, List comments, List photos, String finalConclusion, ReportReconciliationHistory status) {
    // Bit i of seen belongs to property index i. For example, input holding only id and status
    // gives seen = 1 | 256 = 257, so the other seven properties take their defaults.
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
      this.attendees = n_2.f;
    }

    if ((seen & 16) != 0) {
      this.contract = contract;
    } else {
      this.contract = null;
    }

    if ((seen & 32) != 0) {
      this.comments = comments;
    } else {
      this.comments = n_2.f;
    }

    if ((seen & 64) != 0) {
      this.photos = photos;
    } else {
      this.photos = n_2.f;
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
   * Properties go out in index order 0..8. The value each condition compares against must stay
   * equal to the default the constructors assign for that property, so a changed default has to be
   * changed here too.
   */
  public static final void writeSelf(ReportBase self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.c(self, "self");
    Intrinsics.c(output, "output");
    Intrinsics.c(serialDesc, "serialDesc");
    if (!Intrinsics.a(self.id, "") || ((q) output).d(serialDesc, 0)) {
      ((kotlinx.serialization.encoding.b) output).a(serialDesc, 0, self.id);
    }

    if (!Intrinsics.a(self.executionDate, "") || ((q) output).d(serialDesc, 1)) {
      ((kotlinx.serialization.encoding.b) output).a(serialDesc, 1, self.executionDate);
    }

    if (!Intrinsics.a(self.sendDate, null) || ((q) output).d(serialDesc, 2)) {
      ((kotlinx.serialization.encoding.b) output).a(serialDesc, 2, LongSerializer.b, self.sendDate);
    }

    if (!Intrinsics.a(self.attendees, n_2.f) || ((q) output).d(serialDesc, 3)) {
      ((kotlinx.serialization.encoding.b) output).b(serialDesc, 3, new ArrayListSerializer<>(Attendee.$serializer.INSTANCE), self.attendees);
    }

    if (!Intrinsics.a(self.contract, null) || ((q) output).d(serialDesc, 4)) {
      ((kotlinx.serialization.encoding.b) output).a(serialDesc, 4, Contract.$serializer.INSTANCE, self.contract);
    }

    if (!Intrinsics.a(self.comments, n_2.f) || ((q) output).d(serialDesc, 5)) {
      ((kotlinx.serialization.encoding.b) output).b(serialDesc, 5, new ArrayListSerializer<>(Note.$serializer.INSTANCE), self.comments);
    }

    if (!Intrinsics.a(self.photos, n_2.f) || ((q) output).d(serialDesc, 6)) {
      ((kotlinx.serialization.encoding.b) output).b(serialDesc, 6, new ArrayListSerializer<>(FileInfoDto.$serializer.INSTANCE), self.photos);
    }

    if (!Intrinsics.a(self.finalConclusion, "") || ((q) output).d(serialDesc, 7)) {
      ((kotlinx.serialization.encoding.b) output).a(serialDesc, 7, self.finalConclusion);
    }

    if (!Intrinsics.a(self.status, null) || ((q) output).d(serialDesc, 8)) {
      ((kotlinx.serialization.encoding.b) output).a(serialDesc, 8, ReportReconciliationHistory.$serializer.INSTANCE, self.status);
    }

  }

  // Bits of mask select the default value for the matching parameter.
  public ReportBase(String id, String executionDate, Long sendDate, List attendees, Contract contract, List comments, List photos, String finalConclusion, ReportReconciliationHistory status, int mask) {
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
      attendees = n_2.f;
    }

    if ((mask & 16) != 0) {
      contract = null;
    }

    if ((mask & 32) != 0) {
      comments = n_2.f;
    }

    if ((mask & 64) != 0) {
      photos = n_2.f;
    }

    if ((mask & 128) != 0) {
      finalConclusion = "";
    }

    // Only the six properties without a null default pass through Intrinsics.c. sendDate, contract
    // and status may stay null.
    Intrinsics.c(id, "id");
    Intrinsics.c(executionDate, "executionDate");
    Intrinsics.c(attendees, "attendees");
    Intrinsics.c(comments, "comments");
    Intrinsics.c(photos, "photos");
    Intrinsics.c(finalConclusion, "finalConclusion");
    this.id = id;
    this.executionDate = executionDate;
    this.sendDate = sendDate;
    this.attendees = attendees;
    this.contract = contract;
    this.comments = comments;
    this.photos = photos;
    this.finalConclusion = finalConclusion;
    // status has no null check, so a caller-supplied null is kept as is.
    this.status = (mask & 256) != 0 ? null : status;
  }

  public ReportBase() {
    // 511 is 0b111111111, one bit for each of the nine properties, so every property takes its
    // default. The null arguments are never stored.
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

  public int hashCode() {
    String id = this.id;
    // Fold each property into the result with the usual multiply-by-31 step. A null property adds
    // 0. For example, id "a" (hash 97) becomes 97 * 31 = 3007 before executionDate is added. The
    // arithmetic wraps on int overflow. This method uses the same nine properties as equals, so a
    // new property must go into both.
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

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ReportBase) {
        ReportBase base = (ReportBase)other;
        // Compares all nine properties, the same set hashCode uses.
        if (Intrinsics.a(this.id, base.id) && Intrinsics.a(this.executionDate, base.executionDate) && Intrinsics.a(this.sendDate, base.sendDate) && Intrinsics.a(this.attendees, base.attendees) && Intrinsics.a((Object)this.contract, (Object)base.contract) && Intrinsics.a(this.comments, base.comments) && Intrinsics.a(this.photos, base.photos) && Intrinsics.a(this.finalConclusion, base.finalConclusion) && Intrinsics.a((Object)this.status, (Object)base.status)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public static final class $serializer implements GeneratedSerializer<ReportBase> {
    private static final SerialDescriptor DESCRIPTOR;
    public static final $serializer INSTANCE = new $serializer();

    static {
      // The count 9 must equal the number of names registered below. The order of the names sets
      // the indices 0..8 that deserialize, writeSelf and childSerializers rely on.
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.ReportBase", INSTANCE, 9);
      descriptor.a("id", true);
      descriptor.a("executionDate", true);
      descriptor.a("sendDate", true);
      descriptor.a("attendees", true);
      descriptor.a("contract", true);
      descriptor.a("comments", true);
      descriptor.a("photos", true);
      descriptor.a("finalConclusion", true);
      descriptor.a("status", true);
      DESCRIPTOR = descriptor;
    }

    private $serializer() {
    }

    public KSerializer<?>[] typeParametersSerializers() {
      return Y.a;
    }

    public KSerializer<?>[] childSerializers() {
      // Entries are in index order. The three wrapped ones are sendDate, contract and status, the
      // properties whose default is null.
      return new KSerializer[]{StringSerializer.b, StringSerializer.b, e.d.a.c.a.b(LongSerializer.b), new ArrayListSerializer<>(Attendee.$serializer.INSTANCE), e.d.a.c.a.b(Contract.$serializer.INSTANCE), new ArrayListSerializer<>(Note.$serializer.INSTANCE), new ArrayListSerializer<>(FileInfoDto.$serializer.INSTANCE), StringSerializer.b, e.d.a.c.a.b(ReportReconciliationHistory.$serializer.INSTANCE)};
    }

    public ReportBase deserialize(Decoder decoder) {
      Intrinsics.c(decoder, "decoder");
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.a(desc);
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
      // In this branch, properties arrive one index at a time, in any order. Each one sets its bit
      // in seen, so the constructor can tell which properties were absent.
      if (!input.h()) {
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
          int index = input.d(desc);
          switch(index) {
            // This break only leaves the switch. The index check after the switch is what ends the
            // loop.
            case -1:
              break;
            case 0:
              id = input.d(desc, 0);
              seen |= 1;
              break;
            case 1:
              executionDate = input.d(desc, 1);
              seen |= 2;
              break;
            case 2:
              sendDate = (Long)input.a(desc, 2, LongSerializer.b, sendDate);
              seen |= 4;
              break;
            case 3:
              attendees = (List)input.b(desc, 3, new ArrayListSerializer(Attendee.$serializer.INSTANCE), attendees);
              seen |= 8;
              break;
            case 4:
              contract = (Contract)input.a(desc, 4, Contract.$serializer.INSTANCE, contract);
              seen |= 16;
              break;
            case 5:
              comments = (List)input.b(desc, 5, new ArrayListSerializer(Note.$serializer.INSTANCE), comments);
              seen |= 32;
              break;
            case 6:
              photos = (List)input.b(desc, 6, new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE), photos);
              seen |= 64;
              break;
            case 7:
              finalConclusion = input.d(desc, 7);
              seen |= 128;
              break;
            case 8:
              status = (ReportReconciliationHistory)input.a(desc, 8, ReportReconciliationHistory.$serializer.INSTANCE, status);
              seen |= 256;
              break;
            default:
              // An index outside 0..8 or -1 stops decoding with an exception instead of being
              // skipped.
              throw new UnknownFieldException(index);
          }

          if (index == -1) {
            break;
          }
        }
      } else {
        // Every property is read once in index order. seen gets all bits set, so no default
        // replaces a read value.
        id = input.d(desc, 0);
        executionDate = input.d(desc, 1);
        sendDate = (Long)input.a(desc, 2, LongSerializer.b);
        attendees = (List)input.b(desc, 3, new ArrayListSerializer(Attendee.$serializer.INSTANCE));
        contract = (Contract)input.a(desc, 4, Contract.$serializer.INSTANCE);
        comments = (List)input.b(desc, 5, new ArrayListSerializer(Note.$serializer.INSTANCE));
        photos = (List)input.b(desc, 6, new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE));
        finalConclusion = input.d(desc, 7);
        status = (ReportReconciliationHistory)input.a(desc, 8, ReportReconciliationHistory.$serializer.INSTANCE);
        seen = Integer.MAX_VALUE;
      }

      input.e(desc);
      // Properties never read are still null here. The seen bits make the constructor replace them
      // with defaults.
      return new ReportBase(seen, id, executionDate, sendDate, attendees, contract, comments, photos, finalConclusion, status);
    }

    public void serialize(Encoder encoder, ReportBase value) {
      Intrinsics.c(encoder, "encoder");
      Intrinsics.c(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.a(desc);
      ReportBase.writeSelf(value, output, desc);
      ((q) output).b(desc);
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

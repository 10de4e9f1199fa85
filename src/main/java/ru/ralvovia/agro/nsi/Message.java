/*
 * Defines a record of eighteen final fields and the kotlinx.serialization code that writes and
 * reads it. Two constructors fill the fields: one takes a bitmask of arguments to swap for
 * defaults, the other takes a bitmask of fields the decoder actually saw and gives the unseen ones
 * the same defaults. The nested $serializer links both directions: deserialize reads elements by
 * index into locals and passes them with the seen mask to that constructor, while serialize opens
 * a structure and calls writeSelf, which leaves out fields still at their default. Element index
 * i, mask bit 1 << i, the defaults and the descriptor order must all stay in step.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Message {
  /**
   * Shared instance through which callers reach the serializer; it is built through the marker
   * overload because the no-argument Companion constructor is private.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * guid, messageNumber, user, decision, decisionUser, the three Long dates and processingUser are
   * nullable with a null default; the remaining fields have non-null defaults that the
   * constructors, writeSelf and the descriptor all rely on.
   */
  private final String guid;
  private final String messageNumber;
  private final Option user;
  private final Option account;
  private final String platform;
  private final String screenResolution;
  private final String windowResolution;
  private final String url;
  private final String content;
  /**
   * Each default instance gets its own new empty list, so defaulted messages never share one list
   * object.
   */
  private final List<Option> files;
  private final MessageType status;
  private final String decision;
  private final Option decisionUser;
  private final Long decisionDate;
  private final Long processingDate;
  private final Option processingUser;
  private final Long creationDate;
  private final DatabaseModule source;

  // Each set bit in flags replaces the matching argument with its default value.
  public Message(final String guid, final String messageNumber, final Option user, final Option account,
                 final String platform, final String screenResolution, final String windowResolution,
                 final String url, final String content, final List files, final MessageType status,
                 final String decision, final Option decisionUser, final Long decisionDate, final Long processingDate,
                 final Option processingUser, final Long creationDate, final DatabaseModule source, final int flags) {
    // Defaults for non-null fields are chosen first so the null checks below see final values: a
    // null account is accepted when bit 8 is set, but a null account without that bit makes
    // checkNotNullParameter throw.
    final Option accountValue = (flags & 8) != 0 ? new Option(0, null, null, 7) : account;
    final String platformValue = (flags & 16) != 0 ? "" : platform;
    final String screenResolutionValue = (flags & 32) != 0 ? "" : screenResolution;
    final String windowResolutionValue = (flags & 64) != 0 ? "" : windowResolution;
    final String urlValue = (flags & 128) != 0 ? "" : url;
    final String contentValue = (flags & 256) != 0 ? "" : content;
    final List filesValue = (flags & 512) != 0 ? new ArrayList() : files;
    final MessageType statusValue = (flags & 1024) != 0 ? MessageType.OPEN : status;
    final DatabaseModule sourceValue = (flags & 131072) != 0 ? DatabaseModule.ASSIST : source;

    // Only the nine non-null fields are checked; the nullable ones after this block may
    // legitimately stay null.
    Intrinsics.checkNotNullParameter(accountValue, "account");
    Intrinsics.checkNotNullParameter(platformValue, "platform");
    Intrinsics.checkNotNullParameter(screenResolutionValue, "screenResolution");
    Intrinsics.checkNotNullParameter(windowResolutionValue, "windowResolution");
    Intrinsics.checkNotNullParameter(urlValue, "url");
    Intrinsics.checkNotNullParameter(contentValue, "content");
    Intrinsics.checkNotNullParameter(filesValue, "files");
    Intrinsics.checkNotNullParameter(statusValue, "status");
    Intrinsics.checkNotNullParameter(sourceValue, "source");

    // For nullable fields the default is null, so a set bit just discards whatever argument was
    // passed.
    String messageNumberValue = (flags & 2) != 0 ? null : messageNumber;
    Option userValue = (flags & 4) != 0 ? null : user;
    String decisionValue = (flags & 2048) != 0 ? null : decision;
    Option decisionUserValue = (flags & 4096) != 0 ? null : decisionUser;
    Long decisionDateValue = (flags & 8192) != 0 ? null : decisionDate;
    Long processingDateValue = (flags & 16384) != 0 ? null : processingDate;
    // The char literal serves as the mask for processingUser, the bit that sits between the 16384
    // and 65536 masks in the doubling sequence.
    Option processingUserValue = (flags & '耀') != 0 ? null : processingUser;
    Long creationDateValue = (flags & 65536) != 0 ? null : creationDate;

    // Bit 1 covers guid; like the other nullable fields, setting it yields null.
    this.guid = (flags & 1) != 0 ? null : guid;
    this.messageNumber = messageNumberValue;
    this.user = userValue;
    this.account = accountValue;
    this.platform = platformValue;
    this.screenResolution = screenResolutionValue;
    this.windowResolution = windowResolutionValue;
    this.url = urlValue;
    this.content = contentValue;
    this.files = filesValue;
    this.status = statusValue;
    this.decision = decisionValue;
    this.decisionUser = decisionUserValue;
    this.decisionDate = decisionDateValue;
    this.processingDate = processingDateValue;
    this.processingUser = processingUserValue;
    this.creationDate = creationDateValue;
    this.source = sourceValue;
  }

  /**
   * 262143 is 2^18 - 1, so all eighteen bits are set and every argument is replaced: nullable
   * fields become null, account a default Option, the five strings empty, files a new empty list,
   * status OPEN and source ASSIST.
   */
  public Message() {
    this((String)null, (String)null, (Option)null, (Option)null, (String)null, (String)null,
        (String)null, (String)null, (String)null, (List)null, (MessageType)null, (String)null,
        (Option)null, (Long)null, (Long)null, (Option)null, (Long)null, (DatabaseModule)null,
        262143);
  }

  /**
   * Writes elements in index order 0 to 17, each only when its value differs from the default or
   * when the encoder's shouldEncodeElementDefault asks for defaults. For example, with a format
   * that omits defaults, a message whose only non-default field is content writes just element 8,
   * and decoding that output restores every other field from the seen mask.
   */
  public static final void writeSelf(Message self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

    // Null is guid's default, so a non-null guid is always written; the nullable encode call is
    // needed because the default-encoding path may write a null.
    if (!Intrinsics.areEqual((Object)self.guid, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
      StringSerializer serializer = StringSerializer.INSTANCE;
      String value = self.guid;
      output.encodeNullableSerializableElement(serialDesc, 0, serializer, value);
    }

    if (!Intrinsics.areEqual((Object)self.messageNumber, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
      StringSerializer serializer = StringSerializer.INSTANCE;
      String value = self.messageNumber;
      output.encodeNullableSerializableElement(serialDesc, 1, serializer, value);
    }

    if (!Intrinsics.areEqual(self.user, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
      Option.$serializer serializer = Option.$serializer.INSTANCE;
      Option value = self.user;
      output.encodeNullableSerializableElement(serialDesc, 2, serializer, value);
    }

    // A fresh default Option is built for each comparison, so omission depends on Option's equals;
    // account is non-null, hence the non-nullable encode call.
    if (!Intrinsics.areEqual(self.account, new Option(0, null, null, 7)) ||
        output.shouldEncodeElementDefault(serialDesc, 3)) {
      Option.$serializer serializer = Option.$serializer.INSTANCE;
      Option value = self.account;
      output.encodeSerializableElement(serialDesc, 3, serializer, value);
    }

    // An empty platform is skipped unless defaults are encoded; decoding then puts "" back because
    // bit 16 stays clear.
    if (!Intrinsics.areEqual(self.platform, "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
      String value = self.platform;
      output.encodeStringElement(serialDesc, 4, value);
    }

    if (!Intrinsics.areEqual(self.screenResolution, "") ||
        output.shouldEncodeElementDefault(serialDesc, 5)) {
      String value = self.screenResolution;
      output.encodeStringElement(serialDesc, 5, value);
    }

    if (!Intrinsics.areEqual(self.windowResolution, "") ||
        output.shouldEncodeElementDefault(serialDesc, 6)) {
      String value = self.windowResolution;
      output.encodeStringElement(serialDesc, 6, value);
    }

    if (!Intrinsics.areEqual(self.url, "") || output.shouldEncodeElementDefault(serialDesc, 7)) {
      String value = self.url;
      output.encodeStringElement(serialDesc, 7, value);
    }

    if (!Intrinsics.areEqual(self.content, "") || output.shouldEncodeElementDefault(serialDesc, 8)) {
      String value = self.content;
      output.encodeStringElement(serialDesc, 8, value);
    }

    // List equality compares contents, so any empty files list counts as default and is omitted,
    // not only the instance the constructor created.
    if (!Intrinsics.areEqual(self.files, new ArrayList()) || output.shouldEncodeElementDefault(serialDesc, 9)) {
      ArrayListSerializer serializer = new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE);
      List value = self.files;
      output.encodeSerializableElement(serialDesc, 9, serializer, value);
    }

    // The enum serializer is built on every call with this serial name; the same name is used in
    // deserialize and childSerializers, and the three must agree for round trips.
    if (!Intrinsics.areEqual(self.status, MessageType.OPEN) || output.shouldEncodeElementDefault(serialDesc, 10)) {
      EnumSerializer serializer = new EnumSerializer("ru.ralvovia.agro.nsi.MessageStatus", (Enum[])MessageType.values());
      MessageType value = self.status;
      output.encodeSerializableElement(serialDesc, 10, serializer, value);
    }

    if (!Intrinsics.areEqual((Object)self.decision, (Object)null) ||
        output.shouldEncodeElementDefault(serialDesc, 11)) {
      StringSerializer serializer = StringSerializer.INSTANCE;
      String value = self.decision;
      output.encodeNullableSerializableElement(serialDesc, 11, serializer, value);
    }

    if (!Intrinsics.areEqual(self.decisionUser, (Object)null) ||
        output.shouldEncodeElementDefault(serialDesc, 12)) {
      Option.$serializer serializer = Option.$serializer.INSTANCE;
      Option value = self.decisionUser;
      output.encodeNullableSerializableElement(serialDesc, 12, serializer, value);
    }

    if (!Intrinsics.areEqual(self.decisionDate, (Object)null) ||
        output.shouldEncodeElementDefault(serialDesc, 13)) {
      LongSerializer serializer = LongSerializer.INSTANCE;
      Long value = self.decisionDate;
      output.encodeNullableSerializableElement(serialDesc, 13, serializer, value);
    }

    if (!Intrinsics.areEqual(self.processingDate, (Object)null) ||
        output.shouldEncodeElementDefault(serialDesc, 14)) {
      LongSerializer serializer = LongSerializer.INSTANCE;
      Long value = self.processingDate;
      output.encodeNullableSerializableElement(serialDesc, 14, serializer, value);
    }

    if (!Intrinsics.areEqual(self.processingUser, (Object)null) ||
        output.shouldEncodeElementDefault(serialDesc, 15)) {
      Option.$serializer serializer = Option.$serializer.INSTANCE;
      Option value = self.processingUser;
      output.encodeNullableSerializableElement(serialDesc, 15, serializer, value);
    }

    if (!Intrinsics.areEqual(self.creationDate, (Object)null) ||
        output.shouldEncodeElementDefault(serialDesc, 16)) {
      LongSerializer serializer = LongSerializer.INSTANCE;
      Long value = self.creationDate;
      output.encodeNullableSerializableElement(serialDesc, 16, serializer, value);
    }

    // source is omitted when it equals ASSIST, the same default the constructors fall back to.
    if (!Intrinsics.areEqual(self.source, DatabaseModule.ASSIST) ||
        output.shouldEncodeElementDefault(serialDesc, 17)) {
      EnumSerializer serializer = new EnumSerializer("ru.ralvovia.agro.nsi.MessageSourceEnum", (Enum[])DatabaseModule.values());
      DatabaseModule value = self.source;
      output.encodeSerializableElement(serialDesc, 17, serializer, value);
    }
  }

  @Override
  public boolean equals(Object other) {
    // Identity short-circuits to true; otherwise a non-Message or null argument gives false, and
    // Messages are equal only when all eighteen fields match under null-safe areEqual.
    if(this != other) {
      if(other instanceof Message) {
        Message message = (Message)other;
        if(Intrinsics.areEqual(this.guid, message.guid) &&
            Intrinsics.areEqual(this.messageNumber, message.messageNumber) &&
            Intrinsics.areEqual(this.user, message.user) &&
            Intrinsics.areEqual(this.account, message.account) &&
            Intrinsics.areEqual(this.platform, message.platform) &&
            Intrinsics.areEqual(this.screenResolution, message.screenResolution) &&
            Intrinsics.areEqual(this.windowResolution, message.windowResolution) &&
            Intrinsics.areEqual(this.url, message.url) &&
            Intrinsics.areEqual(this.content, message.content) &&
            Intrinsics.areEqual(this.files, message.files) &&
            Intrinsics.areEqual(this.status, message.status) &&
            Intrinsics.areEqual(this.decision, message.decision) &&
            Intrinsics.areEqual(this.decisionUser, message.decisionUser) &&
            Intrinsics.areEqual(this.decisionDate, message.decisionDate) &&
            Intrinsics.areEqual(this.processingDate, message.processingDate) &&
            Intrinsics.areEqual(this.processingUser, message.processingUser) &&
            Intrinsics.areEqual(this.creationDate, message.creationDate) &&
            Intrinsics.areEqual(this.source, message.source)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Uses the polynomial fold with multiplier 31 over the same field order that equals compares,
    // so equal messages hash equally; a null field contributes 0 and int overflow simply wraps.
    int result = this.guid != null?this.guid.hashCode():0;

    // Each statement folds two fields as (r*31 + a)*31 + b, which equals r*31*31 + a*31 + b,
    // matching one field per step.
    result = (result*31
        + (this.messageNumber != null?this.messageNumber.hashCode():0))*31
        + (this.user != null?this.user.hashCode():0);

    result = (result*31 + (this.account != null?this.account.hashCode():0))*31
        + (this.platform != null?this.platform.hashCode():0);

    result = (result*31 + (this.screenResolution != null?this.screenResolution.hashCode():0))*31
        + (this.windowResolution != null?this.windowResolution.hashCode():0);

    result = (result*31 + (this.url != null?this.url.hashCode():0))*31
        + (this.content != null?this.content.hashCode():0);

    result = (result*31 + (this.files != null?this.files.hashCode():0))*31
        + (this.status != null?this.status.hashCode():0);

    result = (result*31 + (this.decision != null?this.decision.hashCode():0))*31
        + (this.decisionUser != null?this.decisionUser.hashCode():0);

    result = (result*31 + (this.decisionDate != null?this.decisionDate.hashCode():0))*31
        + (this.processingDate != null?this.processingDate.hashCode():0);

    result = (result*31 + (this.processingUser != null?this.processingUser.hashCode():0))*31
        + (this.creationDate != null?this.creationDate.hashCode():0);

    // source is folded last, giving eighteen steps in total, one per field.
    result = result*31 + (this.source != null?this.source.hashCode():0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order with name=value pairs; nulls print as null and files
    // uses the list's own toString.
    return "Message(guid=" + this.guid + ", messageNumber=" + this.messageNumber + ", " +
        "user=" + this.user + ", account=" + this.account +
        ", platform=" + this.platform +", screenResolution=" + this.screenResolution +
        ", windowResolution=" + this.windowResolution + ", url=" + this.url + ", content=" + this.content +
        ", files=" + this.files + ", status=" + this.status + ", decision=" + this.decision + ", " +
        "decisionUser=" + this.decisionUser + ", decisionDate=" + this.decisionDate +
        ", processingDate=" + this.processingDate + ", processingUser=" + this.processingUser +
        ", creationDate=" + this.creationDate + ", source=" + this.source + ")";
  }

  // Each set bit in seen1 marks a field that was present in the decoded input.
  public Message(int seen1, String guid, String messageNumber, Option user, Option account, String platform,
                 String screenResolution, String windowResolution, String url, String content, List files,
                 MessageType status, String decision, Option decisionUser, Long decisionDate, Long processingDate,
                 Option processingUser, Long creationDate, DatabaseModule source) {
    // Here a set bit means keep the argument, the opposite of the flags constructor; no null
    // checks run, so values are taken as the decoder produced them.
    if ((seen1 & 1) != 0) {
      this.guid = guid;
    } else {
      this.guid = null;
    }

    if ((seen1 & 2) != 0) {
      this.messageNumber = messageNumber;
    } else {
      this.messageNumber = null;
    }

    if ((seen1 & 4) != 0) {
      this.user = user;
    } else {
      this.user = null;
    }

    if ((seen1 & 8) != 0) {
      this.account = account;
    } else {
      // Unseen account gets the same default Option used by the flags constructor and compared
      // against in writeSelf.
      this.account = new Option(0, null, null, 7);
    }

    if ((seen1 & 16) != 0) {
      this.platform = platform;
    } else {
      this.platform = "";
    }

    if ((seen1 & 32) != 0) {
      this.screenResolution = screenResolution;
    } else {
      this.screenResolution = "";
    }

    if ((seen1 & 64) != 0) {
      this.windowResolution = windowResolution;
    } else {
      this.windowResolution = "";
    }

    if ((seen1 & 128) != 0) {
      this.url = url;
    } else {
      this.url = "";
    }

    if ((seen1 & 256) != 0) {
      this.content = content;
    } else {
      this.content = "";
    }

    if ((seen1 & 512) != 0) {
      this.files = files;
    } else {
      // A missing files element yields a new empty list, not null.
      this.files = new ArrayList();
    }

    if ((seen1 & 1024) != 0) {
      this.status = status;
    } else {
      // Missing status falls back to OPEN, matching the default writeSelf omits.
      this.status = MessageType.OPEN;
    }

    if ((seen1 & 2048) != 0) {
      this.decision = decision;
    } else {
      this.decision = null;
    }

    if ((seen1 & 4096) != 0) {
      this.decisionUser = decisionUser;
    } else {
      this.decisionUser = null;
    }

    if ((seen1 & 8192) != 0) {
      this.decisionDate = decisionDate;
    } else {
      this.decisionDate = null;
    }

    if ((seen1 & 16384) != 0) {
      this.processingDate = processingDate;
    } else {
      this.processingDate = null;
    }

    // Same char-literal mask as in the flags constructor, marking processingUser at element index
    // 15.
    if ((seen1 & '耀') != 0) {
      this.processingUser = processingUser;
    } else {
      this.processingUser = null;
    }

    if ((seen1 & 65536) != 0) {
      this.creationDate = creationDate;
    } else {
      this.creationDate = null;
    }

    if ((seen1 & 131072) != 0) {
      this.source = source;
    } else {
      // Missing source falls back to ASSIST, so a payload that omitted it because it was the
      // default decodes back unchanged.
      this.source = DatabaseModule.ASSIST;
    }
  }

  /**
   * Stateless singleton serializer; its descriptor is created once in the static block and reused
   * by both directions.
   */
  public static final class $serializer implements GeneratedSerializer<Message> {
    public static final Message.$serializer INSTANCE = new Message.$serializer();
    /**
     * Holds the eighteen-element descriptor whose element names and order define the indices used
     * throughout.
     */
    private static final SerialDescriptor $$serialDesc;

    @Override
    public Message deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = $$serialDesc;
      CompositeDecoder cdecoder = decoder.beginStructure(descriptor);
      String guid;
      String messageNumber;
      Option user;
      Option account;
      String platform;
      String screenResolution;
      String windowResolution;
      String url;
      String content;
      List files;
      MessageType status;
      String decision;
      Option decisionUser;
      Long decisionDate;
      Long processingDate;
      Option processingUser;
      Long creationDate;
      DatabaseModule source;
      int seen;

      // A decoder that supports sequential reading yields each element exactly once in index
      // order; otherwise elements arrive by index in any order, and locals start null with an
      // empty seen mask.
      if (!cdecoder.decodeSequentially()) {
        guid = null;
        messageNumber = null;
        user = null;
        account = null;
        platform = null;
        screenResolution = null;
        windowResolution = null;
        url = null;
        content = null;
        files = null;
        status = null;
        decision = null;
        decisionUser = null;
        decisionDate = null;
        processingDate = null;
        processingUser = null;
        creationDate = null;
        source = null;
        seen = 0;

        readLoop:
        while (true) {
          // -1 signals the end of the structure; an index outside 0 to 17 throws
          // UnknownFieldException, and a repeated index overwrites the earlier value, which is
          // passed in as the previous value.
          int index = cdecoder.decodeElementIndex(descriptor);
          switch(index) {
          case -1:
            break readLoop;
          case 0:
            guid = cdecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, guid);
            // Each case sets bit 1 << index, e.g. index 9 for files sets 512, matching the
            // constructor's test for that field.
            seen |= 1;
            continue;
          case 1:
            messageNumber = cdecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, messageNumber);
            seen |= 2;
            continue;
          case 2:
            user = cdecoder.decodeNullableSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, user);
            seen |= 4;
            continue;
          case 3:
            account = cdecoder.decodeSerializableElement(descriptor, 3, Option.$serializer.INSTANCE, account);
            seen |= 8;
            continue;
          case 4:
            platform = cdecoder.decodeStringElement(descriptor, 4);
            seen |= 16;
            continue;
          case 5:
            screenResolution = cdecoder.decodeStringElement(descriptor, 5);
            seen |= 32;
            continue;
          case 6:
            windowResolution = cdecoder.decodeStringElement(descriptor, 6);
            seen |= 64;
            continue;
          case 7:
            url = cdecoder.decodeStringElement(descriptor, 7);
            seen |= 128;
            continue;
          case 8:
            content = cdecoder.decodeStringElement(descriptor, 8);
            seen |= 256;
            continue;
          case 9:
            // A new list serializer wrapping Option's serializer is created for every files
            // element read.
            files = cdecoder.decodeSerializableElement(descriptor, 9, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE), files);
            seen |= 512;
            continue;
          case 10:
            status = cdecoder.decodeSerializableElement(descriptor, 10, new EnumSerializer("ru.ralvovia.agro.nsi.MessageStatus", (Enum[])MessageType.values()), status);
            seen |= 1024;
            continue;
          case 11:
            decision = cdecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, decision);
            seen |= 2048;
            continue;
          case 12:
            decisionUser = cdecoder.decodeNullableSerializableElement(descriptor, 12, Option.$serializer.INSTANCE, decisionUser);
            seen |= 4096;
            continue;
          case 13:
            decisionDate = cdecoder.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, decisionDate);
            seen |= 8192;
            continue;
          case 14:
            processingDate = cdecoder.decodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, processingDate);
            seen |= 16384;
            continue;
          case 15:
            processingUser = cdecoder.decodeNullableSerializableElement(descriptor, 15, Option.$serializer.INSTANCE, processingUser);
            seen |= '耀';
            continue;
          case 16:
            creationDate = cdecoder.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, creationDate);
            seen |= 65536;
            continue;
          case 17:
            source = cdecoder.decodeSerializableElement(descriptor, 17, new EnumSerializer("ru.ralvovia.agro.nsi.MessageSourceEnum", (Enum[])DatabaseModule.values()), source);
            seen |= 131072;
            continue;
          default:
            // Reached for indices the descriptor doesn't define, so unknown elements fail instead
            // of being silently dropped.
            throw new UnknownFieldException(index);
          }
        }
      } else {
        // In the sequential branch there is no earlier value, so null is passed as the previous
        // value for every element.
        guid = cdecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
        messageNumber = cdecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
        user = cdecoder.decodeNullableSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, null);
        account = cdecoder.decodeSerializableElement(descriptor, 3, Option.$serializer.INSTANCE, null);
        platform = cdecoder.decodeStringElement(descriptor, 4);
        screenResolution = cdecoder.decodeStringElement(descriptor, 5);
        windowResolution = cdecoder.decodeStringElement(descriptor, 6);
        url = cdecoder.decodeStringElement(descriptor, 7);
        content = cdecoder.decodeStringElement(descriptor, 8);
        files = (List)cdecoder.decodeSerializableElement(descriptor, 9, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE), null);
        status = (MessageType)cdecoder.decodeSerializableElement(descriptor, 10, new EnumSerializer("ru.ralvovia.agro.nsi.MessageStatus", (Enum[])MessageType.values()), null);
        decision = cdecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, null);
        decisionUser = cdecoder.decodeNullableSerializableElement(descriptor, 12, Option.$serializer.INSTANCE, null);
        decisionDate = cdecoder.decodeNullableSerializableElement(descriptor, 13, LongSerializer.INSTANCE, null);
        processingDate = cdecoder.decodeNullableSerializableElement(descriptor, 14, LongSerializer.INSTANCE, null);
        processingUser = cdecoder.decodeNullableSerializableElement(descriptor, 15, Option.$serializer.INSTANCE, null);
        creationDate = cdecoder.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, null);
        source = (DatabaseModule)cdecoder.decodeSerializableElement(descriptor, 17, new EnumSerializer("ru.ralvovia.agro.nsi.MessageSourceEnum", (Enum[])DatabaseModule.values()), null);
        // Integer.MAX_VALUE has bits 0 to 30 set, covering all eighteen field bits, so the
        // constructor keeps every decoded value.
        seen = Integer.MAX_VALUE;
      }

      // The structure is closed before the Message is built, so a decoder error while finishing
      // surfaces before any instance exists.
      cdecoder.endStructure(descriptor);
      return new Message(seen, guid, messageNumber, user, account, platform, screenResolution, windowResolution, url, content, files, status, decision, decisionUser, decisionDate, processingDate, processingUser, creationDate, source);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return $$serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, Message value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = $$serialDesc;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Message.writeSelf(value, output, descriptor);
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // The array order must match element indices 0 to 17; nullable wrappers appear exactly at
      // the nullable fields, and the two enum entries repeat the serial names used elsewhere.
      return new KSerializer[]{
          BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE),
          BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE),
          BuiltinSerializersKt.getNullable((KSerializer)Option.$serializer.INSTANCE),
          (KSerializer)Option.$serializer.INSTANCE,
          (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE,
          (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE,
          (KSerializer)StringSerializer.INSTANCE,
          (KSerializer)(new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE)),
          (KSerializer)(new EnumSerializer("ru.ralvovia.agro.nsi.MessageStatus", (Enum[])MessageType.values())),
          BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE),
          BuiltinSerializersKt.getNullable((KSerializer)Option.$serializer.INSTANCE),
          BuiltinSerializersKt.getNullable((KSerializer)LongSerializer.INSTANCE),
          BuiltinSerializersKt.getNullable((KSerializer)LongSerializer.INSTANCE),
          BuiltinSerializersKt.getNullable((KSerializer)Option.$serializer.INSTANCE),
          BuiltinSerializersKt.getNullable((KSerializer)LongSerializer.INSTANCE),
          (KSerializer)(new EnumSerializer("ru.ralvovia.agro.nsi.MessageSourceEnum", (Enum[])DatabaseModule.values()))
        };
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // Message has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private $serializer() {
    }

    static {
      // Eighteen elements are registered in index order; passing true marks each as optional,
      // which lets input omit any field and rely on the constructor's defaults.
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Message", INSTANCE, 18);
      descriptor.addElement("guid", true);
      descriptor.addElement("messageNumber", true);
      descriptor.addElement("user", true);
      descriptor.addElement("account", true);
      descriptor.addElement("platform", true);
      descriptor.addElement("screenResolution", true);
      descriptor.addElement("windowResolution", true);
      descriptor.addElement("url", true);
      descriptor.addElement("content", true);
      descriptor.addElement("files", true);
      descriptor.addElement("status", true);
      descriptor.addElement("decision", true);
      descriptor.addElement("decisionUser", true);
      descriptor.addElement("decisionDate", true);
      descriptor.addElement("processingDate", true);
      descriptor.addElement("processingUser", true);
      descriptor.addElement("creationDate", true);
      descriptor.addElement("source", true);
      // Assigned last, after all elements are added, so getDescriptor never returns a half-built
      // descriptor.
      $$serialDesc = (SerialDescriptor)descriptor;
    }
  }

  public static final class Companion {
    /**
     * Returns the singleton $serializer, the entry point for encoding or decoding a Message.
     */
    public final KSerializer<Message> serializer() {
      return Message.$serializer.INSTANCE;
    }

    private Companion() {
    }

    /**
     * Public overload taking an unused marker, which delegates to the private constructor so the
     * static field can create the companion.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

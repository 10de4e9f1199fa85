/*
 * Holds eight values (id, account and type as Option, file, extraFile, startDate, comment,
 * extraComment) and converts them to and from kotlinx.serialization formats. The no-argument
 * constructor sets every field to its default. $serializer.deserialize records which elements it
 * read in a bit mask and passes it to the seen constructor, so the fields it did not read fall
 * back to those same defaults. Writing goes from $serializer.serialize to write$Self, which skips
 * fields that equal their defaults. For account and type the default is a newly built Option(0,
 * null, null, 7) compared with equals. Element indices 0 to 7 tie the descriptor,
 * childSerializers, write$Self and deserialize together, with field i using bit 1 << i.
 */
package ru.ralvovia.agro.nsi.report;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class ReportTemplate {
   /**
    * Single companion instance; its serializer() returns the shared $serializer.INSTANCE.
    */
   public static final ReportTemplate.Companion Companion = new ReportTemplate.Companion((DefaultConstructorMarker)null);
   private final long id;
   private final Option account;
   private final Option type;
   private final String file;
   private final String extraFile;
   private long startDate;
   private final String comment;
   private final String extraComment;

   public ReportTemplate() {
      // account and type each get their own Option, so they never share an instance when built by
      // this constructor.
      Option account = new Option(0, (String)null, (String)null, 7);
      Option type = new Option(0, (String)null, (String)null, 7);
      this.id = 0L;
      this.account = account;
      this.type = type;
      this.file = "";
      this.extraFile = "";
      this.startDate = 0L;
      this.comment = "";
      this.extraComment = "";
   }

   // Used by the serializer: each set bit of seen marks a field read from the input, the others take their defaults.
   public ReportTemplate(int seen, long id, Option account, Option type, String file, String extraFile, long startDate, String comment, String extraComment) {
      // Example: seen = 41 (1 + 8 + 32) keeps the decoded id, file and startDate, empties the four
      // other strings and builds a fresh Option for each of account and type.
      if((seen & 1) != 0) {
         this.id = id;
      } else {
         this.id = 0L;
      }

      if((seen & 2) != 0) {
         this.account = account;
      } else {
         // A missing account gets a newly built Option, the same value the no-argument constructor
         // uses and the value write$Self treats as default.
         this.account = new Option(0, (String)null, (String)null, 7);
      }

      if((seen & 4) != 0) {
         this.type = type;
      } else {
         this.type = new Option(0, (String)null, (String)null, 7);
      }

      if((seen & 8) != 0) {
         this.file = file;
      } else {
         this.file = "";
      }

      if((seen & 16) != 0) {
         this.extraFile = extraFile;
      } else {
         this.extraFile = "";
      }

      if((seen & 32) != 0) {
         this.startDate = startDate;
      } else {
         this.startDate = 0L;
      }

      if((seen & 64) != 0) {
         this.comment = comment;
      } else {
         this.comment = "";
      }

      if((seen & 128) != 0) {
         this.extraComment = extraComment;
      } else {
         this.extraComment = "";
      }
   }

   @Override
   public String toString() {
      return "ReportTemplate(id=" + this.id + ", account=" + this.account + ", type=" + this.type + ", file=" + this.file + ", extraFile=" + this.extraFile + ", startDate=" + this.startDate + ", comment=" + this.comment + ", extraComment=" + this.extraComment + ")";
   }

   @Override
   public int hashCode() {
      long id = this.id;
      // Long fields are folded to int by XORing their high and low halves; for example, id = -1
      // gives 0xFFFFFFFF00000000, which casts to 0.
      int idHash = (int)(id ^ id >>> 32);
      Option account = this.account;
      // Fields are mixed in declaration order as result * 31 + fieldHash, with null contributing
      // 0. The * 31 steps are split across statements, so adding or reordering a field needs care
      // here as well as in equals.
      int result = (idHash * 31 + (account != null?account.hashCode():0)) * 31;
      Option type = this.type;
      result = (result + (type != null?type.hashCode():0)) * 31;
      String file = this.file;
      result = (result + (file != null?file.hashCode():0)) * 31;
      String extraFile = this.extraFile;
      int extraFileHash = extraFile != null?extraFile.hashCode():0;
      long startDate = this.startDate;
      // startDate is folded the same way as id and added after extraFile's hash.
      result = (result + extraFileHash) * 31 + (int)(startDate ^ startDate >>> 32);
      String comment = this.comment;
      result = result * 31 + (comment != null?comment.hashCode():0);
      String extraComment = this.extraComment;
      result = result * 31 + (extraComment != null?extraComment.hashCode():0);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // Same reference returns true at once; otherwise all eight fields must match, the two
      // Options by their equals and the longs by ==.
      if(this != other) {
         if(other instanceof ReportTemplate) {
            ReportTemplate template = (ReportTemplate)other;
            if(this.id == template.id && Intrinsics.areEqual(this.account, template.account) && Intrinsics.areEqual(this.type, template.type) && Intrinsics.areEqual((Object)this.file, (Object)template.file) && Intrinsics.areEqual((Object)this.extraFile, (Object)template.extraFile) && this.startDate == template.startDate && Intrinsics.areEqual((Object)this.comment, (Object)template.comment) && Intrinsics.areEqual((Object)this.extraComment, (Object)template.extraComment)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<ReportTemplate> serializer() {
         return ReportTemplate.$serializer.INSTANCE;
      }
   }

   // Writes only the fields that differ from their defaults, unless the output asks for defaults too.
   public static final void write$Self(ReportTemplate self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // shouldEncodeElementDefault lets the format demand default-valued elements; otherwise an id
      // of 0 is left out and restored as 0 through the seen constructor.
      if(self.id != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
         long id = self.id;
         output.encodeLongElement(serialDesc, 0, id);
      }

      // An account equal to a newly built Option(0, null, null, 7) is omitted, so on reading the
      // seen constructor builds that same value again.
      if(!Intrinsics.areEqual(self.account, new Option(0, (String)null, (String)null, 7)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
         Option.$serializer optionSerializer = Option.$serializer.INSTANCE;
         Option account = self.account;
         output.encodeSerializableElement(serialDesc, 1, optionSerializer, account);
      }

      // type uses the same default and comparison as account, on element index 2.
      if(!Intrinsics.areEqual(self.type, new Option(0, (String)null, (String)null, 7)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
         Option.$serializer optionSerializer = Option.$serializer.INSTANCE;
         Option type = self.type;
         output.encodeSerializableElement(serialDesc, 2, optionSerializer, type);
      }

      if(!Intrinsics.areEqual((Object)self.file, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 3)) {
         String file = self.file;
         output.encodeStringElement(serialDesc, 3, file);
      }

      if(!Intrinsics.areEqual((Object)self.extraFile, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 4)) {
         String extraFile = self.extraFile;
         output.encodeStringElement(serialDesc, 4, extraFile);
      }

      // startDate is a primitive, so only 0 is skipped; any other value, negative ones included,
      // is written.
      if(self.startDate != 0L || output.shouldEncodeElementDefault(serialDesc, 5)) {
         long startDate = self.startDate;
         output.encodeLongElement(serialDesc, 5, startDate);
      }

      if(!Intrinsics.areEqual((Object)self.comment, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 6)) {
         String comment = self.comment;
         output.encodeStringElement(serialDesc, 6, comment);
      }

      if(!Intrinsics.areEqual((Object)self.extraComment, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 7)) {
         String extraComment = self.extraComment;
         output.encodeStringElement(serialDesc, 7, extraComment);
      }
   }

   public static final class $serializer implements GeneratedSerializer<ReportTemplate> {
      private static final SerialDescriptor DESCRIPTOR;
      public static final ReportTemplate.$serializer INSTANCE;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // The order must follow element indices 0 to 7: id, account, type, file, extraFile,
         // startDate, comment, extraComment.
         KSerializer idSerializer = LongSerializer.INSTANCE;
         KSerializer accountSerializer = Option.$serializer.INSTANCE;
         KSerializer fileSerializer = StringSerializer.INSTANCE;
         KSerializer extraFileSerializer = StringSerializer.INSTANCE;
         KSerializer commentSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{idSerializer, accountSerializer, Option.$serializer.INSTANCE, fileSerializer, extraFileSerializer, LongSerializer.INSTANCE, commentSerializer, StringSerializer.INSTANCE};
      }

      @Override
      public void serialize(Encoder encoder, ReportTemplate value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = DESCRIPTOR;
         // The elements must be written between beginStructure and endStructure on the same
         // descriptor.
         CompositeEncoder output = encoder.beginStructure(descriptor);
         ReportTemplate.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public ReportTemplate deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = DESCRIPTOR;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Option account;
         Option type;
         String file;
         String extraFile;
         String comment;
         String extraComment;
         long id;
         long startDate;
         int seen;
         // When the decoder does not promise sequential input, elements are read by index in
         // whatever order the input holds. Otherwise every element is read in index order.
         if(!input.decodeSequentially()) {
            id = 0L;
            account = null;
            type = null;
            file = null;
            extraFile = null;
            comment = null;
            extraComment = null;
            startDate = 0L;
            // seen starts empty; any field whose bit stays clear is replaced by its default in the
            // constructor, whatever placeholder is left here.
            seen = 0;

            decoding:
            while(true) {
               // decodeElementIndex returns -1 when the structure ends; each element read sets its
               // bit in seen, and an index outside 0 to 7 throws UnknownFieldException.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
                  case -1:
                     break decoding;
                  case 0:
                     id = input.decodeLongElement(descriptor, 0);
                     seen |= 1;
                     break;
                  case 1:
                     // The account read so far is passed as the previous value, so a repeated
                     // account element reaches the decoder with the earlier result.
                     account = input.decodeSerializableElement(descriptor, 1, Option.$serializer.INSTANCE, account);
                     seen |= 2;
                     break;
                  case 2:
                     type = input.decodeSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, type);
                     seen |= 4;
                     break;
                  case 3:
                     file = input.decodeStringElement(descriptor, 3);
                     seen |= 8;
                     break;
                  case 4:
                     extraFile = input.decodeStringElement(descriptor, 4);
                     seen |= 16;
                     break;
                  case 5:
                     startDate = input.decodeLongElement(descriptor, 5);
                     seen |= 32;
                     break;
                  case 6:
                     comment = input.decodeStringElement(descriptor, 6);
                     seen |= 64;
                     break;
                  case 7:
                     extraComment = input.decodeStringElement(descriptor, 7);
                     seen |= 128;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         } else {
            id = input.decodeLongElement(descriptor, 0);
            account = input.decodeSerializableElement(descriptor, 1, Option.$serializer.INSTANCE, null);
            type = input.decodeSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, null);
            file = input.decodeStringElement(descriptor, 3);
            extraFile = input.decodeStringElement(descriptor, 4);
            startDate = input.decodeLongElement(descriptor, 5);
            comment = input.decodeStringElement(descriptor, 6);
            extraComment = input.decodeStringElement(descriptor, 7);
            // Integer.MAX_VALUE has every bit from 1 to 128 set, so the seen constructor keeps all
            // eight decoded values.
            seen = Integer.MAX_VALUE;
         }

         input.endStructure(descriptor);
         // The seen constructor either keeps each decoded value or supplies its default, so a
         // partial input still yields a full object.
         return new ReportTemplate(seen, id, account, type, file, extraFile, startDate, comment, extraComment);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return DESCRIPTOR;
      }

      static {
         ReportTemplate.$serializer serializer = new ReportTemplate.$serializer();
         INSTANCE = serializer;
         // Eight elements, each added with the optional flag true, so input may omit any of them;
         // these names are the keys that formats read and write.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.ReportTemplate", serializer, 8);
         descriptor.addElement("id", true);
         descriptor.addElement("account", true);
         descriptor.addElement("type", true);
         descriptor.addElement("file", true);
         descriptor.addElement("extraFile", true);
         descriptor.addElement("startDate", true);
         descriptor.addElement("comment", true);
         descriptor.addElement("extraComment", true);
         DESCRIPTOR = descriptor;
      }
   }
}

/*
 * Holds one contract record, the link between a master and a slave account with its people, roles
 * and objects, and converts it to and from any kotlinx.serialization format. On output,
 * $serializer.serialize opens a structure and hands it to writeSelf, which writes each of the
 * sixteen elements only when it differs from its default or the encoder asks for defaults. On
 * input, deserialize reads elements in whatever order the decoder reports them, or all in order if
 * the decoder decodes sequentially, records each one seen as a bit, and passes values and mask to
 * the mask constructor, which fills every missing field with the same default the no-argument
 * constructor uses. Element indices 0 to 15 and their bits must stay aligned across the
 * descriptor, writeSelf, childSerializers, deserialize and that constructor.
 */
package ru.ralvovia.agro.auth.dto.contract;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.auth.dto.Option;
import ru.ralvovia.agro.auth.dto.User;
import ru.ralvovia.agro.auth.dto.account.Account;

/**
 * Договор
 */
@Serializable
public final class Contract {
   /**
    * Static entry point whose serializer() returns the shared $serializer, the value a format
    * needs to encode or decode a Contract.
    */
   public static final Contract.Companion Companion = new Contract.Companion((DefaultConstructorMarker)null);
   /**
    * Fields are declared in element order, guid being element 0 and slaveContactPerson element 15;
    * each default set below is the value writeSelf treats as skippable.
    */
   private String guid;
   private Option type;
   private String createDate;
   private User author;
   private String email;
   private Account master;
   private Account slave;
   /**
    * Defaults to AWAITING_CONFIRMATION here, in the mask constructor and in the writeSelf skip
    * test; changing one without the others lets a skipped status come back as a different value.
    */
   private ContractStatusEnum status;
   private ContractInitiatorEnum initiator;
   private String partnerName;
   private String description;
   /**
    * The three lists start as the shared empty list and are non-null element types in
    * childSerializers, so decoding never stores null here.
    */
   private List<ContractObject> objects;
   private List<User> users;
   private List<Option> roles;
   private User masterContactPerson;
   private User slaveContactPerson;

   public Contract() {
      // One empty-list instance serves objects, users and roles; writeSelf later tests equality
      // with EmptyList.INSTANCE, and List equality means any empty list, including a decoded empty
      // ArrayList, counts as the default.
      List emptyList = EmptyList.INSTANCE;
      this.guid = "";
      // This default Option must match the one built in writeSelf and in the mask constructor,
      // because the skip test compares by equals against a freshly built copy.
      this.type = new Option(0L, null, null, 7);
      this.createDate = "";
      this.author = null;
      this.email = null;
      this.master = null;
      this.slave = null;
      this.status = ContractStatusEnum.AWAITING_CONFIRMATION;
      this.initiator = ContractInitiatorEnum.SLAVE;
      this.partnerName = "";
      this.description = "";
      this.objects = emptyList;
      this.users = emptyList;
      this.roles = emptyList;
      this.masterContactPerson = null;
      this.slaveContactPerson = null;
   }

   /**
    * Writes the sixteen elements in index order, testing each field against its default; skipped
    * elements rely on the reader restoring the same default, so a round trip keeps the value
    * either way.
    */
   public static final void writeSelf(Contract self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // Example: with guid "" and an encoder that does not want defaults, element 0 is left out;
      // on reading, bit 1 stays clear and the mask constructor sets guid back to "".
      if (!Intrinsics.areEqual(self.guid, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
         String guid = self.guid;
         output.encodeStringElement(serialDesc, 0, guid);
      }

      // A new default Option is built for every comparison, so whether type is skipped depends
      // entirely on Option's own equals.
      if (!Intrinsics.areEqual(self.type, new Option(0L, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
         Option.$serializer serializer = Option.$serializer.INSTANCE;
         Option type = self.type;
         output.encodeSerializableElement(serialDesc, 1, serializer, type);
      }

      if (!Intrinsics.areEqual(self.createDate, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
         String createDate = self.createDate;
         output.encodeStringElement(serialDesc, 2, createDate);
      }

      // Nullable elements default to null, so they are written only when set or when defaults are
      // requested; encodeNullableSerializableElement lets the forced case still write a null.
      if (!Intrinsics.areEqual(self.author, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
         User.$serializer serializer = User.$serializer.INSTANCE;
         User author = self.author;
         output.encodeNullableSerializableElement(serialDesc, 3, serializer, author);
      }

      if (!Intrinsics.areEqual(self.email, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
         StringSerializer serializer = StringSerializer.INSTANCE;
         String email = self.email;
         output.encodeNullableSerializableElement(serialDesc, 4, serializer, email);
      }

      if (!Intrinsics.areEqual(self.master, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
         Account.$serializer serializer = Account.$serializer.INSTANCE;
         Account master = self.master;
         output.encodeNullableSerializableElement(serialDesc, 5, serializer, master);
      }

      if (!Intrinsics.areEqual(self.slave, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
         Account.$serializer serializer = Account.$serializer.INSTANCE;
         Account slave = self.slave;
         output.encodeNullableSerializableElement(serialDesc, 6, serializer, slave);
      }

      // A fresh EnumSerializer is created on each call; its serial name string must match the one
      // in childSerializers and deserialize so both directions agree on the enum.
      if (!Intrinsics.areEqual(self.status, ContractStatusEnum.AWAITING_CONFIRMATION) || output.shouldEncodeElementDefault(serialDesc, 7)) {
         EnumSerializer serializer = new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values());
         ContractStatusEnum status = self.status;
         output.encodeSerializableElement(serialDesc, 7, serializer, status);
      }

      if (!Intrinsics.areEqual(self.initiator, ContractInitiatorEnum.SLAVE) || output.shouldEncodeElementDefault(serialDesc, 8)) {
         EnumSerializer serializer = new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractInitiatorEnum", ContractInitiatorEnum.values());
         ContractInitiatorEnum initiator = self.initiator;
         output.encodeSerializableElement(serialDesc, 8, serializer, initiator);
      }

      if (!Intrinsics.areEqual(self.partnerName, "") || output.shouldEncodeElementDefault(serialDesc, 9)) {
         String partnerName = self.partnerName;
         output.encodeStringElement(serialDesc, 9, partnerName);
      }

      if (!Intrinsics.areEqual(self.description, "") || output.shouldEncodeElementDefault(serialDesc, 10)) {
         String description = self.description;
         output.encodeStringElement(serialDesc, 10, description);
      }

      // Skipped only when the list equals the empty list, so any non-empty list of ContractObject
      // is written element by element through ArrayListSerializer.
      if (!Intrinsics.areEqual(self.objects, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 11)) {
         ArrayListSerializer serializer = new ArrayListSerializer((KSerializer)ContractObject.$serializer.INSTANCE);
         List objects = self.objects;
         output.encodeSerializableElement(serialDesc, 11, serializer, objects);
      }

      if (!Intrinsics.areEqual(self.users, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 12)) {
         ArrayListSerializer serializer = new ArrayListSerializer((KSerializer)User.$serializer.INSTANCE);
         List users = self.users;
         output.encodeSerializableElement(serialDesc, 12, serializer, users);
      }

      if (!Intrinsics.areEqual(self.roles, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 13)) {
         ArrayListSerializer serializer = new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE);
         List roles = self.roles;
         output.encodeSerializableElement(serialDesc, 13, serializer, roles);
      }

      // The two contact-person elements, 14 and 15, follow the same null-default rule as author at
      // index 3.
      if (!Intrinsics.areEqual(self.masterContactPerson, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 14)) {
         User.$serializer serializer = User.$serializer.INSTANCE;
         User masterContactPerson = self.masterContactPerson;
         output.encodeNullableSerializableElement(serialDesc, 14, serializer, masterContactPerson);
      }

      if (!Intrinsics.areEqual(self.slaveContactPerson, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 15)) {
         User.$serializer serializer = User.$serializer.INSTANCE;
         User slaveContactPerson = self.slaveContactPerson;
         output.encodeNullableSerializableElement(serialDesc, 15, serializer, slaveContactPerson);
      }

   }

   /**
    * Builds the object from decoded values; bits of {@code seenMask} mark the fields that were present,
    * the others get their defaults.
    */
   public Contract(int seenMask, String guid, Option type, String createDate, User author, String email, Account master, Account slave, ContractStatusEnum status, ContractInitiatorEnum initiator, String partnerName, String description, List objects, List users, List roles, User masterContactPerson, User slaveContactPerson) {
      // No field is treated as required: every clear bit simply falls back to a default, so a
      // structure with no elements yields the same state as new Contract().
      super();
      if ((seenMask & 1) != 0) {
         this.guid = guid;
      } else {
         this.guid = "";
      }

      if ((seenMask & 2) != 0) {
         this.type = type;
      } else {
         // Default kept identical to the one in the no-argument constructor and writeSelf.
         this.type = new Option(0L, null, null, 7);
      }

      if ((seenMask & 4) != 0) {
         this.createDate = createDate;
      } else {
         this.createDate = "";
      }

      if ((seenMask & 8) != 0) {
         this.author = author;
      } else {
         this.author = null;
      }

      if ((seenMask & 16) != 0) {
         this.email = email;
      } else {
         this.email = null;
      }

      if ((seenMask & 32) != 0) {
         this.master = master;
      } else {
         this.master = null;
      }

      if ((seenMask & 64) != 0) {
         this.slave = slave;
      } else {
         this.slave = null;
      }

      if ((seenMask & 128) != 0) {
         this.status = status;
      } else {
         this.status = ContractStatusEnum.AWAITING_CONFIRMATION;
      }

      if ((seenMask & 256) != 0) {
         this.initiator = initiator;
      } else {
         this.initiator = ContractInitiatorEnum.SLAVE;
      }

      if ((seenMask & 512) != 0) {
         this.partnerName = partnerName;
      } else {
         this.partnerName = "";
      }

      if ((seenMask & 1024) != 0) {
         this.description = description;
      } else {
         this.description = "";
      }

      // A set bit takes the argument as given; for lists this is whatever ArrayListSerializer
      // produced, while a clear bit gives the shared empty list.
      if ((seenMask & 2048) != 0) {
         this.objects = objects;
      } else {
         this.objects = (List)EmptyList.INSTANCE;
      }

      if ((seenMask & 4096) != 0) {
         this.users = users;
      } else {
         this.users = (List)EmptyList.INSTANCE;
      }

      if ((seenMask & 8192) != 0) {
         this.roles = roles;
      } else {
         this.roles = (List)EmptyList.INSTANCE;
      }

      if ((seenMask & 16384) != 0) {
         this.masterContactPerson = masterContactPerson;
      } else {
         this.masterContactPerson = null;
      }

      // 0x8000 is 32768, bit 15, the last of the sixteen; deserialize's sequential path passes
      // Integer.MAX_VALUE, which has all these bits set.
      if ((seenMask & 0x8000) != 0) {
         this.slaveContactPerson = slaveContactPerson;
      } else {
         this.slaveContactPerson = null;
      }

   }

   @Override
   public boolean equals(Object other) {
      // Same reference returns true at once; otherwise any non-Contract, including null, gives
      // false.
      if (this != other) {
         if (other instanceof Contract) {
            Contract contract = (Contract)other;
            // Compares all sixteen fields in declaration order with null-safe equality, so two
            // contracts with equal contents but different list classes still match when the lists
            // hold equal elements.
            if (Intrinsics.areEqual(this.guid, contract.guid) && Intrinsics.areEqual(this.type, contract.type) && Intrinsics.areEqual(this.createDate, contract.createDate) && Intrinsics.areEqual(this.author, contract.author) && Intrinsics.areEqual(this.email, contract.email) && Intrinsics.areEqual(this.master, contract.master) && Intrinsics.areEqual(this.slave, contract.slave) && Intrinsics.areEqual(this.status, contract.status) && Intrinsics.areEqual(this.initiator, contract.initiator) && Intrinsics.areEqual(this.partnerName, contract.partnerName) && Intrinsics.areEqual(this.description, contract.description) && Intrinsics.areEqual(this.objects, contract.objects) && Intrinsics.areEqual(this.users, contract.users) && Intrinsics.areEqual(this.roles, contract.roles) && Intrinsics.areEqual(this.masterContactPerson, contract.masterContactPerson) && Intrinsics.areEqual(this.slaveContactPerson, contract.slaveContactPerson)) {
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
      // Folds each field in declaration order by adding its hash and multiplying by 31, with null
      // fields adding 0; it uses the same fields as equals, so equal contracts share a hash.
      int result = (this.guid != null ? this.guid.hashCode() : 0) * 31;
      result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
      result = (result + (this.createDate != null ? this.createDate.hashCode() : 0)) * 31;
      result = (result + (this.author != null ? this.author.hashCode() : 0)) * 31;
      result = (result + (this.email != null ? this.email.hashCode() : 0)) * 31;
      result = (result + (this.master != null ? this.master.hashCode() : 0)) * 31;
      result = (result + (this.slave != null ? this.slave.hashCode() : 0)) * 31;
      result = (result + (this.status != null ? this.status.hashCode() : 0)) * 31;
      result = (result + (this.initiator != null ? this.initiator.hashCode() : 0)) * 31;
      result = (result + (this.partnerName != null ? this.partnerName.hashCode() : 0)) * 31;
      result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
      result = (result + (this.objects != null ? this.objects.hashCode() : 0)) * 31;
      result = (result + (this.users != null ? this.users.hashCode() : 0)) * 31;
      result = (result + (this.roles != null ? this.roles.hashCode() : 0)) * 31;
      result = (result + (this.masterContactPerson != null ? this.masterContactPerson.hashCode() : 0)) * 31;
      // The last field is added without a final multiply, so for a contract whose fields all hash
      // to 0 the result is 0.
      return result + (this.slaveContactPerson != null ? this.slaveContactPerson.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Lists every field as name=value in declaration order; nested values use their own
      // toString, and null fields print as null.
      StringBuilder builder = (new StringBuilder()).append("Contract(guid=").append(this.guid).append(", type=").append(this.type).append(", createDate=").append(this.createDate).append(", author=").append(this.author).append(", email=").append(this.email).append(", master=").append(this.master).append(", slave=").append(this.slave).append(", status=").append(this.status).append(", initiator=").append(this.initiator).append(", partnerName=").append(this.partnerName).append(", description=").append(this.description).append(", objects=").append(this.objects).append(", users=").append(this.users).append(", roles=").append(this.roles).append(", masterContactPerson=").append(this.masterContactPerson).append(", slaveContactPerson=");
      return builder.append(this.slaveContactPerson).append(")").toString();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Only delegates to the private constructor; it exists so the static Companion field can be
       * created from outside the nested class.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<Contract> serializer() {
         return $serializer.INSTANCE;
      }
   }

   /**
    * Single stateless serializer instance, created in the static block, that carries the
    * descriptor shared by both directions.
    */
   public static final class $serializer implements GeneratedSerializer<Contract> {
      private static final SerialDescriptor serialDescriptor;
      public static final $serializer INSTANCE;

      @Override
      public SerialDescriptor getDescriptor() {
         return serialDescriptor;
      }

      /**
       * Contract has no type parameters, so the array of their serializers is empty.
       */
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Contract value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         Contract.writeSelf(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One serializer per element index, in index order; indices 3, 4, 5, 6, 14 and 15 are
         // wrapped as nullable to match the nullable fields, while the rest reject null.
         return new KSerializer[]{StringSerializer.INSTANCE, Option.$serializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)User.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)Account.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)Account.$serializer.INSTANCE), (KSerializer)(new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values())), (KSerializer)(new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractInitiatorEnum", ContractInitiatorEnum.values())), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)(new ArrayListSerializer((KSerializer)ContractObject.$serializer.INSTANCE)), (KSerializer)(new ArrayListSerializer((KSerializer)User.$serializer.INSTANCE)), (KSerializer)(new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable((KSerializer)User.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)User.$serializer.INSTANCE)};
      }

      @Override
      public Contract deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         // Bits follow the same numbering as the mask constructor; for example, reading guid and
         // status gives 1 | 128 = 129.
         int bitMask0 = 0;
         String guid = null;
         Option type = null;
         String createDate = null;
         User author = null;
         String email = null;
         Account master = null;
         Account slave = null;
         ContractStatusEnum status = null;
         ContractInitiatorEnum initiator = null;
         String partnerName = null;
         String description = null;
         List objects = null;
         List users = null;
         List roles = null;
         User masterContactPerson = null;
         User slaveContactPerson = null;
         // When the decoder reports sequential decoding, every element arrives in index order and
         // is read directly; otherwise the loop asks which element comes next.
         if (!input.decodeSequentially()) {
            loop:
            while(true) {
               // An index of -1 means no more elements and ends the loop; repeated indices simply
               // overwrite the earlier value and set the same bit again.
               int index = input.decodeElementIndex(serialDesc);
               switch(index) {
               case -1:
                  break loop;
               case 0:
                  guid = input.decodeStringElement(serialDesc, 0);
                  bitMask0 |= 1;
                  break;
               case 1:
                  // The value read so far is passed as the previous value, so a repeated element
                  // is decoded with the earlier result at hand.
                  type = input.decodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, type);
                  bitMask0 |= 2;
                  break;
               case 2:
                  createDate = input.decodeStringElement(serialDesc, 2);
                  bitMask0 |= 4;
                  break;
               case 3:
                  author = input.decodeNullableSerializableElement(serialDesc, 3, User.$serializer.INSTANCE, author);
                  bitMask0 |= 8;
                  break;
               case 4:
                  email = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, email);
                  bitMask0 |= 16;
                  break;
               case 5:
                  master = input.decodeNullableSerializableElement(serialDesc, 5, Account.$serializer.INSTANCE, master);
                  bitMask0 |= 32;
                  break;
               case 6:
                  slave = input.decodeNullableSerializableElement(serialDesc, 6, Account.$serializer.INSTANCE, slave);
                  bitMask0 |= 64;
                  break;
               case 7:
                  // Enum values are read through an EnumSerializer carrying the same serial name
                  // used when writing; an unrecognised value is handled by that serializer.
                  status = input.decodeSerializableElement(serialDesc, 7, new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values()), status);
                  bitMask0 |= 128;
                  break;
               case 8:
                  initiator = input.decodeSerializableElement(serialDesc, 8, new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractInitiatorEnum", ContractInitiatorEnum.values()), initiator);
                  bitMask0 |= 256;
                  break;
               case 9:
                  partnerName = input.decodeStringElement(serialDesc, 9);
                  bitMask0 |= 512;
                  break;
               case 10:
                  description = input.decodeStringElement(serialDesc, 10);
                  bitMask0 |= 1024;
                  break;
               case 11:
                  objects = input.decodeSerializableElement(serialDesc, 11, new ArrayListSerializer((KSerializer)ContractObject.$serializer.INSTANCE), objects);
                  bitMask0 |= 2048;
                  break;
               case 12:
                  users = input.decodeSerializableElement(serialDesc, 12, new ArrayListSerializer((KSerializer)User.$serializer.INSTANCE), users);
                  bitMask0 |= 4096;
                  break;
               case 13:
                  roles = input.decodeSerializableElement(serialDesc, 13, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE), roles);
                  bitMask0 |= 8192;
                  break;
               case 14:
                  masterContactPerson = input.decodeNullableSerializableElement(serialDesc, 14, User.$serializer.INSTANCE, masterContactPerson);
                  bitMask0 |= 16384;
                  break;
               case 15:
                  slaveContactPerson = input.decodeNullableSerializableElement(serialDesc, 15, User.$serializer.INSTANCE, slaveContactPerson);
                  bitMask0 |= 0x8000;
                  break;
               // Any index outside 0 to 15 is rejected with UnknownFieldException rather than
               // ignored.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         } else {
            // Sequential path reads all sixteen elements in fixed order without per-element bits,
            // since each one is known to be present.
            guid = input.decodeStringElement(serialDesc, 0);
            type = input.decodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, type);
            createDate = input.decodeStringElement(serialDesc, 2);
            author = input.decodeNullableSerializableElement(serialDesc, 3, User.$serializer.INSTANCE, author);
            email = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, email);
            master = input.decodeNullableSerializableElement(serialDesc, 5, Account.$serializer.INSTANCE, master);
            slave = input.decodeNullableSerializableElement(serialDesc, 6, Account.$serializer.INSTANCE, slave);
            status = input.decodeSerializableElement(serialDesc, 7, new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractStatusEnum", ContractStatusEnum.values()), status);
            initiator = input.decodeSerializableElement(serialDesc, 8, new EnumSerializer("ru.ralvovia.agro.auth.dto.contract.ContractInitiatorEnum", ContractInitiatorEnum.values()), initiator);
            partnerName = input.decodeStringElement(serialDesc, 9);
            description = input.decodeStringElement(serialDesc, 10);
            objects = input.decodeSerializableElement(serialDesc, 11, new ArrayListSerializer((KSerializer)ContractObject.$serializer.INSTANCE), objects);
            users = input.decodeSerializableElement(serialDesc, 12, new ArrayListSerializer((KSerializer)User.$serializer.INSTANCE), users);
            roles = input.decodeSerializableElement(serialDesc, 13, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE), roles);
            masterContactPerson = input.decodeNullableSerializableElement(serialDesc, 14, User.$serializer.INSTANCE, masterContactPerson);
            slaveContactPerson = input.decodeNullableSerializableElement(serialDesc, 15, User.$serializer.INSTANCE, slaveContactPerson);
            // Integer.MAX_VALUE sets every bit from 0 to 15, so the constructor takes all decoded
            // values and applies no defaults.
            bitMask0 = Integer.MAX_VALUE;
         }

         // The structure is closed before building the object, so the decoder's end-of-structure
         // handling runs before any Contract exists.
         input.endStructure(serialDesc);
         // Field values and mask go to the mask constructor, which decides per field between the
         // decoded value and its default.
         return new Contract(bitMask0, guid, type, createDate, author, email, master, slave, status, initiator, partnerName, description, objects, users, roles, masterContactPerson, slaveContactPerson);
      }

      private $serializer() {
      }

      static {
         // The instance is created first because the descriptor is built around it as its
         // generated serializer.
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // Sixteen slots are reserved, one per element; the serial name here is what formats see
         // as the type name.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.contract.Contract", (GeneratedSerializer)instance, 16);
         // Each addElement call passes true to mark the element optional, matching the defaults
         // the mask constructor supplies, so an input missing any key still decodes; call order
         // fixes the element indices.
         descriptor.addElement("guid", true);
         descriptor.addElement("type", true);
         descriptor.addElement("createDate", true);
         descriptor.addElement("author", true);
         descriptor.addElement("email", true);
         descriptor.addElement("master", true);
         descriptor.addElement("slave", true);
         descriptor.addElement("status", true);
         descriptor.addElement("initiator", true);
         descriptor.addElement("partnerName", true);
         descriptor.addElement("description", true);
         descriptor.addElement("objects", true);
         descriptor.addElement("users", true);
         descriptor.addElement("roles", true);
         descriptor.addElement("masterContactPerson", true);
         descriptor.addElement("slaveContactPerson", true);
         // Stored once here and returned by getDescriptor for every serialize and deserialize
         // call.
         serialDescriptor = (SerialDescriptor)descriptor;
      }
   }
}

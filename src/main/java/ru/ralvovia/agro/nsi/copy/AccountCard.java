/*
 * Holds one account card of sixteen values (identifiers, names, department options, regions, field
 * counts and areas, cultures, contacts, employees, addresses, a code string and a last-visit
 * number) and makes it readable and writable through kotlinx.serialization. To write a card, the
 * nested $serializer opens a structure, lets writeSelf emit every element that is not at its
 * default, and then closes the structure. To read one, it collects elements by index into locals
 * and a bitmask, and the seen0 constructor turns these into an instance. Element index i, bit 1 <<
 * i, the order of descriptor entries in the static block and the childSerializers slot must all
 * stay in step. Companion hands out the single serializer instance.
 */
package ru.ralvovia.agro.nsi.copy;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class AccountCard {
   /**
    * Element 0 and bit 1. It defaults to the empty string in both constructors, and writeSelf
    * skips it while it is empty.
    */
   private final String guid;
   private final String name;
   private final String shortName;
   /**
    * Element 3 is a list of Option encoded through ArrayListSerializer, and its default is
    * Kotlin's shared EmptyList instance.
    */
   private final List<Option> departments;
   private final List<String> regions;
   /**
    * Elements 5 and 6 are plain ints with a default of 0, so both constructors and writeSelf treat
    * a zero count as absent.
    */
   private final int fieldCount;
   private final int fieldCountWithCultures;
   /**
    * Elements 7 to 9 are doubles that default to 0.0. A value of exactly zero is not written
    * unless the format asks for defaults.
    */
   private final double fieldArea;
   private final double fieldAreaWithCultures;
   private final double departmentFieldArea;
   private final List<Culture> cultures;
   /**
    * Unlike the other fields, this one is not final, although within this class only the
    * constructors assign it.
    */
   private List<Contact> contacts;
   private final List<Employee> employee;
   private final List<Address> address;
   /**
    * Element 14. Its serializer slot is the nullable form of StringSerializer, so a null read from
    * input stays null and is not replaced by the empty default.
    */
   private final String oktmo;
   /**
    * Element 15 takes the highest bit of the mask (32768), and its default is 0L.
    */
   private final long lastVisitDate;
   /**
    * Created once during class initialisation. The marker argument only selects the public
    * Companion constructor and is passed as null.
    */
   public static final AccountCard.Companion Companion = new AccountCard.Companion((DefaultConstructorMarker)null);

   // Writes only the fields that differ from their defaults, unless the format asks for defaults too.
   public static final void writeSelf(AccountCard self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Intrinsics.areEqual is a null-aware equals, so a null guid counts as different from the
      // empty default and goes to the encoder.
      if (!Intrinsics.areEqual(self.guid, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
         output.encodeStringElement(serialDesc, 0, self.guid);
      }

      if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
         output.encodeStringElement(serialDesc, 1, self.name);
      }

      if (!Intrinsics.areEqual(self.shortName, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
         output.encodeStringElement(serialDesc, 2, self.shortName);
      }

      // EmptyList equals any empty List, so an empty ArrayList is skipped here too, not only the
      // shared EmptyList instance. A list with one Option is written under index 3.
      if (!Intrinsics.areEqual(self.departments, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 3)) {
         output.encodeSerializableElement(serialDesc, 3, new ArrayListSerializer(Option.$serializer.INSTANCE), self.departments);
      }

      if (!Intrinsics.areEqual(self.regions, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 4)) {
         output.encodeSerializableElement(serialDesc, 4, new ArrayListSerializer(StringSerializer.INSTANCE), self.regions);
      }

      // When fieldCount is 0, nothing is emitted, and the reader restores 0 because bit 32 stays
      // clear, so the round trip still yields the same value.
      if (self.fieldCount != 0 || output.shouldEncodeElementDefault(serialDesc, 5)) {
         output.encodeIntElement(serialDesc, 5, self.fieldCount);
      }

      if (self.fieldCountWithCultures != 0 || output.shouldEncodeElementDefault(serialDesc, 6)) {
         output.encodeIntElement(serialDesc, 6, self.fieldCountWithCultures);
      }

      // This is a primitive comparison. Because -0.0 == 0.0 holds, a negative zero area is dropped
      // and comes back as +0.0, while NaN differs from 0.0 and is written.
      if (self.fieldArea != 0.0D || output.shouldEncodeElementDefault(serialDesc, 7)) {
         output.encodeDoubleElement(serialDesc, 7, self.fieldArea);
      }

      if (self.fieldAreaWithCultures != 0.0D || output.shouldEncodeElementDefault(serialDesc, 8)) {
         output.encodeDoubleElement(serialDesc, 8, self.fieldAreaWithCultures);
      }

      if (self.departmentFieldArea != 0.0D || output.shouldEncodeElementDefault(serialDesc, 9)) {
         output.encodeDoubleElement(serialDesc, 9, self.departmentFieldArea);
      }

      if (!Intrinsics.areEqual(self.cultures, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 10)) {
         output.encodeSerializableElement(serialDesc, 10, new ArrayListSerializer(Culture.$serializer.INSTANCE), self.cultures);
      }

      if (!Intrinsics.areEqual(self.contacts, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 11)) {
         output.encodeSerializableElement(serialDesc, 11, new ArrayListSerializer(Contact.$serializer.INSTANCE), self.contacts);
      }

      if (!Intrinsics.areEqual(self.employee, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 12)) {
         // Elements 12 and 13 use the nullable element call, which matches the nullable
         // serializers registered for these slots in childSerializers.
         output.encodeNullableSerializableElement(serialDesc, 12, new ArrayListSerializer(Employee.$serializer.INSTANCE), self.employee);
      }

      if (!Intrinsics.areEqual(self.address, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 13)) {
         output.encodeNullableSerializableElement(serialDesc, 13, new ArrayListSerializer(Address.$serializer.INSTANCE), self.address);
      }

      // The oktmo string also takes the nullable path, so a null oktmo differs from the empty
      // default and is emitted as an explicit null.
      if (!Intrinsics.areEqual(self.oktmo, "") || output.shouldEncodeElementDefault(serialDesc, 14)) {
         output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.oktmo);
      }

      // The indices used here must match the descriptor entries added in the static block, where
      // element 15 is lastVisitDate.
      if (self.lastVisitDate != 0L || output.shouldEncodeElementDefault(serialDesc, 15)) {
         output.encodeLongElement(serialDesc, 15, self.lastVisitDate);
      }

   }

   /**
    * Gives every field its default, which are the same values writeSelf compares against and the
    * seen0 constructor falls back to.
    */
   public AccountCard() {
      this.guid = "";
      this.name = "";
      this.shortName = "";
      this.departments = (List)EmptyList.INSTANCE;
      this.regions = (List)EmptyList.INSTANCE;
      this.fieldCount = 0;
      this.fieldCountWithCultures = 0;
      this.fieldArea = 0.0D;
      this.fieldAreaWithCultures = 0.0D;
      this.departmentFieldArea = 0.0D;
      this.cultures = (List)EmptyList.INSTANCE;
      this.contacts = (List)EmptyList.INSTANCE;
      this.employee = (List)EmptyList.INSTANCE;
      this.address = (List)EmptyList.INSTANCE;
      this.oktmo = "";
      this.lastVisitDate = 0L;
   }

   // Used by the deserializer: each bit of seen0 marks a field that was present in the input,
   // missing fields get their defaults.
   public AccountCard(int seen0, String guid, String name, String shortName, List departments, List regions, int fieldCount, int fieldCountWithCultures, double fieldArea, double fieldAreaWithCultures, double departmentFieldArea, List cultures, List contacts, List employee, List address, String oktmo, long lastVisitDate) {
      // Bit i of seen0 belongs to element i, from 1 for guid up to 32768 for lastVisitDate. For
      // example, input holding only guid and fieldArea yields seen0 = 1 | 128 = 129, so those two
      // take the passed values and the other fourteen take their defaults.
      if ((seen0 & 1) != 0) {
         this.guid = guid;
      } else {
         this.guid = "";
      }

      if ((seen0 & 2) != 0) {
         this.name = name;
      } else {
         this.name = "";
      }

      if ((seen0 & 4) != 0) {
         this.shortName = shortName;
      } else {
         this.shortName = "";
      }

      // When bit 8 is clear, the deserializer passes null for departments, so the default has to
      // be assigned here instead of the argument.
      if ((seen0 & 8) != 0) {
         this.departments = departments;
      } else {
         this.departments = (List)EmptyList.INSTANCE;
      }

      if ((seen0 & 16) != 0) {
         this.regions = regions;
      } else {
         this.regions = (List)EmptyList.INSTANCE;
      }

      if ((seen0 & 32) != 0) {
         this.fieldCount = fieldCount;
      } else {
         this.fieldCount = 0;
      }

      if ((seen0 & 64) != 0) {
         this.fieldCountWithCultures = fieldCountWithCultures;
      } else {
         this.fieldCountWithCultures = 0;
      }

      if ((seen0 & 128) != 0) {
         this.fieldArea = fieldArea;
      } else {
         this.fieldArea = 0.0D;
      }

      if ((seen0 & 256) != 0) {
         this.fieldAreaWithCultures = fieldAreaWithCultures;
      } else {
         this.fieldAreaWithCultures = 0.0D;
      }

      if ((seen0 & 512) != 0) {
         this.departmentFieldArea = departmentFieldArea;
      } else {
         this.departmentFieldArea = 0.0D;
      }

      if ((seen0 & 1024) != 0) {
         this.cultures = cultures;
      } else {
         this.cultures = (List)EmptyList.INSTANCE;
      }

      if ((seen0 & 2048) != 0) {
         this.contacts = contacts;
      } else {
         this.contacts = (List)EmptyList.INSTANCE;
      }

      if ((seen0 & 4096) != 0) {
         this.employee = employee;
      } else {
         this.employee = (List)EmptyList.INSTANCE;
      }

      if ((seen0 & 8192) != 0) {
         this.address = address;
      } else {
         this.address = (List)EmptyList.INSTANCE;
      }

      if ((seen0 & 16384) != 0) {
         this.oktmo = oktmo;
      } else {
         this.oktmo = "";
      }

      // No bit above 32768 is tested, so extra high bits in seen0 have no effect.
      if ((seen0 & 32768) != 0) {
         this.lastVisitDate = lastVisitDate;
      } else {
         this.lastVisitDate = 0L;
      }

   }

   /**
    * Returns the stored short name, which is the empty string when it was absent from the input.
    */
   public final String getShortName() {
      return this.shortName;
   }

   /**
    * A stateless singleton serializer. All per-call state lives in the locals of serialize and
    * deserialize, so INSTANCE can be shared.
    */
   public static final class $serializer implements GeneratedSerializer<AccountCard> {
      /**
       * Built once in the static block with sixteen optional elements, and getDescriptor returns
       * this same object on every call.
       */
      private static final SerialDescriptor $$serialDesc;
      public static final AccountCard.$serializer INSTANCE;

      @Override
      public KSerializer<?>[] childSerializers() {
         // Slot i holds the serializer for element i, the same one writeSelf and deserialize use,
         // so formats that inspect the schema see matching types.
         KSerializer[] serializers = new KSerializer[16];
         serializers[0] = (KSerializer)StringSerializer.INSTANCE;
         serializers[1] = (KSerializer)StringSerializer.INSTANCE;
         serializers[2] = (KSerializer)StringSerializer.INSTANCE;
         serializers[3] = (KSerializer)(new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE));
         serializers[4] = (KSerializer)(new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE));
         // This chained assignment puts IntSerializer into both slot 5 and slot 6.
         serializers[6] = serializers[5] = (KSerializer)IntSerializer.INSTANCE;
         // Slots 7, 8 and 9 all receive DoubleSerializer.
         serializers[7] = serializers[8] = serializers[9] = (KSerializer)DoubleSerializer.INSTANCE;
         serializers[10] = (KSerializer)(new ArrayListSerializer((KSerializer)Culture.$serializer.INSTANCE));
         serializers[11] = (KSerializer)(new ArrayListSerializer((KSerializer)Contact.$serializer.INSTANCE));
         // getNullable wraps the list serializer so that slots 12 to 14 accept null, in line with
         // the nullable encode and decode calls for those elements.
         serializers[12] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)(new ArrayListSerializer((KSerializer)Employee.$serializer.INSTANCE)));
         serializers[13] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)(new ArrayListSerializer((KSerializer)Address.$serializer.INSTANCE)));
         serializers[14] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
         serializers[15] = (KSerializer)LongSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, AccountCard value) {
         SerialDescriptor serialDesc = $$serialDesc;
         // beginStructure returns the encoder that writeSelf writes into, and endStructure must
         // follow once all elements are written.
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         AccountCard.writeSelf(value, output, serialDesc);
         output.endStructure(serialDesc);
      }

      @Override
      public AccountCard deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         // References start as null and primitives as zero. These placeholders only matter for
         // elements whose bit stays clear, and the constructor then ignores them.
         List departments = null;
         List regions = null;
         List cultures = null;
         List contacts = null;
         List employee = null;
         List address = null;
         String oktmo = null;
         String guid = null;
         String name = null;
         String shortName = null;
         int fieldCount = 0;
         int fieldCountWithCultures = 0;
         double fieldArea = 0.0D;
         double fieldAreaWithCultures = 0.0D;
         double departmentFieldArea = 0.0D;
         long lastVisitDate = 0L;
         // A bitmask of the elements actually read, which is handed to the seen0 constructor.
         int seen = 0;
         // A format that returns true here promises every element in index order. All sixteen are
         // then read without asking for indices, and seen is set to 65535 (2^16 - 1) with every
         // bit on.
         if (input.decodeSequentially()) {
            guid = input.decodeStringElement(serialDesc, 0);
            name = input.decodeStringElement(serialDesc, 1);
            shortName = input.decodeStringElement(serialDesc, 2);
            // The null passed is the previous value, since nothing has been read for this element
            // yet.
            departments = (List)input.decodeSerializableElement(serialDesc, 3, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE), null);
            regions = (List)input.decodeSerializableElement(serialDesc, 4, new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE), null);
            fieldCount = input.decodeIntElement(serialDesc, 5);
            fieldCountWithCultures = input.decodeIntElement(serialDesc, 6);
            fieldArea = input.decodeDoubleElement(serialDesc, 7);
            fieldAreaWithCultures = input.decodeDoubleElement(serialDesc, 8);
            departmentFieldArea = input.decodeDoubleElement(serialDesc, 9);
            cultures = (List)input.decodeSerializableElement(serialDesc, 10, new ArrayListSerializer((KSerializer)Culture.$serializer.INSTANCE), null);
            contacts = (List)input.decodeSerializableElement(serialDesc, 11, new ArrayListSerializer((KSerializer)Contact.$serializer.INSTANCE), null);
            employee = (List)input.decodeNullableSerializableElement(serialDesc, 12, new ArrayListSerializer((KSerializer)Employee.$serializer.INSTANCE), null);
            address = (List)input.decodeNullableSerializableElement(serialDesc, 13, new ArrayListSerializer((KSerializer)Address.$serializer.INSTANCE), null);
            oktmo = (String)input.decodeNullableSerializableElement(serialDesc, 14, (KSerializer)StringSerializer.INSTANCE, null);
            lastVisitDate = input.decodeLongElement(serialDesc, 15);
            seen = 65535;
         } else {
            int index;
            // Otherwise the decoder names each element by index, in any order and possibly
            // skipping some.
            readLoop:
            while(true) {
               index = input.decodeElementIndex(serialDesc);
               switch(index) {
               // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE).
               case -1:
                  break readLoop;
               case 0:
                  guid = input.decodeStringElement(serialDesc, 0);
                  seen |= 1;
                  break;
               case 1:
                  name = input.decodeStringElement(serialDesc, 1);
                  seen |= 2;
                  break;
               case 2:
                  shortName = input.decodeStringElement(serialDesc, 2);
                  seen |= 4;
                  break;
               case 3:
                  // The list read so far is passed back as the previous value. Each case ORs its
                  // own bit into seen, so an element that arrives twice keeps its bit set and the
                  // later read replaces the local.
                  departments = input.decodeSerializableElement(serialDesc, 3, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE), departments);
                  seen |= 8;
                  break;
               case 4:
                  regions = input.decodeSerializableElement(serialDesc, 4, new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE), regions);
                  seen |= 16;
                  break;
               case 5:
                  fieldCount = input.decodeIntElement(serialDesc, 5);
                  seen |= 32;
                  break;
               case 6:
                  fieldCountWithCultures = input.decodeIntElement(serialDesc, 6);
                  seen |= 64;
                  break;
               case 7:
                  fieldArea = input.decodeDoubleElement(serialDesc, 7);
                  seen |= 128;
                  break;
               case 8:
                  fieldAreaWithCultures = input.decodeDoubleElement(serialDesc, 8);
                  seen |= 256;
                  break;
               case 9:
                  departmentFieldArea = input.decodeDoubleElement(serialDesc, 9);
                  seen |= 512;
                  break;
               case 10:
                  cultures = input.decodeSerializableElement(serialDesc, 10, new ArrayListSerializer((KSerializer)Culture.$serializer.INSTANCE), cultures);
                  seen |= 1024;
                  break;
               case 11:
                  contacts = input.decodeSerializableElement(serialDesc, 11, new ArrayListSerializer((KSerializer)Contact.$serializer.INSTANCE), contacts);
                  seen |= 2048;
                  break;
               case 12:
                  employee = input.decodeNullableSerializableElement(serialDesc, 12, new ArrayListSerializer((KSerializer)Employee.$serializer.INSTANCE), employee);
                  seen |= 4096;
                  break;
               case 13:
                  address = input.decodeNullableSerializableElement(serialDesc, 13, new ArrayListSerializer((KSerializer)Address.$serializer.INSTANCE), address);
                  seen |= 8192;
                  break;
               case 14:
                  // A null that is present in the input still sets bit 16384, so the constructor
                  // stores null instead of the empty default.
                  oktmo = input.decodeNullableSerializableElement(serialDesc, 14, (KSerializer)StringSerializer.INSTANCE, oktmo);
                  seen |= 16384;
                  break;
               case 15:
                  lastVisitDate = input.decodeLongElement(serialDesc, 15);
                  seen |= 32768;
                  break;
               // Any index outside 0 to 15 ends decoding with UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed after all elements are consumed and before the object is built.
         input.endStructure(serialDesc);
         // For example, input with only name and lastVisitDate gives seen = 2 | 32768 = 32770. The
         // other locals still hold null or zero, and the constructor replaces them with defaults.
         return new AccountCard(seen, guid, name, shortName, departments, regions, fieldCount, fieldCountWithCultures, fieldArea, fieldAreaWithCultures, departmentFieldArea, cultures, contacts, employee, address, oktmo, lastVisitDate);
      }

      static {
         // The descriptor keeps a reference to this serializer, so the serializer is created
         // first.
         AccountCard.$serializer serializer = new AccountCard.$serializer();
         INSTANCE = serializer;
         // Sixteen is the element count, and the serial name is the class's full name.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.AccountCard", (GeneratedSerializer)serializer, 16);
         // true marks each element as optional, so input that lacks it is accepted and the
         // constructor fills in its default. The order of the addElement calls fixes indices 0 to
         // 15.
         descriptor.addElement("guid", true);
         descriptor.addElement("name", true);
         descriptor.addElement("shortName", true);
         descriptor.addElement("departments", true);
         descriptor.addElement("regions", true);
         descriptor.addElement("fieldCount", true);
         descriptor.addElement("fieldCountWithCultures", true);
         descriptor.addElement("fieldArea", true);
         descriptor.addElement("fieldAreaWithCultures", true);
         descriptor.addElement("departmentFieldArea", true);
         descriptor.addElement("cultures", true);
         descriptor.addElement("contacts", true);
         descriptor.addElement("employee", true);
         descriptor.addElement("address", true);
         descriptor.addElement("oktmo", true);
         descriptor.addElement("lastVisitDate", true);
         $$serialDesc = (SerialDescriptor)descriptor;
      }
   }

   public static final class Companion {
      /**
       * Returns the shared $serializer singleton as the class-level entry point for encoding and
       * decoding.
       */
      public final KSerializer<AccountCard> serializer() {
         return (KSerializer)AccountCard.$serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * A public constructor taking the marker, which only the static Companion field uses,
       * passing null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

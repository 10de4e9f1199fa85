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
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.l.Y;

import ru.ralvovia.agro.nsi.Option;

/**
 * Card with 16 serialized fields, each optional in the input. A missing field falls back to "", an
 * empty list, or zero, depending on its type.
 */
@Serializable
public final class AccountCard {
   private final String guid;
   private final String name;
   private final String shortName;
   private final List<Option> departments;
   private final List<String> regions;
   private final int fieldCount;
   private final int fieldCountWithCultures;
   private final double fieldArea;
   private final double fieldAreaWithCultures;
   private final double departmentFieldArea;
   private final List<Culture> cultures;
   private List<Contact> contacts;
   private final List<Employee> employee;
   private final List<Address> address;
   private final String oktmo;
   private final long lastVisitDate;
   public static final AccountCard.Companion Companion = new AccountCard.Companion((DefaultConstructorMarker)null);

   // Writes only the fields that differ from their defaults, unless the format asks for defaults too.
   public static final void writeSelf(AccountCard self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (!Intrinsics.a(self.guid, "") || ((q) output).d(serialDesc, 0)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 0, self.guid);
      }

      if (!Intrinsics.a(self.name, "") || ((q) output).d(serialDesc, 1)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 1, self.name);
      }

      if (!Intrinsics.a(self.shortName, "") || ((q) output).d(serialDesc, 2)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 2, self.shortName);
      }

      if (!Intrinsics.a(self.departments, EmptyList.f) || ((q) output).d(serialDesc, 3)) {
         ((kotlinx.serialization.encoding.b) output).b(serialDesc, 3, new ArrayListSerializer(Option.$serializer.INSTANCE), self.departments);
      }

      if (!Intrinsics.a(self.regions, EmptyList.f) || ((q) output).d(serialDesc, 4)) {
         ((kotlinx.serialization.encoding.b) output).b(serialDesc, 4, new ArrayListSerializer(StringSerializer.b), self.regions);
      }

      if (self.fieldCount != 0 || ((q) output).d(serialDesc, 5)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 5, self.fieldCount);
      }

      if (self.fieldCountWithCultures != 0 || ((q) output).d(serialDesc, 6)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 6, self.fieldCountWithCultures);
      }

      // A stored -0.0 compares equal to 0.0D, so it can be skipped and reads back as 0.0. NaN is
      // written here, since NaN != 0.0D is true.
      if (self.fieldArea != 0.0D || ((q) output).d(serialDesc, 7)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 7, self.fieldArea);
      }

      if (self.fieldAreaWithCultures != 0.0D || ((q) output).d(serialDesc, 8)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 8, self.fieldAreaWithCultures);
      }

      if (self.departmentFieldArea != 0.0D || ((q) output).d(serialDesc, 9)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 9, self.departmentFieldArea);
      }

      if (!Intrinsics.a(self.cultures, EmptyList.f) || ((q) output).d(serialDesc, 10)) {
         ((kotlinx.serialization.encoding.b) output).b(serialDesc, 10, new ArrayListSerializer(Culture.$serializer.INSTANCE), self.cultures);
      }

      if (!Intrinsics.a(self.contacts, EmptyList.f) || ((q) output).d(serialDesc, 11)) {
         ((kotlinx.serialization.encoding.b) output).b(serialDesc, 11, new ArrayListSerializer(Contact.$serializer.INSTANCE), self.contacts);
      }

      if (!Intrinsics.a(self.employee, EmptyList.f) || ((q) output).d(serialDesc, 12)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 12, new ArrayListSerializer(Employee.$serializer.INSTANCE), self.employee);
      }

      if (!Intrinsics.a(self.address, EmptyList.f) || ((q) output).d(serialDesc, 13)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 13, new ArrayListSerializer(Address.$serializer.INSTANCE), self.address);
      }

      if (!Intrinsics.a(self.oktmo, "") || ((q) output).d(serialDesc, 14)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 14, StringSerializer.b, self.oktmo);
      }

      if (self.lastVisitDate != 0L || ((q) output).d(serialDesc, 15)) {
         ((kotlinx.serialization.encoding.b) output).a(serialDesc, 15, self.lastVisitDate);
      }

   }

   /**
    * These defaults must match the values writeSelf compares against and the fallbacks in the
    * seen0 constructor. If they drift apart, a field equal to its default is left out on write and
    * then reads back as a different value.
    */
   public AccountCard() {
      this.guid = "";
      this.name = "";
      this.shortName = "";
      this.departments = (List)EmptyList.f;
      this.regions = (List)EmptyList.f;
      this.fieldCount = 0;
      this.fieldCountWithCultures = 0;
      this.fieldArea = 0.0D;
      this.fieldAreaWithCultures = 0.0D;
      this.departmentFieldArea = 0.0D;
      this.cultures = (List)EmptyList.f;
      this.contacts = (List)EmptyList.f;
      this.employee = (List)EmptyList.f;
      this.address = (List)EmptyList.f;
      this.oktmo = "";
      this.lastVisitDate = 0L;
   }

   // Used by the deserializer: each bit of seen0 marks a field that was present in the input,
   // missing fields get their defaults.
   public AccountCard(int seen0, String guid, String name, String shortName, List departments, List regions, int fieldCount, int fieldCountWithCultures, double fieldArea, double fieldAreaWithCultures, double departmentFieldArea, List cultures, List contacts, List employee, List address, String oktmo, long lastVisitDate) {
      // Field index i maps to bit 1 << i. For example, index 0 (guid) is 1, index 11 (contacts) is
      // 2048 and index 15 (lastVisitDate) is 32768. When a bit is clear the matching argument is
      // ignored, even if it is non-null, and the default is used instead.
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

      if ((seen0 & 8) != 0) {
         this.departments = departments;
      } else {
         this.departments = (List)EmptyList.f;
      }

      if ((seen0 & 16) != 0) {
         this.regions = regions;
      } else {
         this.regions = (List)EmptyList.f;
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
         this.cultures = (List)EmptyList.f;
      }

      if ((seen0 & 2048) != 0) {
         this.contacts = contacts;
      } else {
         this.contacts = (List)EmptyList.f;
      }

      if ((seen0 & 4096) != 0) {
         this.employee = employee;
      } else {
         this.employee = (List)EmptyList.f;
      }

      if ((seen0 & 8192) != 0) {
         this.address = address;
      } else {
         this.address = (List)EmptyList.f;
      }

      if ((seen0 & 16384) != 0) {
         this.oktmo = oktmo;
      } else {
         this.oktmo = "";
      }

      if ((seen0 & 32768) != 0) {
         this.lastVisitDate = lastVisitDate;
      } else {
         this.lastVisitDate = 0L;
      }

   }

   public final String getShortName() {
      return this.shortName;
   }

   public static final class $serializer implements GeneratedSerializer<AccountCard> {
      private static final SerialDescriptor $$serialDesc;
      public static final AccountCard.$serializer INSTANCE;

      @Override
      public KSerializer<?>[] childSerializers() {
         // Slot i holds the serializer for field index i, in descriptor order. The chained
         // assignments put the int serializer in slots 5 and 6 and the double serializer in slots
         // 7, 8 and 9.
         KSerializer[] serializers = new KSerializer[16];
         serializers[0] = (KSerializer)StringSerializer.b;
         serializers[1] = (KSerializer)StringSerializer.b;
         serializers[2] = (KSerializer)StringSerializer.b;
         serializers[3] = (KSerializer)(new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE));
         serializers[4] = (KSerializer)(new ArrayListSerializer((KSerializer)StringSerializer.b));
         serializers[6] = serializers[5] = (KSerializer)IntSerializer.b;
         serializers[7] = serializers[8] = serializers[9] = (KSerializer)DoubleSerializer.b;
         serializers[10] = (KSerializer)(new ArrayListSerializer((KSerializer)Culture.$serializer.INSTANCE));
         serializers[11] = (KSerializer)(new ArrayListSerializer((KSerializer)Contact.$serializer.INSTANCE));
         serializers[12] = e.d.a.c.a.b((KSerializer)(new ArrayListSerializer((KSerializer)Employee.$serializer.INSTANCE)));
         serializers[13] = e.d.a.c.a.b((KSerializer)(new ArrayListSerializer((KSerializer)Address.$serializer.INSTANCE)));
         serializers[14] = e.d.a.c.a.b((KSerializer)StringSerializer.b);
         serializers[15] = (KSerializer)LongSerializer.b;
         return serializers;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return Y.a;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, AccountCard value) {
         SerialDescriptor serialDesc = $$serialDesc;
         CompositeEncoder output = encoder.a(serialDesc);
         AccountCard.writeSelf(value, output, serialDesc);
         ((q) output).b(serialDesc);
      }

      @Override
      public AccountCard deserialize(Decoder decoder) {
         SerialDescriptor serialDesc = $$serialDesc;
         CompositeDecoder input = decoder.a(serialDesc);
         // Reference locals start as null. A null only reaches the constructor for fields whose
         // bit stays clear, and the constructor replaces those with "" or an empty list. The
         // numeric locals start at the same zeros the constructor would use.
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
         int seen = 0;
         if (input.h()) {
            guid = input.d(serialDesc, 0);
            name = input.d(serialDesc, 1);
            shortName = input.d(serialDesc, 2);
            departments = (List)input.b(serialDesc, 3, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE));
            regions = (List)input.b(serialDesc, 4, new ArrayListSerializer((KSerializer)StringSerializer.b));
            fieldCount = input.h(serialDesc, 5);
            fieldCountWithCultures = input.h(serialDesc, 6);
            fieldArea = input.g(serialDesc, 7);
            fieldAreaWithCultures = input.g(serialDesc, 8);
            departmentFieldArea = input.g(serialDesc, 9);
            cultures = (List)input.b(serialDesc, 10, new ArrayListSerializer((KSerializer)Culture.$serializer.INSTANCE));
            contacts = (List)input.b(serialDesc, 11, new ArrayListSerializer((KSerializer)Contact.$serializer.INSTANCE));
            employee = (List)input.a(serialDesc, 12, new ArrayListSerializer((KSerializer)Employee.$serializer.INSTANCE));
            address = (List)input.a(serialDesc, 13, new ArrayListSerializer((KSerializer)Address.$serializer.INSTANCE));
            oktmo = (String)input.a(serialDesc, 14, (KSerializer)StringSerializer.b);
            lastVisitDate = input.f(serialDesc, 15);
            // Every field was read in this branch, so all 16 bits are set: 65535 = 2^16 - 1. The
            // constructor then takes every argument as given.
            seen = 65535;
         } else {
            int index;
            readLoop:
            while(true) {
               index = input.d(serialDesc);
               switch(index) {
               // -1 ends the read loop. Fields may arrive in any order, and any subset may appear.
               // Each case records its own bit in seen, and an index outside 0 to 15 throws
               // UnknownFieldException.
               case -1:
                  break readLoop;
               case 0:
                  guid = input.d(serialDesc, 0);
                  // A repeated key reassigns the local and ORs in the same bit again, which leaves
                  // seen unchanged, so the last value read is the one kept.
                  seen |= 1;
                  break;
               case 1:
                  name = input.d(serialDesc, 1);
                  seen |= 2;
                  break;
               case 2:
                  shortName = input.d(serialDesc, 2);
                  seen |= 4;
                  break;
               case 3:
                  departments = (List)input.b(serialDesc, 3, new ArrayListSerializer((KSerializer)Option.$serializer.INSTANCE), departments);
                  seen |= 8;
                  break;
               case 4:
                  regions = (List)input.b(serialDesc, 4, new ArrayListSerializer((KSerializer)StringSerializer.b), regions);
                  seen |= 16;
                  break;
               case 5:
                  fieldCount = input.h(serialDesc, 5);
                  seen |= 32;
                  break;
               case 6:
                  fieldCountWithCultures = input.h(serialDesc, 6);
                  seen |= 64;
                  break;
               case 7:
                  fieldArea = input.g(serialDesc, 7);
                  seen |= 128;
                  break;
               case 8:
                  fieldAreaWithCultures = input.g(serialDesc, 8);
                  seen |= 256;
                  break;
               case 9:
                  departmentFieldArea = input.g(serialDesc, 9);
                  seen |= 512;
                  break;
               case 10:
                  cultures = (List)input.b(serialDesc, 10, new ArrayListSerializer((KSerializer)Culture.$serializer.INSTANCE), cultures);
                  seen |= 1024;
                  break;
               case 11:
                  contacts = (List)input.b(serialDesc, 11, new ArrayListSerializer((KSerializer)Contact.$serializer.INSTANCE), contacts);
                  seen |= 2048;
                  break;
               case 12:
                  employee = (List)input.a(serialDesc, 12, new ArrayListSerializer((KSerializer)Employee.$serializer.INSTANCE), employee);
                  seen |= 4096;
                  break;
               case 13:
                  address = (List)input.a(serialDesc, 13, new ArrayListSerializer((KSerializer)Address.$serializer.INSTANCE), address);
                  seen |= 8192;
                  break;
               case 14:
                  oktmo = (String)input.a(serialDesc, 14, (KSerializer)StringSerializer.b, oktmo);
                  seen |= 16384;
                  break;
               case 15:
                  lastVisitDate = input.f(serialDesc, 15);
                  seen |= 32768;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.e(serialDesc);
         // Locals for absent fields are passed as they stand; the seen bits, not their values,
         // decide which ones the constructor keeps.
         return new AccountCard(seen, guid, name, shortName, departments, regions, fieldCount, fieldCountWithCultures, fieldArea, fieldAreaWithCultures, departmentFieldArea, cultures, contacts, employee, address, oktmo, lastVisitDate);
      }

      static {
         AccountCard.$serializer serializer = new AccountCard.$serializer();
         INSTANCE = serializer;
         // The 16 here must equal the number of names registered below and the length of the
         // childSerializers array. The order of the names fixes each field's index, from guid at 0
         // to lastVisitDate at 15. writeSelf, deserialize, childSerializers and the seen0 bits all
         // depend on those same indices, so reordering or inserting a name means renumbering every
         // one of them.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.AccountCard", (GeneratedSerializer)serializer, 16);
         descriptor.a("guid", true);
         descriptor.a("name", true);
         descriptor.a("shortName", true);
         descriptor.a("departments", true);
         descriptor.a("regions", true);
         descriptor.a("fieldCount", true);
         descriptor.a("fieldCountWithCultures", true);
         descriptor.a("fieldArea", true);
         descriptor.a("fieldAreaWithCultures", true);
         descriptor.a("departmentFieldArea", true);
         descriptor.a("cultures", true);
         descriptor.a("contacts", true);
         descriptor.a("employee", true);
         descriptor.a("address", true);
         descriptor.a("oktmo", true);
         descriptor.a("lastVisitDate", true);
         $$serialDesc = (SerialDescriptor)descriptor;
      }
   }

   public static final class Companion {
      /**
       * Returns the single shared serializer created in the static block of $serializer.
       */
      public final KSerializer<AccountCard> serializer() {
         return (KSerializer)AccountCard.$serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

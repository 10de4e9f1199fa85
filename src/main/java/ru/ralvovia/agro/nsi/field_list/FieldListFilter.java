/*
 * Carries seven list-valued settings (years, ContractFilterEnum statuses and five lists of Option)
 * and converts them to and from kotlinx.serialization formats. On output, $serializer.serialize
 * calls writeSelf, which skips any field still equal to its default unless the format asks for
 * defaults. On input, $serializer.deserialize records in a bit mask which of the seven elements
 * were read and passes that mask to the seen-taking constructor, so absent elements get defaults.
 * The defaults are an empty list for the first five fields and null for executors and
 * responsibles. They are repeated in the mask constructor, writeSelf and the seen constructor, so
 * any change must be made in all three.
 */
package ru.ralvovia.agro.nsi.field_list;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.contract.ContractFilterEnum;

@Serializable
public final class FieldListFilter {
  public static final Companion Companion = new Companion(null);
  private List<Integer> years;
  /**
   * Elements are encoded with an EnumSerializer built from the serial name string and
   * ContractFilterEnum.values(), the same one in writeSelf, childSerializers and deserialize.
   */
  private List<? extends ContractFilterEnum> statuses;
  private List<Option> federalDistricts;
  private List<Option> regions;
  private List<Option> cultures;
  /**
   * Unlike the first five lists, executors and responsibles default to null rather than an empty
   * list, which is why writeSelf compares them with null and encodes them as nullable.
   */
  private List<Option> executors;
  private List<Option> responsibles;

  public FieldListFilter() {
    // Mask 127 is 1+2+4+8+16+32+64, so all seven bits are set and the mask constructor replaces
    // every argument: the first five lists become empty and executors and responsibles become
    // null.
    this(null, null, null, null, null, null, null, 127);
  }

  /**
   * Writes elements in declaration order under descriptor indices 0 to 6. An element is written
   * when it differs from its default or when shouldEncodeElementDefault says the format wants
   * defaults. So for a format that does not want defaults, new FieldListFilter() produces a
   * structure with no elements.
   */
  public static final void writeSelf(FieldListFilter self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // Intrinsics.areEqual relies on equals, so any empty list counts as the default and is
    // skipped, not only the shared empty-list instance.
    if (!Intrinsics.areEqual(self.years, CollectionsKt.emptyList()) || output.shouldEncodeElementDefault(serialDesc, 0)) {
       output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), self.years);
    }

    if (!Intrinsics.areEqual(
       self.statuses,
       CollectionsKt.emptyList()) || output.shouldEncodeElementDefault(serialDesc, 1)) {
       output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(new EnumSerializer<>("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values())), self.statuses);
    }

    if (!Intrinsics.areEqual(
       self.federalDistricts,
       CollectionsKt.emptyList()) || output.shouldEncodeElementDefault(serialDesc, 2)) {
       output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.federalDistricts);
    }

    if (!Intrinsics.areEqual(
       self.regions,
       CollectionsKt.emptyList()) || output.shouldEncodeElementDefault(serialDesc, 3)) {
       output.encodeSerializableElement(serialDesc, 3, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.regions);
    }

    if (!Intrinsics.areEqual(
       self.cultures,
       CollectionsKt.emptyList()) || output.shouldEncodeElementDefault(serialDesc, 4)) {
       output.encodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.cultures);
    }

    // Null is the default for this field, so a non-null empty executors list is written, whereas
    // an empty years list is skipped.
    if (!Intrinsics.areEqual((Object)self.executors, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
      // Nullable encoding lets a null value be written when the format asks for defaults.
      output.encodeNullableSerializableElement(serialDesc,
         5, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.executors);
    }

    if (!Intrinsics.areEqual((Object)self.responsibles, (Object)null) || output.shouldEncodeElementDefault(serialDesc,
       6)) {
      output.encodeNullableSerializableElement(serialDesc,
         6, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.responsibles);
    }

  }

   // Used by the deserializer: each bit of seen marks a field that was present in the input.
   public FieldListFilter(int seen, List years, List statuses, List federalDistricts, List regions, List cultures, List executors, List responsibles) {
      // Example: input holding only regions and executors gives seen = 8 | 32 = 40, so those two
      // fields keep the decoded values and the other five take defaults. With sequential decoding,
      // seen is Integer.MAX_VALUE, so every bit test passes.
      if (1 == (seen & 1)) {
         this.years = years;
      } else {
         this.years = CollectionsKt.emptyList();
      }

      if (2 == (seen & 2)) {
         this.statuses = statuses;
      } else {
         this.statuses = CollectionsKt.emptyList();
      }

      if (4 == (seen & 4)) {
         this.federalDistricts = federalDistricts;
      } else {
         this.federalDistricts = CollectionsKt.emptyList();
      }

      if (8 == (seen & 8)) {
         this.regions = regions;
      } else {
         this.regions = CollectionsKt.emptyList();
      }

      if (16 == (seen & 16)) {
         this.cultures = cultures;
      } else {
         this.cultures = CollectionsKt.emptyList();
      }

      if (32 == (seen & 32)) {
         this.executors = executors;
      } else {
         this.executors = (List)null;
      }

      if (64 == (seen & 64)) {
         this.responsibles = responsibles;
      } else {
         this.responsibles = (List)null;
      }

   }

   // Each set bit of mask replaces the matching argument with its default value.
   public FieldListFilter(List years, List statuses, List federalDistricts, List regions, List cultures, List executors, List responsibles, int mask) {
      // Bit 1 << i stands for the element with descriptor index i, the same layout the seen
      // constructor tests.
      if ((mask & 1) != 0) {
         years = CollectionsKt.emptyList();
      }

      if ((mask & 2) != 0) {
         statuses = CollectionsKt.emptyList();
      }

      if ((mask & 4) != 0) {
         federalDistricts = CollectionsKt.emptyList();
      }

      if ((mask & 8) != 0) {
         regions = CollectionsKt.emptyList();
      }

      if ((mask & 16) != 0) {
         cultures = CollectionsKt.emptyList();
      }

      if ((mask & 32) != 0) {
         executors = (List)null;
      }

      if ((mask & 64) != 0) {
         responsibles = (List)null;
      }

      this.years = years;
      this.statuses = statuses;
      this.federalDistricts = federalDistricts;
      this.regions = regions;
      this.cultures = cultures;
      this.executors = executors;
      this.responsibles = responsibles;
   }

   /**
    * The single instance and the descriptor are created together in the static block.
    * childSerializers, deserialize and writeSelf must keep the same element order and serializers,
    * since index i means the same field in each.
    */
   public static final class $serializer implements GeneratedSerializer<FieldListFilter> {
      public static final FieldListFilter.$serializer INSTANCE;
      private static final SerialDescriptor $$serialDesc;

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // Delegates to the interface default; the class has no type parameters.
         return (KSerializer[])GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // The order matches descriptor indices 0 to 6; only the last two are wrapped with
         // getNullable, because only executors and responsibles may be null.
         return new KSerializer[]{
            (KSerializer)(new ArrayListSerializer<>(IntSerializer.INSTANCE)),
            (KSerializer)(new ArrayListSerializer<>(new EnumSerializer<>("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values()))),
            (KSerializer)(new ArrayListSerializer<>(Option.$serializer.INSTANCE)),
            (KSerializer)(new ArrayListSerializer<>(Option.$serializer.INSTANCE)),
            (KSerializer)(new ArrayListSerializer<>(Option.$serializer.INSTANCE)),
            BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Option.$serializer.INSTANCE)),
            BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Option.$serializer.INSTANCE))
         };
      }

      @Override
      public FieldListFilter deserialize(Decoder decoder) {
         int seen;
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         List responsibles;
         List executors;
         List cultures;
         List regions;
         List federalDistricts;
         List statuses;
         List years;
         // When the format reports sequential decoding, all seven elements are read in index order
         // without asking for indices. seen is then Integer.MAX_VALUE, so the constructor keeps
         // every decoded value.
         if (input.decodeSequentially()) {
            years = (List)input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), null);
            statuses = (List)input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(new EnumSerializer<>("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values())), null);
            federalDistricts = (List)input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
            regions = (List)input.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
            cultures = (List)input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
            executors = (List)input.decodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
            responsibles = (List)input.decodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
            seen = Integer.MAX_VALUE;
         } else {
            seen = 0;
            cultures = null;
            regions = null;
            federalDistricts = null;
            statuses = null;
            responsibles = null;
            executors = null;
            years = null;

            while(true) {
               // Returns the index of the next element found in the input, in whatever order it
               // appears, or -1 when the structure ends; each case below sets the matching bit of
               // seen.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  break;
               case 0:
                  // The value decoded so far is passed as the previous value, which the decoder
                  // may use if the same key appears more than once.
                  years = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(IntSerializer.INSTANCE), years);
                  seen |= 1;
                  break;
               case 1:
                  statuses = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(new EnumSerializer<>("ru.ralvovia.agro.nsi.contract.ContractFilterEnum", ContractFilterEnum.values())), statuses);
                  seen |= 2;
                  break;
               case 2:
                  federalDistricts = input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(Option.$serializer.INSTANCE), federalDistricts);
                  seen |= 4;
                  break;
               case 3:
                  regions = input.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(Option.$serializer.INSTANCE), regions);
                  seen |= 8;
                  break;
               case 4:
                  cultures = input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer<>(Option.$serializer.INSTANCE), cultures);
                  seen |= 16;
                  break;
               case 5:
                  executors = input.decodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer<>(Option.$serializer.INSTANCE), executors);
                  seen |= 32;
                  break;
               case 6:
                  responsibles = input.decodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer<>(Option.$serializer.INSTANCE), responsibles);
                  seen |= 64;
                  break;
               default:
                  // Any index outside 0 to 6 fails the whole decode with UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               // The break in case -1 only leaves the switch, so this check is what ends the loop.
               if (index == -1) {
                  break;
               }
            }
         }

         // All element reads must finish before endStructure; only after it is the object built
         // from the collected values and mask.
         input.endStructure(descriptor);
         return new FieldListFilter(seen, years, statuses, federalDistricts, regions, cultures, executors, responsibles);
      }

      @Override
      public void serialize(Encoder encoder, FieldListFilter value) {
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // Fields are written between beginStructure and endStructure on the same descriptor.
         FieldListFilter.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      private $serializer() {
      }

      static {
         FieldListFilter.$serializer instance = new FieldListFilter.$serializer();
         INSTANCE = instance;
         // Seven elements, each added with optional set to true, so input may leave any of them
         // out. The names given here are the keys written and read.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.field_list.FieldListFilter", (GeneratedSerializer)instance, 7);
         descriptor.addElement("years", true);
         descriptor.addElement("statuses", true);
         descriptor.addElement("federalDistricts", true);
         descriptor.addElement("regions", true);
         descriptor.addElement("cultures", true);
         descriptor.addElement("executors", true);
         descriptor.addElement("responsibles", true);
         $$serialDesc = (SerialDescriptor)descriptor;
      }
   }

   public static final class Companion {
      /**
       * Every call returns the same instance created in the serializer's static block.
       */
      public final KSerializer<FieldListFilter> serializer() {
         return FieldListFilter.$serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * The marker argument is not used; this constructor only lets the static Companion field be
       * built through the private constructor.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}

/*
 * Pairs a list of inspection reports with one file descriptor and carries kotlinx.serialization
 * support for that pair. Encoding runs through $serializer.serialize into write$Self, which always
 * writes both elements. Decoding runs through $serializer.deserialize, which records the elements
 * it read in a bit mask and passes that mask to the constructor. Both elements are required: the
 * descriptor marks them non-optional, and the constructor throws MissingFieldException when either
 * was not read. Index 0 is inspectionReports and index 1 is file throughout the descriptor,
 * childSerializers, write$Self and deserialize.
 */
package ru.ralvovia.agro.nsi.task.inspection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;

@Serializable
public final class InspectionReportsCollection {
    public static final Companion Companion = new Companion(null);

    /**
     * Final and assigned only in the mask constructor, the class's only instance constructor, so
     * it is set from decoded input.
     */
    private final List<InspectionReport> inspectionReports;

    private final FileInfoDto file;

    // Each bit of seenFields marks a property read from the input; both are required.
    public InspectionReportsCollection(int seenFields, List inspectionReports, FileInfoDto file) {
        // Example: input holding only inspectionReports gives seenFields = 1, so the bit 0x2 check
        // throws naming file. The checks run in index order, so when both elements are missing the
        // exception names inspectionReports.
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("inspectionReports");
        }
        this.inspectionReports = inspectionReports;
        if ((seenFields & 2) == 0) {
            throw new MissingFieldException("file");
        }
        this.file = file;
    }

    /**
     * Both elements are written unconditionally, with no default comparison, because neither has a
     * default to fall back on.
     */
    public static final void write$Self(InspectionReportsCollection self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(InspectionReport.$serializer.INSTANCE), self.inspectionReports);
        output.encodeSerializableElement(serialDesc, 1, FileInfoDto.$serializer.INSTANCE, self.file);
    }

    @Override
    public String toString() {
        return "InspectionReportsCollection(inspectionReports=" + this.inspectionReports + ", file=" + this.file + ")";
    }

    @Override
    public int hashCode() {
        // Null-guarded fold of the two fields with factor 31, built from the same two fields that
        // equals compares.
        return ((inspectionReports != null ? inspectionReports.hashCode() : 0) * 31 + (file != null ? file.hashCode() : 0));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InspectionReportsCollection) {
                InspectionReportsCollection collection = (InspectionReportsCollection)other;
                // Equal only when both the report list and the file match by their own equals.
                if (Intrinsics.areEqual(inspectionReports, collection.inspectionReports) && Intrinsics.areEqual(file, collection.file)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

   public static final class Companion {
       public Companion(DefaultConstructorMarker marker) {
       }

       private Companion() {
       }

      public final KSerializer<InspectionReportsCollection> serializer() {
         return InspectionReportsCollection.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<InspectionReportsCollection> {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor $$serialDesc;

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Neither child serializer is nullable, matching the non-nullable decode calls for both
         // indexes.
         return new KSerializer[]{(KSerializer)(new ArrayListSerializer((KSerializer)InspectionReport.$serializer.INSTANCE)), (KSerializer)FileInfoDto.$serializer.INSTANCE};
      }

      @Override
      public InspectionReportsCollection deserialize(Decoder decoder) {
         Intrinsics.checkParameterIsNotNull(decoder, "decoder");
         SerialDescriptor desc = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(desc);
         int mask;
         List inspectionReports;
         FileInfoDto file;
         // Sequential decoding reads both elements in index order. Otherwise indexes are taken in
         // any order until -1 ends the structure.
         if (!input.decodeSequentially()) {
            mask = 0;
            inspectionReports = null;
            file = null;
            boolean done = false;

            int index;
            while(true) {
               index = input.decodeElementIndex(desc);
               switch(index) {
               case -1:
                  done = true;
                  break;
               case 0:
                  inspectionReports = input.decodeSerializableElement(desc, 0, new ArrayListSerializer((KSerializer)InspectionReport.$serializer.INSTANCE), inspectionReports);
                  mask |= 1;
                  break;
               case 1:
                  file = input.decodeSerializableElement(desc, 1, FileInfoDto.$serializer.INSTANCE, file);
                  mask |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }

               if (done) {
                  input.endStructure(desc);
                  // The mask here can be 0, 1, 2 or 3, and the constructor rejects anything
                  // without both bits set.
                  return new InspectionReportsCollection(mask, inspectionReports, file);
               }
            }
         } else {
            inspectionReports = (List)input.decodeSerializableElement(desc, 0, new ArrayListSerializer((KSerializer)InspectionReport.$serializer.INSTANCE), null);
            file = input.decodeSerializableElement(desc, 1, FileInfoDto.$serializer.INSTANCE, null);
            // Integer.MAX_VALUE sets both bits, so sequentially decoded input always passes the
            // required-field checks.
            mask = Integer.MAX_VALUE;
         }

         input.endStructure(desc);
         return new InspectionReportsCollection(mask, inspectionReports, file);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, InspectionReportsCollection value) {
         Intrinsics.checkParameterIsNotNull(encoder, "encoder");
         Intrinsics.checkParameterIsNotNull(value, "value");
         SerialDescriptor desc = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(desc);
         InspectionReportsCollection.write$Self(value, output, desc);
         output.endStructure(desc);
      }

      private $serializer() {
      }

      static {
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.InspectionReportsCollection", (GeneratedSerializer)INSTANCE, 2);
         // false marks the element required, which is why absent elements reach the
         // MissingFieldException checks.
         descriptor.addElement("inspectionReports", false);
         descriptor.addElement("file", false);
         $$serialDesc = (SerialDescriptor)descriptor;
      }
   }
}

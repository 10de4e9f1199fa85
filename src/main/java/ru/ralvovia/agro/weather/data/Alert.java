/*
 * Holds one weather alert: text fields, two boxed Long times, a list of region strings, a Severity
 * level and a string reference, each nullable with null as its default. It serializes as a
 * seven-element structure through kotlinx.serialization. serialize opens a structure and runs
 * writeSelf, which omits null elements unless defaults are requested. deserialize reads elements
 * in any order or sequentially, collects a bit mask of those read and builds the object through
 * the mask constructor. The list and enum elements use serializers built with new at each use,
 * while the string and long ones are shared singletons, and element indices 0 to 6 must agree
 * across every method.
 */
package ru.ralvovia.agro.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class Alert {

   public static final Companion Companion = new Companion(null);

   private String title;
   private String description;
   /**
    * Boxed Long so an absent time is null and stays distinct from 0.
    */
   private Long time;
   private Long expires;
   private List<String> regions;
   /**
    * Encoded through an EnumSerializer over the constants returned by Severity.allValues().
    */
   private Severity severity;
   private String uri;

   /**
    * All fields null, the same state the mask constructor gives when no element was read.
    */
   public Alert() {
      title = null;
      description = null;
      time = null;
      expires = null;
      regions = null;
      severity = null;
      uri = null;

   }

   // Used by the serializer: each bit of seen marks a field that was read from the input.
   public Alert(int seen,
                String title,
                String description,
                Long time,
                Long expires,
                List regions,
                Severity severity,
                String uri) {
      // Bit n (value 1 << n) of seen belongs to element n; for example seen = 65 (1 + 64) keeps
      // title and uri and sets the other five fields to null.
      if ((seen & 1) != 0) {
         this.title = title;
      } else {
         this.title = null;
      }

      if ((seen & 2) != 0) {
         this.description = description;
      } else {
         this.description = null;
      }

      if ((seen & 4) != 0) {
         this.time = time;
      } else {
         this.time = null;
      }

      if ((seen & 8) != 0) {
         this.expires = expires;
      } else {
         this.expires = null;
      }

      if ((seen & 16) != 0) {
         // regions arrives as a raw List and holds whatever list the decoder built for element 4.
         this.regions = regions;
      } else {
         this.regions = null;
      }

      if ((seen & 32) != 0) {
         this.severity = severity;
      } else {
         this.severity = null;
      }

      if ((seen & 64) != 0) {
         this.uri = uri;
      } else {
         this.uri = null;
      }

   }

   // Null fields are written only when output.d(...) asks for them.
   public static final void writeSelf(Alert self,
                                      CompositeEncoder output,
                                      SerialDescriptor serialDesc) {
      // Each element's default is null, so every test reduces to a null check; when the encoder
      // asks for defaults a null is written explicitly through the nullable serializer.
      if (!Intrinsics.areEqual(self.title, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
         StringSerializer serializer = StringSerializer.INSTANCE;
         String title = self.title;
         output.encodeNullableSerializableElement(serialDesc, 0, serializer, title);
      }

      if (!Intrinsics.areEqual(self.description, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
         StringSerializer serializer = StringSerializer.INSTANCE;
         String description = self.description;
         output.encodeNullableSerializableElement(serialDesc, 1, serializer, description);
      }

      if (!Intrinsics.areEqual(self.time, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
         LongSerializer serializer = LongSerializer.INSTANCE;
         Long time = self.time;
         output.encodeNullableSerializableElement(serialDesc, 2, serializer, time);
      }

      if (!Intrinsics.areEqual(self.expires, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
         LongSerializer serializer = LongSerializer.INSTANCE;
         Long expires = self.expires;
         output.encodeNullableSerializableElement(serialDesc, 3, serializer, expires);
      }

      if (!Intrinsics.areEqual(self.regions, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
         // A list serializer over strings, treated as nullable by
         // encodeNullableSerializableElement.
         ArrayListSerializer serializer = new ArrayListSerializer(StringSerializer.INSTANCE);
         List regions = self.regions;
         output.encodeNullableSerializableElement(serialDesc, 4, serializer, regions);
      }

      if (!Intrinsics.areEqual(self.severity, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
         // The serial name and constant array given here must match those used in childSerializers
         // and deserialize so that the descriptor and the encoded form agree.
         EnumSerializer serializer = new EnumSerializer("ru.ralvovia.agro.weather.data.Severity", Severity.allValues());
         Severity severity = self.severity;
         output.encodeNullableSerializableElement(serialDesc, 5, serializer, severity);
      }

      if (!Intrinsics.areEqual(self.uri, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
         StringSerializer serializer = StringSerializer.INSTANCE;
         String uri = self.uri;
         output.encodeNullableSerializableElement(serialDesc, 6, serializer, uri);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Alert) {
            Alert alert = (Alert) other;
            // regions is compared with List.equals, so two lists are equal only with the same
            // strings in the same order; a null field is equal only to null.
            if (Intrinsics.areEqual(this.title, alert.title) && Intrinsics.areEqual(this.description, alert.description) && Intrinsics.areEqual(this.time, alert.time) && Intrinsics.areEqual(this.expires, alert.expires) && Intrinsics.areEqual(this.regions, alert.regions) && Intrinsics.areEqual(this.severity, alert.severity) && Intrinsics.areEqual(this.uri, alert.uri)) {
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
      String text = this.title;
      int uriHash = 0;
      // Combines fields in declaration order with multiplier 31, starting from title's hash; any
      // null field adds 0, so an all-null alert hashes to 0.
      int result = text != null ? text.hashCode() : 0;
      text = this.description;
      result = (text != null ? text.hashCode() : 0) + result * 31;
      Long timestamp = this.time;
      result = (timestamp != null ? timestamp.hashCode() : 0) + result * 31;
      timestamp = this.expires;
      result = (timestamp != null ? timestamp.hashCode() : 0) + result * 31;
      List list = this.regions;
      result = (list != null ? list.hashCode() : 0) + result * 31;
      Severity level = this.severity;
      result = (level != null ? level.hashCode() : 0) + result * 31;
      text = this.uri;
      if (text != null) {
         uriHash = text.hashCode();
      }

      return result * 31 + uriHash;
   }

   @Override
   public String toString() {
      // Lists every field in declaration order, with null for unset ones.
      StringBuilder builder = (new StringBuilder()).append("Alert(title=").append(this.title).append(", description=").append(this.description).append(", time=").append(this.time).append(", expires=").append(this.expires).append(", regions=").append(this.regions).append(", severity=").append(this.severity).append(", uri=");
      String uri = this.uri;
      return builder.append(uri).append(")").toString();
   }

   public static final class Companion {
      /**
       * Used by the static Companion field; the marker argument is unused.
       */
      public Companion(DefaultConstructorMarker marker) {
      }

      private Companion() {
      }

      public final KSerializer<Alert> serializer() {
         return $serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<Alert> {

      public static final Alert.$serializer INSTANCE;

      private static final SerialDescriptor $$serialDesc;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Every element serializer is wrapped by getNullable because every field may be null; the
         // order follows element indices 0 to 6.
         return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new EnumSerializer("ru.ralvovia.agro.weather.data.Severity", Severity.allValues())), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public Alert deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // All locals start null, the same as each field's default, so an unread element and an
         // explicit null end up alike.
         int seen = 0;
         boolean reading = true;
         String title = null;
         String description = null;
         Long time = null;
         Long expires = null;
         List<String> regions = null;
         Severity severity = null;
         String uri = null;
         // Formats that decode sequentially deliver all seven elements in order; the others name
         // each element present by index until -1.
         if (!input.decodeSequentially()) {
            while (reading) {
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  StringSerializer titleSerializer = StringSerializer.INSTANCE;
                  // Each case passes the field's current value as the previous value and sets that
                  // element's bit; a repeated element overwrites the earlier one.
                  title = input.decodeNullableSerializableElement(descriptor, 0, titleSerializer, title);
                  seen |= 1;
                  break;
               case 1:
                  StringSerializer descriptionSerializer = StringSerializer.INSTANCE;
                  description = input.decodeNullableSerializableElement(descriptor, 1, descriptionSerializer, description);
                  seen |= 2;
                  break;
               case 2:
                  LongSerializer timeSerializer = LongSerializer.INSTANCE;
                  time = input.decodeNullableSerializableElement(descriptor, 2, timeSerializer, time);
                  seen |= 4;
                  break;
               case 3:
                  LongSerializer expiresSerializer = LongSerializer.INSTANCE;
                  expires = input.decodeNullableSerializableElement(descriptor, 3, expiresSerializer, expires);
                  seen |= 8;
                  break;
               case 4:
                  ArrayListSerializer<String> regionsSerializer = new ArrayListSerializer<>(StringSerializer.INSTANCE);
                  regions = (List) input.decodeNullableSerializableElement(descriptor, 4, regionsSerializer, regions);
                  seen |= 16;
                  break;
               case 5:
                  EnumSerializer<Severity> severitySerializer = new EnumSerializer<>("ru.ralvovia.agro.weather.data.Severity", Severity.allValues());
                  severity = input.decodeNullableSerializableElement(descriptor, 5, severitySerializer, severity);
                  seen |= 32;
                  break;
               case 6:
                  StringSerializer uriSerializer = StringSerializer.INSTANCE;
                  uri = input.decodeNullableSerializableElement(descriptor, 6, uriSerializer, uri);
                  seen |= 64;
                  break;
               default:
                  // Any index outside -1 and 0 through 6 stops decoding with an exception.
                  throw new UnknownFieldException(index);
               }
            }
         } else {
            // No previous value exists on this path, so null is passed for each element.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            stringSerializer = StringSerializer.INSTANCE;
            description = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            LongSerializer timeSerializer = LongSerializer.INSTANCE;
            time = input.decodeNullableSerializableElement(descriptor, 2, timeSerializer, null);
            LongSerializer expiresSerializer = LongSerializer.INSTANCE;
            expires = input.decodeNullableSerializableElement(descriptor, 3, expiresSerializer, null);
            ArrayListSerializer<String> regionsSerializer = new ArrayListSerializer<>(StringSerializer.INSTANCE);
            regions = (List) input.decodeNullableSerializableElement(descriptor, 4, regionsSerializer, null);
            EnumSerializer<Severity> severitySerializer = new EnumSerializer<>("ru.ralvovia.agro.weather.data.Severity", Severity.allValues());
            severity = input.decodeNullableSerializableElement(descriptor, 5, severitySerializer, null);
            StringSerializer uriSerializer = StringSerializer.INSTANCE;
            uri = input.decodeNullableSerializableElement(descriptor, 6, uriSerializer, null);
            // All bits set marks every element as read.
            seen = Integer.MAX_VALUE;
         }

         // The structure is closed before the object is built.
         input.endStructure(descriptor);
         return new Alert(seen,
                 title,
                 description,
                 time,
                 expires,
                 regions,
                 severity,
                 uri);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, Alert value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // writeSelf needs the composite encoder opened on the line above and must finish before
         // endStructure.
         Alert.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      static {
         // INSTANCE is set before the descriptor is built so the descriptor can refer to this
         // serializer.
         Alert.$serializer serializer = new Alert.$serializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.Alert", serializer, 7);
         // Each element is registered as optional, so input may omit any of them and the omitted
         // ones stay null.
         descriptor.addElement("title", true);
         descriptor.addElement("description", true);
         descriptor.addElement("time", true);
         descriptor.addElement("expires", true);
         descriptor.addElement("regions", true);
         descriptor.addElement("severity", true);
         descriptor.addElement("uri", true);
         $$serialDesc = descriptor;
      }
   }
}

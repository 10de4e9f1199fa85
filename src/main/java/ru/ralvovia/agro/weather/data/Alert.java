package ru.ralvovia.agro.weather.data;

import h.v.c.j_2;
import h.v.c.o;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.M;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.r;
import kotlinx.serialization.l.v;

/**
 * Seven elements at indices 0 to 6: title, description, time, expires, regions, severity, uri.
 * Each defaults to null, so the static block, childSerializers, writeSelf and deserialize must
 * keep this order and treat null as the missing value.
 */
@f_2
public final class Alert {

   public static final Companion Companion = new Companion(null);

   private String title;
   private String description;
   private Long time;
   private Long expires;
   private List<String> regions;
   private Severity severity;
   private String uri;

   /**
    * All-null defaults match the seen-constructor and the null checks in writeSelf, so an element
    * skipped on write reads back unchanged.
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
      // Bit i of seen is element i. For example, seen = 40 (8 + 32) keeps expires and severity and
      // leaves the rest null.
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
                                      d_2 output,
                                      SerialDescriptor serialDesc) {
      if (!o.a(self.title, (Object)null) || ((q)output).d(serialDesc, 0)) {
         k0 serializer = k0.b;
         String title = self.title;
         ((b)output).a(serialDesc, 0, serializer, title);
      }

      if (!o.a(self.description, (Object)null) || ((q)output).d(serialDesc, 1)) {
         k0 serializer = k0.b;
         String description = self.description;
         ((b)output).a(serialDesc, 1, serializer, description);
      }

      if (!o.a(self.time, (Object)null) || ((q)output).d(serialDesc, 2)) {
         M serializer = M.b;
         Long time = self.time;
         ((b)output).a(serialDesc, 2, serializer, time);
      }

      if (!o.a(self.expires, (Object)null) || ((q)output).d(serialDesc, 3)) {
         M serializer = M.b;
         Long expires = self.expires;
         ((b)output).a(serialDesc, 3, serializer, expires);
      }

      if (!o.a(self.regions, (Object)null) || ((q)output).d(serialDesc, 4)) {
         // A new list serializer is built on every write of regions. childSerializers and
         // deserialize build the same one, and the three must stay alike.
         e_2 serializer = new e_2(k0.b);
         List regions = self.regions;
         ((b)output).a(serialDesc, 4, serializer, regions);
      }

      if (!o.a(self.severity, (Object)null) || ((q)output).d(serialDesc, 5)) {
         // The severity serializer is built from the qualified enum name and Severity.allValues(),
         // the same pair that childSerializers and deserialize use.
         r serializer = new r("ru.ralvovia.agro.weather.data.Severity", Severity.allValues());
         Severity severity = self.severity;
         ((b)output).a(serialDesc, 5, serializer, severity);
      }

      if (!o.a(self.uri, (Object)null) || ((q)output).d(serialDesc, 6)) {
         k0 serializer = k0.b;
         String uri = self.uri;
         ((b)output).a(serialDesc, 6, serializer, uri);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Alert) {
            Alert alert = (Alert) other;
            if (o.a(this.title, alert.title) && o.a(this.description, alert.description) && o.a(this.time, alert.time) && o.a(this.expires, alert.expires) && o.a(this.regions, alert.regions) && o.a(this.severity, alert.severity) && o.a(this.uri, alert.uri)) {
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
      // The hash multiplies by 31 over the fields in declaration order, and a null field adds 0.
      int result = text != null ? text.hashCode() : 0;
      text = this.description;
      result = (text != null ? text.hashCode() : 0) + result * 31;
      Long timestamp = this.time;
      // Long.hashCode gives (int)(v ^ (v >>> 32)), so a time of 1 contributes 1.
      result = (timestamp != null ? timestamp.hashCode() : 0) + result * 31;
      timestamp = this.expires;
      result = (timestamp != null ? timestamp.hashCode() : 0) + result * 31;
      List list = this.regions;
      // List.hashCode depends on element order, so the same regions in another order give a
      // different hash, in line with list equality.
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
      StringBuilder builder = (new StringBuilder()).append("Alert(title=").append(this.title).append(", description=").append(this.description).append(", time=").append(this.time).append(", expires=").append(this.expires).append(", regions=").append(this.regions).append(", severity=").append(this.severity).append(", uri=");
      String uri = this.uri;
      return builder.append(uri).append(")").toString();
   }

   public static final class Companion {
      public Companion(j_2 marker) {
      }

      private Companion() {
      }

      public final KSerializer<Alert> serializer() {
         return $serializer.INSTANCE;
      }
   }

   public static final class $serializer implements v<Alert> {

      public static final Alert.$serializer INSTANCE;

      private static final SerialDescriptor $$serialDesc;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = new KSerializer[]{e.d.a.c.a.b(k0.b), e.d.a.c.a.b(k0.b), e.d.a.c.a.b(M.b), e.d.a.c.a.b(M.b), e.d.a.c.a.b(new e_2(k0.b)), e.d.a.c.a.b(new r("ru.ralvovia.agro.weather.data.Severity", Severity.allValues())), e.d.a.c.a.b(k0.b)};
         return serializers;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return Y.a;
      }

      @Override
      public Alert deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         c input = decoder.a(descriptor);
         int seen = 0;
         boolean reading = true;
         String title = null;
         String description = null;
         Long time = null;
         Long expires = null;
         List<String> regions = null;
         Severity severity = null;
         String uri = null;
         // The first branch takes elements in whatever order the index loop yields them, until -1.
         // The other branch reads indices 0 to 6 in sequence.
         if (!input.h()) {
            while (reading) {
               int index = input.d(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  k0 titleSerializer = k0.b;
                  title = input.a(descriptor, 0, titleSerializer, title);
                  seen |= 1;
                  break;
               case 1:
                  k0 descriptionSerializer = k0.b;
                  description = input.a(descriptor, 1, descriptionSerializer, description);
                  seen |= 2;
                  break;
               case 2:
                  M timeSerializer = M.b;
                  time = input.a(descriptor, 2, timeSerializer, time);
                  seen |= 4;
                  break;
               case 3:
                  M expiresSerializer = M.b;
                  expires = input.a(descriptor, 3, expiresSerializer, expires);
                  seen |= 8;
                  break;
               case 4:
                  e_2<String> regionsSerializer = new e_2<>(k0.b);
                  regions = input.a(descriptor, 4, regionsSerializer, regions);
                  seen |= 16;
                  break;
               case 5:
                  r<Severity> severitySerializer = new r<>("ru.ralvovia.agro.weather.data.Severity", Severity.allValues());
                  severity = input.a(descriptor, 5, severitySerializer, severity);
                  seen |= 32;
                  break;
               case 6:
                  k0 uriSerializer = k0.b;
                  uri = input.a(descriptor, 6, uriSerializer, uri);
                  seen |= 64;
                  break;
               // Any index other than -1 and 0 to 6 ends decoding with an exception that carries
               // that index.
               default:
                  throw new k_2(index);
               }
            }
         } else {
            k0 stringSerializer = k0.b;
            title = input.a(descriptor, 0, stringSerializer);
            stringSerializer = k0.b;
            description = input.a(descriptor, 1, stringSerializer);
            M timeSerializer = M.b;
            time = input.a(descriptor, 2, timeSerializer);
            M expiresSerializer = M.b;
            expires = input.a(descriptor, 3, expiresSerializer);
            e_2<String> regionsSerializer = new e_2<>(k0.b);
            regions = input.a(descriptor, 4, regionsSerializer);
            r<Severity> severitySerializer = new r<>("ru.ralvovia.agro.weather.data.Severity", Severity.allValues());
            severity = input.a(descriptor, 5, severitySerializer);
            k0 uriSerializer = k0.b;
            uri = input.a(descriptor, 6, uriSerializer);
            // Setting all bits makes the constructor keep every value read in this branch, nulls
            // included.
            seen = Integer.MAX_VALUE;
         }

         input.e(descriptor);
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
         d_2 output = encoder.a(descriptor);
         Alert.writeSelf(value, output, descriptor);
         ((q)output).b(descriptor);
      }

      static {
         // Built once when the class loads; the descriptor holds the same serializer object that
         // INSTANCE exposes.
         Alert.$serializer serializer = new Alert.$serializer();
         INSTANCE = serializer;
         X descriptor = new X("ru.ralvovia.agro.weather.data.Alert", serializer, 7);
         descriptor.a("title", true);
         descriptor.a("description", true);
         descriptor.a("time", true);
         descriptor.a("expires", true);
         descriptor.a("regions", true);
         descriptor.a("severity", true);
         descriptor.a("uri", true);
         $$serialDesc = descriptor;
      }
   }
}

package ru.ralvovia.agro.weather.data;

import h.v.c.j_2;
import h.v.c.o;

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
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

@f_2
public final class APIKey {

   public static final Companion Companion = new Companion(null);

   private String value;

   /**
    * The default is null, matching the seen-constructor and the check in writeSelf, so a null
    * skipped on write still reads back as null.
    */
   public APIKey() {
      value = null;
   }

   // Used by the serializer: bit 0 of seen marks the value as read from the input.
   public APIKey(int seen, String value) {
      // Bit 0 (mask 1) maps to element 0, the only element. With seen = 0 the value stays null.
      if ((seen & 1) != 0) {
         this.value = value;
      } else {
         this.value = null;
      }
   }

   // A null value is written only when output.d(...) asks for it.
   public static final void writeSelf(APIKey self, d_2 output, SerialDescriptor serialDesc) {
      if (!o.a(self.value, (Object)null) || ((q)output).d(serialDesc, 0)) {
         k0 serializer = k0.b;
         String value = self.value;
         ((b)output).a(serialDesc, 0, serializer, value);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof APIKey) {
            APIKey key = (APIKey) other;
            if (o.a(this.value, key.value)) {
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
      String value = this.value;
      // Null hashes to 0, and so does the empty string; equals still tells the two apart.
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("APIKey(value=");
      String value = this.value;
      return builder.append(value).append(")").toString();
   }

   public static final class Companion {
      public Companion(j_2 marker) {
      }

      private Companion() {
      }

      public final KSerializer<APIKey> serializer() {
         return $serializer.INSTANCE;
      }
   }

   public static final class $serializer implements v<APIKey> {

      public static final APIKey.$serializer INSTANCE;

      private static final SerialDescriptor $$serialDesc;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer[] serializers = new KSerializer[]{e.d.a.c.a.b(k0.b)};
         return serializers;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return Y.a;
      }

      @Override
      public APIKey deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         c input = decoder.a(descriptor);
         boolean reading = true;
         int seen = 0;
         String value = null;
         // The loop accepts element 0 any number of times, and each read sets the same bit.
         if (!input.h()) {
            while (reading) {
               int index = input.d(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  k0 serializer = k0.b;
                  value = input.a(descriptor, 0, serializer, value);
                  seen |= 1;
                  break;
               // Any index other than -1 and 0 ends decoding with an exception that carries that
               // index.
               default:
                  throw new k_2(index);
               }
            }
         } else {
            k0 serializer = k0.b;
            value = input.a(descriptor, 0, serializer);
            // Setting all bits makes the constructor keep the value read here.
            seen = Integer.MAX_VALUE;
         }

         input.e(descriptor);
         return new APIKey(seen, value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, APIKey value) {
         SerialDescriptor descriptor = this.getDescriptor();
         d_2 output = encoder.a(descriptor);
         APIKey.writeSelf(value, output, descriptor);
         ((q)output).b(descriptor);
      }

      static {
         APIKey.$serializer serializer = new APIKey.$serializer();
         INSTANCE = serializer;
         // One element, "value", at index 0. That index ties writeSelf, deserialize and
         // childSerializers together.
         X descriptor = new X("ru.ralvovia.agro.weather.data.APIKey", serializer, 1);
         descriptor.a("value", true);
         $$serialDesc = descriptor;
      }
   }
}

/*
 * Holds two optional Long settings, connectionTimeout and readTimeout, and carries them through
 * kotlinx.serialization with the nested $serializer. Both descriptor elements are optional with a
 * null default. Decoding tracks which keys appeared in a bit mask, and the mask constructor nulls
 * any field whose bit is clear. writeSelf omits null fields unless the encoder requests defaults,
 * so absent and null look the same after a round trip. equals and hashCode compare both fields.
 */
package ru.ralvovia.agro.weather.data;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Timeouts {

  /**
   * Gives static access to the serializer singleton through serializer().
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Optional; null when the key is absent or explicitly null.
   */
  private Long connectionTimeout;
  /**
   * Optional, under the same null rules as the connection field.
   */
  private Long readTimeout;

  @Override
  public String toString() {
    return "Timeouts(connectionTimeout=" + connectionTimeout + ", readTimeout=" + readTimeout + ")";
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    private Companion() {
    }

    public final KSerializer<Timeouts> serializer() {
      return Timeouts.$serializer.INSTANCE;
    }
  }


  // each bit of seen marks a field that was present in the input
  public Timeouts(int seen, Long connectionTimeout, Long readTimeout) {
    // Example: seen = 2 keeps readTimeout and sets connectionTimeout to null even if a value was
    // passed; seen = 3 keeps both.
    if ((seen & 1) != 0) {
      this.connectionTimeout = connectionTimeout;
    } else {
      this.connectionTimeout = null;
    }

    if ((seen & 2) != 0) {
      this.readTimeout = readTimeout;
    } else {
      this.readTimeout = null;
    }

  }

  /**
   * Creates an instance with both fields null, the same as decoding an empty object.
   */
  public Timeouts() {
    connectionTimeout = null;
    readTimeout = null;
  }

  public static final void writeSelf(Timeouts self,
      CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

    // A null field is skipped unless the encoder's shouldEncodeElementDefault says defaults must
    // be written; non-null values are always encoded at index 0.
    if (!Intrinsics.areEqual((Object) self.connectionTimeout, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 0, longSerializer, self.connectionTimeout);
    }

    // Same rule as above for index 1. The two indices must match the order of the descriptor's
    // addElement calls.
    if (!Intrinsics.areEqual((Object) self.readTimeout, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 1, longSerializer, self.readTimeout);
    }

  }

  @Override
  public boolean equals(Object other) {
    // True for the same instance, or for another instance whose two Long fields match under
    // null-safe Long.equals.
    if (this != other) {
      if (other instanceof Timeouts) {
        Timeouts timeouts = (Timeouts) other;
        if (Intrinsics.areEqual(connectionTimeout, timeouts.connectionTimeout) && Intrinsics.areEqual(readTimeout, timeouts.readTimeout)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Long timeout = connectionTimeout;
    // Result is connection hash * 31 + read hash, with null as 0. For 1000 and 500, Long.hashCode
    // gives 1000 and 500, so 1000 * 31 + 500 = 31500.
    int result = (timeout != null ? timeout.hashCode() : 0) * 31;
    timeout = readTimeout;
    return result + (timeout != null ? timeout.hashCode() : 0);
  }

  public final static class $serializer implements GeneratedSerializer<Timeouts> {

    public static final $serializer INSTANCE =
        new $serializer();
    private static final SerialDescriptor serialDesc;

    @Override
    public KSerializer<?>[] childSerializers() {
      // Two nullable Long serializers, in the same index order as the descriptor: connection
      // first, then read.
      return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Timeouts deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      Long connectionTimeout = null;
      Long readTimeout = null;

      int seenMask = 0;

      // In sequential mode both elements are read in order with no previous value, and every mask
      // bit is set, so both decoded values are kept.
      if (compositeDecoder.decodeSequentially()) {
        connectionTimeout = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
        readTimeout = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, null);
        seenMask = Integer.MAX_VALUE;
        compositeDecoder.endStructure(descriptor);
        return new Timeouts(seenMask, connectionTimeout, readTimeout);
      }

      while (true) {
        // Loop ends when the decoder reports -1; any index besides 0 or 1 throws
        // UnknownFieldException.
        int index = compositeDecoder.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
          default:
            if (index == -1) {
              compositeDecoder.endStructure(descriptor);

              return new Timeouts(seenMask, connectionTimeout, readTimeout);
            }

            throw new UnknownFieldException(index);
          case 0:
            // The field read so far is passed as the previous value and replaced by the decoder's
            // result. Bit 1 marks the connection key as present, and bit 2 does the same for the
            // read key below.
            connectionTimeout = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                LongSerializer.INSTANCE, connectionTimeout);
            seenMask |= 1;
            break;
          case 1:
            readTimeout = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                LongSerializer.INSTANCE, readTimeout);
            seenMask |= 2;
        }
      }
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return serialDesc;
    }

    @Override
    public void serialize(Encoder encoder, Timeouts value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Timeouts.writeSelf(value, output, descriptor);
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      PluginGeneratedSerialDescriptor descriptor =
          new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.Timeouts", INSTANCE, 2);
      // Both elements are optional (true), so missing keys leave the fields null instead of
      // failing.
      descriptor.addElement("connectionTimeout", true);
      descriptor.addElement("readTimeout", true);
      serialDesc = descriptor;
    }

    private $serializer() {
    }

  }
}

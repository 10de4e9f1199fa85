/*
 * Holds an optional summary, icon and list of DataPoint entries, and converts them to and from
 * kotlinx.serialization formats through the nested $serializer. All three elements are optional
 * and default to null. Decoding sets one mask bit per key it meets, and the mask constructor keeps
 * a decoded value only where its bit is set. On output, writeSelf skips a null field unless the
 * encoder asks for defaults. Element indices 0, 1 and 2 must agree across the descriptor,
 * childSerializers, the decode switch and writeSelf.
 */
package ru.ralvovia.agro.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Minutely {

  public static final Companion Companion = new Companion(null);

  private String summary;

  private String icon;

  /**
   * Raw list of DataPoint objects; null means absent, which is distinct from an empty list.
   */
  private List<DataPoint> data;

  public static final class $serializer implements GeneratedSerializer<Minutely> {

    public static final $serializer INSTANCE =
        new  $serializer();
    private static final SerialDescriptor serialDesc;

    private $serializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Order is summary, icon, data, matching element indices 0, 1 and 2. The list serializer
      // wraps the DataPoint serializer and is marked nullable.
      return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
          kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new ArrayListSerializer(DataPoint.$serializer.INSTANCE))};
    }

    @Override
    public Minutely deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      String summary = null;
      int seenMask = 0;
      String icon = null;
      List data = null;

      // Sequential formats give every element in index order. All three are read at once, and a
      // full mask makes the constructor keep all of them.
      if (compositeDecoder.decodeSequentially()) {
        summary = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
        icon = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
        data = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, new ArrayListSerializer(DataPoint.$serializer.INSTANCE), null);
        seenMask = Integer.MAX_VALUE;
        compositeDecoder.endStructure(descriptor);
        return new Minutely(seenMask, summary, icon, data);
      }

      while (true) {
        // -1 ends the object; an index outside 0 to 2 raises UnknownFieldException.
        int index = compositeDecoder.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
          default:
            if (index != -1) {
              throw new UnknownFieldException(index);
            }

            compositeDecoder.endStructure(descriptor);

            return new Minutely(seenMask, summary, icon, data);
          case 0:
            // Each case passes the value read so far as the previous value and stores the result,
            // then sets that element's bit: 1 for summary, 2 for icon, 4 for data.
            summary = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, summary);
            seenMask |= 1;
            break;
          case 1:
            icon = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                StringSerializer.INSTANCE, icon);
            seenMask |= 2;
            break;
          case 2:
            // A new ArrayListSerializer is built on every read of this key; the decoder decides
            // what happens to a list already read for a repeated key.
            data = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
                new ArrayListSerializer(DataPoint.$serializer.INSTANCE), data);
            seenMask |= 4;
        }
      }
    }

    @Override
    public void serialize(Encoder encoder, Minutely value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Minutely.writeSelf(value, output, descriptor);
      output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return serialDesc;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      PluginGeneratedSerialDescriptor descriptor =
          new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.Minutely", INSTANCE, 3);
      // true marks each element optional, so absent keys do not fail and fall back to null.
      descriptor.addElement("summary", true);
      descriptor.addElement("icon", true);
      descriptor.addElement("data", true);
      serialDesc = descriptor;
    }
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    private Companion() {
    }

    public final KSerializer<Minutely> serializer() {
      return Minutely.$serializer.INSTANCE;
    }
  }


  /**
   * Empty instance with every field null, the same state the mask constructor gives for a mask of
   * 0.
   */
  public Minutely() {
    summary = null;
    icon = null;
    data = null;
  }

  // each bit of seen marks a field that was present in the input
  public Minutely(int seen, String summary, String icon, List data) {
    // Example: seen = 5 (binary 101) keeps summary and data, and forces icon to null whatever was
    // passed.
    if ((seen & 1) != 0) {
      this.summary = summary;
    } else {
      this.summary = null;
    }

    if ((seen & 2) != 0) {
      this.icon = icon;
    } else {
      this.icon = null;
    }

    if ((seen & 4) != 0) {
      this.data = data;
    } else {
      this.data = null;
    }

  }

  public static final void writeSelf(Minutely self,
      CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");

    // A null field equals its default and is left out, unless the encoder's
    // shouldEncodeElementDefault asks for defaults. A non-null field is always written.
    if (!Intrinsics.areEqual((Object) self.summary, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.summary);
    }

    if (!Intrinsics.areEqual((Object) self.icon, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.icon);
    }

    // The list is written with a new DataPoint list serializer, using the same index 2 as
    // decoding.
    if (!Intrinsics.areEqual(self.data, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
      ArrayListSerializer dataSerializer = new
          ArrayListSerializer<>(DataPoint.$serializer.INSTANCE);
      output.encodeNullableSerializableElement(serialDesc, 2, dataSerializer, self.data);
    }
  }

  /**
   * Equal only when all three fields match under null-safe equals; for data, List.equals compares
   * element by element.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Minutely) {
        Minutely minutely = (Minutely) other;
        if (Intrinsics.areEqual(summary, minutely.summary) && Intrinsics.areEqual(icon, minutely.icon)
            && Intrinsics.areEqual(data, minutely.data)) {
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
    String summary = this.summary;
    int dataHash = 0;
    // Combines fields as (summary * 31 + icon) * 31 + data, counting null as 0. With all fields
    // null the hash is 0. With summary hash 1 and the others null it is 961.
    int result = (summary != null ? summary.hashCode() : 0) * 31;
    String icon = this.icon;
    result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
    List data = this.data;
    if (data != null) {
      dataHash = data.hashCode();
    }

    return result + dataHash;
  }

  @Override
  public String toString() {
    return "Minutely(summary=" + summary + ", icon=" + icon + ", data=" + data + ")";
  }
}

/*
 * Holds passport strings and a long value, dteOfIssue, and converts them to and from any
 * kotlinx.serialization format. Serialization runs through serialize into writeSelf, which writes
 * each property under its descriptor index unless it equals its default. Deserialization collects
 * elements into locals and marks each one seen in a bitmask; the bitmask constructor then puts
 * defaults into the unseen ones. The defaults are empty strings and 0 for dteOfIssue, and they
 * must match across the no-arg constructor, the bitmask constructor and writeSelf. The descriptor
 * fixes indices 0 to 5: serial, number, authority, authorityCode, dteOfIssue, registrationAddress.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class PassportDetails
{
  /**
   * Callers get the $serializer singleton through this object; the null marker is ignored by the
   * empty constructor it selects.
   */
  public static final Companion Companion = new Companion( null );
  private String serial;
  private String number;
  private String authority;
  private String authorityCode;
  /**
   * 0 is the default for this long: writeSelf omits it unless the format asks for defaults, and a
   * missing key decodes back to 0.
   */
  private long dteOfIssue;
  private String registrationAddress;

  /**
   * Builds the all-defaults instance, equal to what deserialize returns for input with no known
   * keys.
   */
  public PassportDetails()
  {
    this.serial = "";
    this.number = "";
    this.authority = "";
    this.authorityCode = "";
    this.dteOfIssue = 0L;
    this.registrationAddress = "";
  }

  // Bit i of seen tells whether property i was present in the decoded input.
  public PassportDetails( final int seen, final String serial, final String number, final String authority, final String authorityCode, final long dteOfIssue, final String registrationAddress )
  {
    // Example: input with serial, number and dteOfIssue sets seen to 1|2|16 = 19. Bits 4, 8 and 32
    // are clear, so authority, authorityCode and registrationAddress become empty strings.
    if ((seen & 1) != 0)
      this.serial = serial;
    else
      this.serial = "";
    if ((seen & 2) != 0)
      this.number = number;
    else
      this.number = "";
    if ((seen & 4) != 0)
      this.authority = authority;
    else
      this.authority = "";
    if ((seen & 8) != 0)
      this.authorityCode = authorityCode;
    else
      this.authorityCode = "";
    // dteOfIssue has its own bit, 16. When that bit is clear, the long passed in is ignored and 0
    // is stored.
    if ((seen & 16) != 0)
      this.dteOfIssue = dteOfIssue;
    else
      this.dteOfIssue = 0L;
    if ((seen & 32) != 0)
      this.registrationAddress = registrationAddress;
    else
      this.registrationAddress = "";
  }

  // Writes a property only if it differs from its default or the format asks for defaults.
  public static final void writeSelf( final PassportDetails self, final CompositeEncoder output, final SerialDescriptor serialDesc )
  {
    Intrinsics.checkNotNullParameter( (Object)self, "self" );
    Intrinsics.checkNotNullParameter( (Object)output, "output" );
    Intrinsics.checkNotNullParameter( (Object)serialDesc, "serialDesc" );
    // Example: an empty serial is skipped unless the format asks for defaults; any non-empty
    // serial is written.
    if (!Intrinsics.areEqual( (Object)self.serial, (Object)"" ) || output.shouldEncodeElementDefault( serialDesc, 0 ))
    {
      final String serial = self.serial;
      output.encodeStringElement( serialDesc, 0, serial );
    }
    if (!Intrinsics.areEqual( (Object)self.number, (Object)"" ) || output.shouldEncodeElementDefault( serialDesc, 1 ))
    {
      final String number = self.number;
      output.encodeStringElement( serialDesc, 1, number );
    }
    if (!Intrinsics.areEqual( (Object)self.authority, (Object)"" ) || output.shouldEncodeElementDefault( serialDesc, 2 ))
    {
      final String authority = self.authority;
      output.encodeStringElement( serialDesc, 2, authority );
    }
    if (!Intrinsics.areEqual( (Object)self.authorityCode, (Object)"" ) || output.shouldEncodeElementDefault( serialDesc, 3 ))
    {
      final String authorityCode = self.authorityCode;
      output.encodeStringElement( serialDesc, 3, authorityCode );
    }
    // The long is compared with 0 directly. Example: dteOfIssue 0 with defaults off is omitted,
    // while any other value, negative ones included, is written with encodeLongElement.
    if (self.dteOfIssue != 0L || output.shouldEncodeElementDefault( serialDesc, 4 ))
    {
      final long dteOfIssue = self.dteOfIssue;
      output.encodeLongElement( serialDesc, 4, dteOfIssue );
    }
    if (!Intrinsics.areEqual( (Object)self.registrationAddress, (Object)"" ) || output.shouldEncodeElementDefault( serialDesc, 5 ))
    {
      final String registrationAddress = self.registrationAddress;
      output.encodeStringElement( serialDesc, 5, registrationAddress );
    }
  }

  @Override
  public boolean equals( final Object o1 )
  {
    if (this != o1)
    {
      if (o1 instanceof PassportDetails)
      {
        final PassportDetails passportDetails = (PassportDetails)o1;
        // The strings compare by equals and the long by ==; all six properties must match.
        if (Intrinsics.areEqual( (Object)this.serial, (Object)passportDetails.serial ) && Intrinsics.areEqual( (Object)this.number, (Object)passportDetails.number ) && Intrinsics.areEqual( (Object)this.authority, (Object)passportDetails.authority ) && Intrinsics.areEqual( (Object)this.authorityCode, (Object)passportDetails.authorityCode ) && this.dteOfIssue == passportDetails.dteOfIssue && Intrinsics.areEqual( (Object)this.registrationAddress, (Object)passportDetails.registrationAddress ))
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    final String serial = this.serial;
    // Folds the four leading strings with multiplier 31, counting a null as 0, before the long and
    // the last string are added.
    final int n = ((serial != null) ? serial.hashCode() : 0) * 31;
    final String number = this.number;
    final int n2 = (n + ((number != null) ? number.hashCode() : 0)) * 31;
    final String authority = this.authority;
    final int n3 = (n2 + ((authority != null) ? authority.hashCode() : 0)) * 31;
    final String authorityCode = this.authorityCode;
    final int n4 = (n3 + ((authorityCode != null) ? authorityCode.hashCode() : 0)) * 31;
    final long dteOfIssue = this.dteOfIssue;
    final String registrationAddress = this.registrationAddress;
    // The long is folded as (int)(v ^ (v >>> 32)), where the shift binds tighter than ^. Example:
    // v = 4294967297, whose high and low 32-bit halves are both 1, gives 1 ^ 1 = 0, while v = 5
    // gives 5.
    return (n4 + (int)(dteOfIssue ^ dteOfIssue >>> 32)) * 31 + ((registrationAddress != null) ? registrationAddress.hashCode() : 0);
  }

  @Override
  public String toString()
  {
    // Prints the properties in declaration order, with dteOfIssue as a decimal number.
    final StringBuilder sb = new StringBuilder();
    sb.append( "PassportDetails(serial=" );
    sb.append( this.serial );
    sb.append( ", number=" );
    sb.append( this.number );
    sb.append( ", authority=" );
    sb.append( this.authority );
    sb.append( ", authorityCode=" );
    sb.append( this.authorityCode );
    sb.append( ", dteOfIssue=" );
    sb.append( this.dteOfIssue );
    sb.append( ", registrationAddress=" );
    sb.append( this.registrationAddress );
    sb.append( ")" );
    return sb.toString();
  }

  public static final class $serializer implements GeneratedSerializer<PassportDetails>
  {
    public static final ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.PassportDetails.$serializer INSTANCE;
    private static final SerialDescriptor serialDesc;

    static
    {
      // The singleton is created before the descriptor that refers to it. Each of the six elements
      // is flagged optional, so input may leave out any of them.
      final ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.PassportDetails.$serializer $serializer = new ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.PassportDetails.$serializer();
      INSTANCE = $serializer;
      final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor( "ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.PassportDetails", (GeneratedSerializer)$serializer, 6 );
      pluginGeneratedSerialDescriptor.addElement( "serial", true );
      pluginGeneratedSerialDescriptor.addElement( "number", true );
      pluginGeneratedSerialDescriptor.addElement( "authority", true );
      pluginGeneratedSerialDescriptor.addElement( "authorityCode", true );
      pluginGeneratedSerialDescriptor.addElement( "dteOfIssue", true );
      pluginGeneratedSerialDescriptor.addElement( "registrationAddress", true );
      serialDesc = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers()
    {
      // PassportDetails has no type parameters, so there is nothing to supply.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private $serializer()
    {
    }

    @Override
    public KSerializer<?>[] childSerializers()
    {
      // Element 4 uses LongSerializer and the rest use StringSerializer, in the same order as the
      // descriptor.
      return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE };
    }

    @Override
    public PassportDetails deserialize( final Decoder decoder )
    {
      Intrinsics.checkNotNullParameter( (Object)decoder, "decoder" );
      final SerialDescriptor serialDesc = ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.PassportDetails.$serializer.serialDesc;
      final CompositeDecoder compositeDecoder = decoder.beginStructure( serialDesc );
      int seen = 0;
      // dteOfIssue starts at 0 and the strings at null. If a key never arrives, its bit stays
      // clear and the constructor replaces the value with the default.
      long dteOfIssue = 0L;
      String serial = null;
      String number = null;
      String authority = null;
      String authorityCode = null;
      String registrationAddress = null;

      // In keyed mode, indices arrive in input order, and -1 ends the loop.
      if (!compositeDecoder.decodeSequentially()) {
        while (true) {
          final int index = compositeDecoder.decodeElementIndex(serialDesc);
          if (index == -1)
            break;

          // Any index outside 0 to 5 throws UnknownFieldException; a repeated key overwrites the
          // earlier value, and its bit stays set.
          switch (index) {
            default:
              throw new UnknownFieldException(index);
            case 5:
              registrationAddress = compositeDecoder.decodeStringElement(serialDesc, 5);
              seen |= 0x20;
              break;
            case 4:
              // Read with decodeLongElement, the only element that is not a string.
              dteOfIssue = compositeDecoder.decodeLongElement(serialDesc, 4);
              seen |= 0x10;
              break;
            case 3:
              authorityCode = compositeDecoder.decodeStringElement(serialDesc, 3);
              seen |= 0x8;
              break;
            case 2:
              authority = compositeDecoder.decodeStringElement(serialDesc, 2);
              seen |= 0x4;
              break;
            case 1:
              number = compositeDecoder.decodeStringElement(serialDesc, 1);
              seen |= 0x2;
              break;
            case 0:
              serial = compositeDecoder.decodeStringElement(serialDesc, 0);
              seen |= 0x1;
              break;
          }
        }
      } else {
        // In sequential mode the format supplies all six elements in index order. seen becomes
        // Integer.MAX_VALUE, so the constructor keeps every decoded value.
        serial = compositeDecoder.decodeStringElement(serialDesc, 0);
        number = compositeDecoder.decodeStringElement(serialDesc, 1);
        authority = compositeDecoder.decodeStringElement(serialDesc, 2);
        authorityCode = compositeDecoder.decodeStringElement(serialDesc, 3);
        dteOfIssue = compositeDecoder.decodeLongElement(serialDesc, 4);
        registrationAddress = compositeDecoder.decodeStringElement(serialDesc, 5);
        seen = Integer.MAX_VALUE;
      }
      // Closes the structure before the object is built; properties whose bit is clear get their
      // defaults in the constructor.
      compositeDecoder.endStructure( serialDesc );
      return new PassportDetails( seen, serial, number, authority, authorityCode, dteOfIssue, registrationAddress );
    }

    @Override
    public SerialDescriptor getDescriptor()
    {
      return ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.PassportDetails.$serializer.serialDesc;
    }

    @Override
    public void serialize( final Encoder encoder, final PassportDetails passportDetails )
    {
      Intrinsics.checkNotNullParameter( (Object)encoder, "encoder" );
      Intrinsics.checkNotNullParameter( (Object)passportDetails, "value" );
      final SerialDescriptor serialDesc = ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.PassportDetails.$serializer.serialDesc;
      // writeSelf writes only the elements, so the structure must be opened before it runs and
      // closed after it.
      final CompositeEncoder compositeEncoder = encoder.beginStructure( serialDesc );
      PassportDetails.writeSelf( passportDetails, compositeEncoder, serialDesc );
      compositeEncoder.endStructure( serialDesc );
    }
  }

  public static final class Companion
  {
    public Companion( final DefaultConstructorMarker marker )
    {
    }

    private Companion()
    {
    }

    /**
     * Returns the single $serializer instance created in that class's static initializer.
     */
    public final KSerializer<PassportDetails> serializer()
    {
      return (KSerializer<PassportDetails>)ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.PassportDetails.$serializer.INSTANCE;
    }
  }
}

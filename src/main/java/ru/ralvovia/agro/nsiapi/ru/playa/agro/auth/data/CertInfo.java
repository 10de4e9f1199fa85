/*
 * Holds five string properties describing a certificate plus a nested FileInfoDto, and converts
 * them to and from any kotlinx.serialization format. serialize opens the structure and calls
 * writeSelf, which writes the strings by element index and hands the file to
 * FileInfoDto.$serializer. deserialize reads elements into locals and records the ones it saw in a
 * bitmask. It passes both to the bitmask constructor, which fills defaults into the rest. The
 * defaults are empty strings and a FileInfoDto built from one fixed argument list, which must stay
 * identical in the no-arg constructor, the bitmask constructor and writeSelf.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;

@Serializable
public final class CertInfo
{
  /**
   * Assigned in the static block at the end of the class; callers use it to reach the $serializer
   * singleton.
   */
  public static final Companion Companion;
  private String subject;
  private String issuer;
  private String validFrom;
  private String validTo;
  private String serialNumber;
  /**
   * Both constructors fill this with a newly built default FileInfoDto when no value is supplied.
   */
  private FileInfoDto file;

  public CertInfo()
  {
    // The default file is built from a fixed argument list. The bitmask constructor and writeSelf
    // build theirs from the same list, so a change here has to be repeated in both places.
    final FileInfoDto file = new FileInfoDto( null, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, null, 32767 );
    Intrinsics.checkNotNullParameter( (Object)"", "subject" );
    Intrinsics.checkNotNullParameter( (Object)"", "issuer" );
    Intrinsics.checkNotNullParameter( (Object)"", "validFrom" );
    Intrinsics.checkNotNullParameter( (Object)"", "validTo" );
    Intrinsics.checkNotNullParameter( (Object)"", "serialNumber" );
    Intrinsics.checkNotNullParameter( (Object)file, "file" );
    // Each string property starts empty, which is the default that writeSelf omits.
    this.subject = "";
    this.issuer = "";
    this.validFrom = "";
    this.validTo = "";
    this.serialNumber = "";
    this.file = file;
  }

  // Bit i of seen tells whether property i was present in the decoded input.
  public CertInfo( final int seen, final String subject, final String issuer, final String validFrom, final String validTo, final String serialNumber, final FileInfoDto file )
  {
    // Example: input with subject, serialNumber and file sets seen to 1|16|32 = 49. Bits 2, 4 and
    // 8 are clear, so issuer, validFrom and validTo become empty strings.
    if ((seen & 1) != 0)
      this.subject = subject;
    else
      this.subject = "";
    if ((seen & 2) != 0)
      this.issuer = issuer;
    else
      this.issuer = "";
    if ((seen & 4) != 0)
      this.validFrom = validFrom;
    else
      this.validFrom = "";
    if ((seen & 8) != 0)
      this.validTo = validTo;
    else
      this.validTo = "";
    if ((seen & 16) != 0)
      this.serialNumber = serialNumber;
    else
      this.serialNumber = "";
    // A missing file gets its own new default FileInfoDto, so decoded objects never share one
    // default instance.
    if ((seen & 32) != 0)
      this.file = file;
    else
      this.file = new FileInfoDto( null, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, null, 32767 );
  }

  // Writes a property only if it differs from its default or the format asks for defaults.
  public static final void writeSelf( final CertInfo certInfo, final CompositeEncoder compositeEncoder, final SerialDescriptor serialDescriptor )
  {
    Intrinsics.checkNotNullParameter( (Object)certInfo, "self" );
    Intrinsics.checkNotNullParameter( (Object)compositeEncoder, "output" );
    Intrinsics.checkNotNullParameter( (Object)serialDescriptor, "serialDesc" );
    // Example: with subject empty and a format that does not ask for defaults, element 0 is
    // skipped; a non-empty subject is always written.
    if (!Intrinsics.areEqual( (Object)certInfo.subject, (Object)"" ) || compositeEncoder.shouldEncodeElementDefault( serialDescriptor, 0 ))
    {
      final String subject = certInfo.subject;
      compositeEncoder.encodeStringElement( serialDescriptor, 0, subject );
    }
    if (!Intrinsics.areEqual( (Object)certInfo.issuer, (Object)"" ) || compositeEncoder.shouldEncodeElementDefault( serialDescriptor, 1 ))
    {
      final String issuer = certInfo.issuer;
      compositeEncoder.encodeStringElement( serialDescriptor, 1, issuer );
    }
    if (!Intrinsics.areEqual( (Object)certInfo.validFrom, (Object)"" ) || compositeEncoder.shouldEncodeElementDefault( serialDescriptor, 2 ))
    {
      final String validFrom = certInfo.validFrom;
      compositeEncoder.encodeStringElement( serialDescriptor, 2, validFrom );
    }
    if (!Intrinsics.areEqual( (Object)certInfo.validTo, (Object)"" ) || compositeEncoder.shouldEncodeElementDefault( serialDescriptor, 3 ))
    {
      final String validTo = certInfo.validTo;
      compositeEncoder.encodeStringElement( serialDescriptor, 3, validTo );
    }
    if (!Intrinsics.areEqual( (Object)certInfo.serialNumber, (Object)"" ) || compositeEncoder.shouldEncodeElementDefault( serialDescriptor, 4 ))
    {
      final String serialNumber = certInfo.serialNumber;
      compositeEncoder.encodeStringElement( serialDescriptor, 4, serialNumber );
    }
    // Builds a fresh default FileInfoDto on every call and compares it through areEqual, which
    // uses FileInfoDto.equals. The file is written through FileInfoDto.$serializer only when that
    // comparison reports inequality or the format asks for defaults.
    if (!Intrinsics.areEqual( (Object)certInfo.file, (Object)new FileInfoDto( null, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, null, 32767 ) ) || compositeEncoder.shouldEncodeElementDefault( serialDescriptor, 5 ))
    {
      final FileInfoDto.$serializer instance = FileInfoDto.$serializer.INSTANCE;
      final FileInfoDto file = certInfo.file;
      compositeEncoder.encodeSerializableElement( serialDescriptor, 5, instance, file );
    }
  }

  @Override
  public boolean equals( final Object o )
  {
    if (this != o)
    {
      if (o instanceof CertInfo)
      {
        final CertInfo obj = (CertInfo)o;
        // Equal only to another CertInfo whose six properties all match, with the file compared by
        // FileInfoDto.equals.
        if (Intrinsics.areEqual( (Object)this.subject, (Object)obj.subject ) && Intrinsics.areEqual( (Object)this.issuer, (Object)obj.issuer ) && Intrinsics.areEqual( (Object)this.validFrom, (Object)obj.validFrom ) && Intrinsics.areEqual( (Object)this.validTo, (Object)obj.validTo ) && Intrinsics.areEqual( (Object)this.serialNumber, (Object)obj.serialNumber ) && Intrinsics.areEqual( (Object)this.file, (Object)obj.file ))
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    final String subject = this.subject;
    // Applies the same multiplier-31 fold to all six properties in declaration order, so the
    // file's own hashCode feeds into the result; keep it in step with equals.
    final int n = ((subject != null) ? subject.hashCode() : 0) * 31;
    final String issuer = this.issuer;
    final int n2 = (n + ((issuer != null) ? issuer.hashCode() : 0)) * 31;
    final String validFrom = this.validFrom;
    final int n3 = (n2 + ((validFrom != null) ? validFrom.hashCode() : 0)) * 31;
    final String validTo = this.validTo;
    final int n4 = (n3 + ((validTo != null) ? validTo.hashCode() : 0)) * 31;
    final String serialNumber = this.serialNumber;
    final int n5 = (n4 + ((serialNumber != null) ? serialNumber.hashCode() : 0)) * 31;
    final FileInfoDto file = this.file;
    return n5 + ((file != null) ? file.hashCode() : 0);
  }

  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder();
    // Prints the properties in declaration order; the file is appended through its own toString.
    sb.append( "CertInfo(subject=" );
    sb.append( this.subject );
    sb.append( ", issuer=" );
    sb.append( this.issuer );
    sb.append( ", validFrom=" );
    sb.append( this.validFrom );
    sb.append( ", validTo=" );
    sb.append( this.validTo );
    sb.append( ", serialNumber=" );
    sb.append( this.serialNumber );
    sb.append( ", file=" );
    sb.append( (Object)this.file );
    sb.append( ")" );
    return sb.toString();
  }

  static
  {
    Companion = new Companion( null );
  }

  public static final class $serializer implements GeneratedSerializer<CertInfo>
  {
    public static final $serializer INSTANCE;
    private static final SerialDescriptor serialDesc;

    static
    {
      // The singleton exists before the descriptor, which is given a reference to it. The six
      // elements are each flagged optional, so input may leave out any of them.
      final $serializer $serializer = new $serializer();
      INSTANCE = $serializer;
      final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor( "ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.CertInfo", (GeneratedSerializer) $serializer, 6 );
      serialDescriptor.addElement("subject", true);
      serialDescriptor.addElement("issuer", true);
      serialDescriptor.addElement("validFrom", true);
      serialDescriptor.addElement("validTo", true);
      serialDescriptor.addElement("serialNumber", true);
      serialDescriptor.addElement("file", true);
      serialDesc = (SerialDescriptor)serialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // CertInfo has no type parameters, so there is nothing to supply.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private $serializer()
    {
    }

    @Override
    public KSerializer<?>[] childSerializers()
    {
      // Index order must match the descriptor: five string serializers first, then the FileInfoDto
      // serializer for element 5.
      return new KSerializer[] {
          (KSerializer)StringSerializer.INSTANCE,
          (KSerializer)StringSerializer.INSTANCE,
          (KSerializer)StringSerializer.INSTANCE,
          (KSerializer)StringSerializer.INSTANCE,
          (KSerializer)StringSerializer.INSTANCE,
          (KSerializer)FileInfoDto.$serializer.INSTANCE };
    }

    @Override
    public CertInfo deserialize( final Decoder decoder ) {
      Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
      final SerialDescriptor serialDescriptor = serialDesc;
      final CompositeDecoder compositeDecoder = decoder.beginStructure((SerialDescriptor) serialDescriptor);

      String subject = null;
      String issuer = null;
      String validFrom = null;
      String validTo = null;
      String serialNumber = null;
      FileInfoDto file = null;
      int seen = 0;

      // In sequential mode the format supplies all six elements in order. Each is read once, the
      // file with no previous value, and seen becomes Integer.MAX_VALUE so every bit is set.
      if (compositeDecoder.decodeSequentially()) {
        subject = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        issuer = compositeDecoder.decodeStringElement(serialDescriptor, 1);
        validFrom = compositeDecoder.decodeStringElement(serialDescriptor, 2);
        validTo = compositeDecoder.decodeStringElement(serialDescriptor, 3);
        serialNumber = compositeDecoder.decodeStringElement(serialDescriptor, 4);
        file = (FileInfoDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, FileInfoDto.$serializer.INSTANCE, null);
        seen = Integer.MAX_VALUE;
      } else {
        boolean decoding = true;
        while (decoding) {
          // In keyed mode, indices arrive in input order until -1. Any index not listed throws
          // UnknownFieldException, and a repeated key replaces the earlier value.
          final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
          switch (index) {
            default:
              throw new UnknownFieldException(index);
            case -1:
              decoding = false;
              break;
            case 5:
              // The file decoded so far, null on the first occurrence, is passed to the decoder as
              // the previous value.
              file = (FileInfoDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, FileInfoDto.$serializer.INSTANCE, file);
              seen |= 32;
              break;
            case 4:
              serialNumber = compositeDecoder.decodeStringElement(serialDescriptor, 4);
              seen |= 16;
              break;
            case 3:
              validTo = compositeDecoder.decodeStringElement(serialDescriptor, 3);
              seen |= 8;
              break;
            case 2:
              validFrom = compositeDecoder.decodeStringElement(serialDescriptor, 2);
              seen |= 4;
              break;
            case 1:
              issuer = compositeDecoder.decodeStringElement(serialDescriptor, 1);
              seen |= 2;
              break;
            case 0:
              subject = compositeDecoder.decodeStringElement(serialDescriptor, 0);
              seen |= 1;
              break;
          }
        }
      }
      // Closes the structure before the object is built. The constructor then replaces every
      // property whose bit is clear with its default.
      compositeDecoder.endStructure(serialDescriptor);

      return new CertInfo(seen, subject, issuer, validFrom, validTo, serialNumber, file);
    }

    @Override
        public SerialDescriptor getDescriptor()
    {
      return serialDesc;
    }

    @Override
    public void serialize( final Encoder encoder, final CertInfo certInfo )
    {
      Intrinsics.checkNotNullParameter( (Object)encoder, "encoder" );
      Intrinsics.checkNotNullParameter( (Object)certInfo, "value" );
      final SerialDescriptor serialDesc = CertInfo.$serializer.serialDesc;
      // writeSelf writes only the elements, so the structure must be opened before it runs and
      // closed after it.
      final CompositeEncoder compositeEncoder = encoder.beginStructure( (SerialDescriptor)serialDesc );
      CertInfo.writeSelf( certInfo, compositeEncoder, (SerialDescriptor)serialDesc );
      compositeEncoder.endStructure( (SerialDescriptor)serialDesc );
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
     * Returns the single $serializer instance.
     */
    public final KSerializer<CertInfo> serializer()
    {
      return (KSerializer<CertInfo>)CertInfo.$serializer.INSTANCE;
    }
  }
}

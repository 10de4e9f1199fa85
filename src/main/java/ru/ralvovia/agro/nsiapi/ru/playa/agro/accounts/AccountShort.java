/*
 * Holds four string properties of an account record and converts it to and from any
 * kotlinx.serialization format. Encoding runs through serialize into writeSelf, which writes each
 * property under its element index. Decoding runs through deserialize into the bitmask
 * constructor, which keeps the decoded values and puts an empty string into every property that
 * was absent. The descriptor fixes the indices: guid 0, accountTypeCode 1, name 2, shortName 3.
 * writeSelf, deserialize, childSerializers and the bits of seen all use these indices, so they
 * must change together.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.accounts;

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

@Serializable
public final class AccountShort
{
  /**
   * Callers get the serializer through this object. The marker argument is null here, and that
   * constructor ignores it because its body is empty.
   */
  public static final Companion Companion = new Companion( null );
  /**
   * The empty string is the default for all four properties: writeSelf leaves it out, and the
   * bitmask constructor fills it in for absent keys.
   */
  private String guid;
  private String accountTypeCode;
  private String name;
  private String shortName;

  /**
   * Builds the all-defaults instance with every property empty, the same state deserialize returns
   * for an object with no known keys, such as {}.
   */
  public AccountShort()
  {
    this.guid = "";
    this.accountTypeCode = "";
    this.name = "";
    this.shortName = "";
  }

  // Bit i of seen tells whether property i was present in the decoded input.
  public AccountShort( final int seen, final String guid, final String accountTypeCode, final String name, final String shortName )
  {
    // Example: input that carries only guid and name sets seen to 1|4 = 5. The tests for bits 2
    // and 8 then fail, so accountTypeCode and shortName become empty strings whatever was passed
    // in for them.
    if ((seen & 1) != 0)
      this.guid = guid;
    else
      this.guid = "";
    if ((seen & 2) != 0)
      this.accountTypeCode = accountTypeCode;
    else
      this.accountTypeCode = "";
    if ((seen & 4) != 0)
      this.name = name;
    else
      this.name = "";
    if ((seen & 8) != 0)
      this.shortName = shortName;
    else
      this.shortName = "";
  }

  // Writes a property only if it differs from its default or the format asks for defaults.
  public static final void writeSelf( final AccountShort self, final CompositeEncoder output, final SerialDescriptor serialDesc )
  {
    Intrinsics.checkNotNullParameter( (Object)self, "self" );
    Intrinsics.checkNotNullParameter( (Object)output, "output" );
    Intrinsics.checkNotNullParameter( (Object)serialDesc, "serialDesc" );
    // Example: with guid empty and a Json instance whose encodeDefaults is off,
    // shouldEncodeElementDefault returns false and guid is left out of the output. A non-empty
    // guid is written whatever that setting is.
    if (!Intrinsics.areEqual( (Object)self.guid, (Object)"" ) || output.shouldEncodeElementDefault( serialDesc, 0 ))
    {
      final String guid = self.guid;
      output.encodeStringElement( serialDesc, 0, guid );
    }
    if (!Intrinsics.areEqual( (Object)self.accountTypeCode, (Object)"" ) || output.shouldEncodeElementDefault( serialDesc, 1 ))
    {
      final String accountTypeCode = self.accountTypeCode;
      output.encodeStringElement( serialDesc, 1, accountTypeCode );
    }
    if (!Intrinsics.areEqual( (Object)self.name, (Object)"" ) || output.shouldEncodeElementDefault( serialDesc, 2 ))
    {
      final String name = self.name;
      output.encodeStringElement( serialDesc, 2, name );
    }
    if (!Intrinsics.areEqual( (Object)self.shortName, (Object)"" ) || output.shouldEncodeElementDefault( serialDesc, 3 ))
    {
      final String shortName = self.shortName;
      output.encodeStringElement( serialDesc, 3, shortName );
    }
  }

  @Override
  public boolean equals( final Object o1 )
  {
    // Checks identity first. Otherwise the object equals only another AccountShort whose four
    // properties are all equal by String.equals.
    if (this != o1)
    {
      if (o1 instanceof AccountShort)
      {
        final AccountShort accountShort = (AccountShort)o1;
        if (Intrinsics.areEqual( (Object)this.guid, (Object)accountShort.guid ) && Intrinsics.areEqual( (Object)this.accountTypeCode, (Object)accountShort.accountTypeCode ) && Intrinsics.areEqual( (Object)this.name, (Object)accountShort.name ) && Intrinsics.areEqual( (Object)this.shortName, (Object)accountShort.shortName ))
          return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    final String guid = this.guid;
    // Folds the properties in declaration order with multiplier 31, counting a null property as 0.
    // For the default instance every term is "".hashCode() = 0, so the result is 0.
    final int n = ((guid != null) ? guid.hashCode() : 0) * 31;
    final String accountTypeCode = this.accountTypeCode;
    final int n2 = (n + ((accountTypeCode != null) ? accountTypeCode.hashCode() : 0)) * 31;
    final String name = this.name;
    final int n3 = (n2 + ((name != null) ? name.hashCode() : 0)) * 31;
    final String shortName = this.shortName;
    return n3 + ((shortName != null) ? shortName.hashCode() : 0);
  }

  @Override
  public String toString()
  {
    // Prints the properties in declaration order, for example AccountShort(guid=a,
    // accountTypeCode=, name=b, shortName=) when two of them are empty.
    final StringBuilder sb = new StringBuilder();
    sb.append( "AccountShort(guid=" );
    sb.append( this.guid );
    sb.append( ", accountTypeCode=" );
    sb.append( this.accountTypeCode );
    sb.append( ", name=" );
    sb.append( this.name );
    sb.append( ", shortName=" );
    sb.append( this.shortName );
    sb.append( ")" );
    return sb.toString();
  }

  public static final class $serializer implements GeneratedSerializer<AccountShort>
  {
    public static final ru.ralvovia.agro.nsiapi.ru.playa.agro.accounts.AccountShort.$serializer INSTANCE;
    private static final SerialDescriptor serialDesc;

    /**
     * The singleton is created before the descriptor because the descriptor is given the
     * serializer itself. Each addElement call fixes the next index, and the true flag marks the
     * element optional, so input that lacks it is accepted.
     */
    static
    {
      final ru.ralvovia.agro.nsiapi.ru.playa.agro.accounts.AccountShort.$serializer $serializer = new ru.ralvovia.agro.nsiapi.ru.playa.agro.accounts.AccountShort.$serializer();
      INSTANCE = $serializer;
      final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor( "ru.ralvovia.agro.nsiapi.ru.playa.agro.accounts.AccountShort", (GeneratedSerializer)$serializer, 4 );
      pluginGeneratedSerialDescriptor.addElement( "guid", true );
      pluginGeneratedSerialDescriptor.addElement( "accountTypeCode", true );
      pluginGeneratedSerialDescriptor.addElement( "name", true );
      pluginGeneratedSerialDescriptor.addElement( "shortName", true );
      serialDesc = (SerialDescriptor)pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers()
    {
      // AccountShort has no type parameters, so there are no parameter serializers to supply.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private $serializer()
    {
    }

    @Override
    public KSerializer<?>[] childSerializers()
    {
      // Supplies one serializer per element in descriptor index order; all four properties are
      // strings.
      return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE };
    }

    @Override
    public AccountShort deserialize( final Decoder decoder )
    {
      Intrinsics.checkNotNullParameter( (Object)decoder, "decoder" );
      final SerialDescriptor serialDesc = ru.ralvovia.agro.nsiapi.ru.playa.agro.accounts.AccountShort.$serializer.serialDesc;
      final CompositeDecoder compositeDecoder = decoder.beginStructure( serialDesc );
      int seen = 0;
      String name = null;
      String accountTypeCode = null;
      String guid = null;
      String shortName = null;
      // A format that reports sequential decoding supplies every element in index order. All four
      // are then read directly, and seen becomes Integer.MAX_VALUE, which sets every bit the
      // constructor tests.
      if (!compositeDecoder.decodeSequentially())
      {
        while (true)
        {
          // Other formats report keys in any order, and -1 means the object has ended. An index
          // outside 0 to 3 throws UnknownFieldException. A repeated key overwrites the earlier
          // value, and its bit stays set.
          final int index = compositeDecoder.decodeElementIndex( serialDesc );
          if (index == -1)
            break;
          if (index != 0)
          {
            if (index != 1)
            {
              if (index != 2)
              {
                if (index != 3)
                  throw new UnknownFieldException( index );
                shortName = compositeDecoder.decodeStringElement( serialDesc, 3 );
                seen |= 0x8;
              }
              else
              {
                name = compositeDecoder.decodeStringElement( serialDesc, 2 );
                seen |= 0x4;
              }
            }
            else
            {
              accountTypeCode = compositeDecoder.decodeStringElement( serialDesc, 1 );
              seen |= 0x2;
            }
          }
          else
          {
            guid = compositeDecoder.decodeStringElement( serialDesc, 0 );
            seen |= 0x1;
          }
        }
      }
      else
      {
        guid = compositeDecoder.decodeStringElement( serialDesc, 0 );
        accountTypeCode = compositeDecoder.decodeStringElement( serialDesc, 1 );
        name = compositeDecoder.decodeStringElement( serialDesc, 2 );
        shortName = compositeDecoder.decodeStringElement( serialDesc, 3 );
        seen = Integer.MAX_VALUE;
      }
      // endStructure pairs with beginStructure and runs before the result is built. The
      // constructor then replaces each property whose bit is clear with an empty string.
      compositeDecoder.endStructure( serialDesc );
      return new AccountShort( seen, guid, accountTypeCode, name, shortName );
    }

    @Override
    public SerialDescriptor getDescriptor()
    {
      return ru.ralvovia.agro.nsiapi.ru.playa.agro.accounts.AccountShort.$serializer.serialDesc;
    }

    @Override
    public void serialize( final Encoder encoder, final AccountShort accountShort )
    {
      Intrinsics.checkNotNullParameter( (Object)encoder, "encoder" );
      Intrinsics.checkNotNullParameter( (Object)accountShort, "value" );
      final SerialDescriptor serialDesc = ru.ralvovia.agro.nsiapi.ru.playa.agro.accounts.AccountShort.$serializer.serialDesc;
      // beginStructure, writeSelf and endStructure must run in this order, because writeSelf
      // writes only the elements and relies on its caller to open and close the structure.
      final CompositeEncoder compositeEncoder = encoder.beginStructure( serialDesc );
      AccountShort.writeSelf( accountShort, compositeEncoder, serialDesc );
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
     * Returns the same $serializer singleton every time; it is created in that class's static
     * initializer.
     */
    public final KSerializer<AccountShort> serializer()
    {
      return (KSerializer<AccountShort>)ru.ralvovia.agro.nsiapi.ru.playa.agro.accounts.AccountShort.$serializer.INSTANCE;
    }
  }
}

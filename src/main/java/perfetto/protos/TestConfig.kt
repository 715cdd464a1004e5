/*
 * Defines two immutable protobuf messages, TestConfig and its nested DummyFields, each with a
 * ProtoAdapter in its companion that converts between the object and proto2 wire bytes. Every
 * field is nullable, and null means the field is absent: the adapters skip null fields when sizing
 * and encoding, and decode leaves a field null unless its tag is read. TestConfig's adapter hands
 * tag 6 to DummyFields.ADAPTER for sizing, encoding, decoding and redaction, so the nested message
 * is measured and written as a length-delimited field inside the outer one. Tags an adapter does
 * not recognize are kept as raw bytes in unknownFields. Those bytes count in equals and hashCode,
 * are written again after the known fields, and are dropped by redact.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Four counters use the UINT32 adapter but are stored as signed Int. A wire value above
 * Int.MAX_VALUE, such as 3000000000, therefore reads back as -1294967296 and encodes to the same
 * bytes as before.
 */
public class TestConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val message_count: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val max_messages_per_second: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val seed: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public val message_size: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val send_batch_on_register: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.TestConfig${'$'}DummyFields#ADAPTER"
  )
  public val dummy_fields: DummyFields? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TestConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so no builder exists. This method is hidden from Kotlin callers
   * and throws AssertionError if reached from Java; use copy to derive changed instances.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Equality is by value over every field plus unknownFields. Two messages decoded from bytes that
   * differ only in an unrecognized tag are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TestConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (message_count != other.message_count) return false
    if (max_messages_per_second != other.max_messages_per_second) return false
    if (seed != other.seed) return false
    if (message_size != other.message_size) return false
    if (send_batch_on_register != other.send_batch_on_register) return false
    if (dummy_fields != other.dummy_fields) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not computed yet. A
   * message whose hash really is 0 just recomputes it on each call, which gives the same answer
   * because the fields are immutable.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null. Position
      // therefore matters: the value 5 in message_count and the value 5 in seed give different
      // results.
      result = result * 37 + (message_count?.hashCode() ?: 0)
      result = result * 37 + (max_messages_per_second?.hashCode() ?: 0)
      result = result * 37 + (seed?.hashCode() ?: 0)
      result = result * 37 + (message_size?.hashCode() ?: 0)
      result = result * 37 + (send_batch_on_register?.hashCode() ?: 0)
      result = result * 37 + (dummy_fields?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in declaration order, and unknownFields are never shown. An
   * all-null message prints TestConfig{}, and one with only seed=7 prints TestConfig{seed=7}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    message_count?.let { result += """message_count=$it""" }
    max_messages_per_second?.let { result += """max_messages_per_second=$it""" }
    seed?.let { result += """seed=$it""" }
    message_size?.let { result += """message_size=$it""" }
    send_batch_on_register?.let { result += """send_batch_on_register=$it""" }
    dummy_fields?.let { result += """dummy_fields=$it""" }
    return result.joinToString(prefix = "TestConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance with the named arguments replaced and the rest taken from this one.
   * Passing null explicitly clears a field, and unknownFields carry over unless overridden.
   */
  public fun copy(
    message_count: Int? = this.message_count,
    max_messages_per_second: Int? = this.max_messages_per_second,
    seed: Int? = this.seed,
    message_size: Int? = this.message_size,
    send_batch_on_register: Boolean? = this.send_batch_on_register,
    dummy_fields: DummyFields? = this.dummy_fields,
    unknownFields: ByteString = this.unknownFields
  ): TestConfig = TestConfig(message_count, max_messages_per_second, seed, message_size,
      send_batch_on_register, dummy_fields, unknownFields)

  public companion object {
    // @JvmField exposes ADAPTER as a static field, which is how Java callers reach it and how the
    // adapter strings in WireField annotations name it by class and field. LENGTH_DELIMITED is the
    // wire type used when this message is embedded in another.
    @JvmField
    public val ADAPTER: ProtoAdapter<TestConfig> = object : ProtoAdapter<TestConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      TestConfig::class, 
      "type.googleapis.com/perfetto.protos.TestConfig", 
      PROTO_2, 
      null
    ) {
      // The result must match what encode writes byte for byte, because the writer uses it for the
      // length prefix of embedded messages. Null fields add 0. For example, message_count=300
      // alone costs one key byte for tag 1 plus a two-byte varint, 3 bytes in all.
      override fun encodedSize(value: TestConfig): Int {
        var size = value.unknownFields.size
        size += UINT32.encodedSizeWithTag(1, value.message_count)
        size += UINT32.encodedSizeWithTag(2, value.max_messages_per_second)
        size += UINT32.encodedSizeWithTag(3, value.seed)
        size += UINT32.encodedSizeWithTag(4, value.message_size)
        size += BOOL.encodedSizeWithTag(5, value.send_batch_on_register)
        // This covers the tag-6 key, the length prefix and the nested DummyFields body, all
        // computed by the nested adapter.
        size += DummyFields.ADAPTER.encodedSizeWithTag(6, value.dummy_fields)
        return size
      }

      // Known fields are written in tag order, with null ones skipped, and the raw unknownFields
      // bytes are appended last. Unrecognized data therefore survives a decode and encode round
      // trip, although it may move behind fields it originally preceded.
      override fun encode(writer: ProtoWriter, value: TestConfig) {
        UINT32.encodeWithTag(writer, 1, value.message_count)
        UINT32.encodeWithTag(writer, 2, value.max_messages_per_second)
        UINT32.encodeWithTag(writer, 3, value.seed)
        UINT32.encodeWithTag(writer, 4, value.message_size)
        BOOL.encodeWithTag(writer, 5, value.send_batch_on_register)
        DummyFields.ADAPTER.encodeWithTag(writer, 6, value.dummy_fields)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts at null and is set only when its tag appears. If a scalar tag occurs
      // more than once, the last value read wins.
      override fun decode(reader: ProtoReader): TestConfig {
        var message_count: Int? = null
        var max_messages_per_second: Int? = null
        var seed: Int? = null
        var message_size: Int? = null
        var send_batch_on_register: Boolean? = null
        var dummy_fields: DummyFields? = null
        // forEachTag reads tags until the end of this message's bytes. Any tag other than 1 to 6
        // goes to readUnknownField, which buffers it, and forEachTag returns that buffer as the
        // unknownFields value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message_count = UINT32.decode(reader)
            2 -> max_messages_per_second = UINT32.decode(reader)
            3 -> seed = UINT32.decode(reader)
            4 -> message_size = UINT32.decode(reader)
            5 -> send_batch_on_register = BOOL.decode(reader)
            // Decodes one length-delimited DummyFields. A later tag 6 in the same input overwrites
            // this variable with the newer nested message.
            6 -> dummy_fields = DummyFields.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local variable to its constructor parameter, so a misordered
        // call cannot silently swap two Int fields.
        return TestConfig(
          message_count = message_count,
          max_messages_per_second = max_messages_per_second,
          seed = seed,
          message_size = message_size,
          send_batch_on_register = send_batch_on_register,
          dummy_fields = dummy_fields,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields here and, through the nested adapter, inside dummy_fields; a null
      // dummy_fields stays null. No field of TestConfig is marked redacted, so every known value
      // is kept.
      override fun redact(value: TestConfig): TestConfig = value.copy(
        dummy_fields = value.dummy_fields?.let(DummyFields.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Message is Serializable, and this fixes the serialization version id rather than letting the
    // JVM derive one from the class shape.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Carries one optional field for each scalar protobuf encoding, under tags 1 to 14. Unsigned and
   * fixed-width values live in signed Int or Long by bit pattern, so a UINT64 above Long.MAX_VALUE
   * appears negative in field_uint64.
   */
  public class DummyFields(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val field_uint32: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public val field_int32: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public val field_uint64: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public val field_int64: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    public val field_fixed64: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED64"
    )
    public val field_sfixed64: Long? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#FIXED32"
    )
    public val field_fixed32: Int? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#SFIXED32"
    )
    public val field_sfixed32: Int? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public val field_double: Double? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public val field_float: Float? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#SINT64"
    )
    public val field_sint64: Long? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32"
    )
    public val field_sint32: Int? = null,
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val field_string: String? = null,
    @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public val field_bytes: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DummyFields, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    // As in TestConfig, no builder exists, and this hidden method only throws AssertionError.
    public override fun newBuilder(): Nothing = throw AssertionError()

    // unknownFields are compared first, then all fourteen declared fields. field_bytes compares
    // ByteString contents, not object identity.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DummyFields) return false
      if (unknownFields != other.unknownFields) return false
      if (field_uint32 != other.field_uint32) return false
      if (field_int32 != other.field_int32) return false
      if (field_uint64 != other.field_uint64) return false
      if (field_int64 != other.field_int64) return false
      if (field_fixed64 != other.field_fixed64) return false
      if (field_sfixed64 != other.field_sfixed64) return false
      if (field_fixed32 != other.field_fixed32) return false
      if (field_sfixed32 != other.field_sfixed32) return false
      if (field_double != other.field_double) return false
      if (field_float != other.field_float) return false
      if (field_sint64 != other.field_sint64) return false
      if (field_sint32 != other.field_sint32) return false
      if (field_string != other.field_string) return false
      if (field_bytes != other.field_bytes) return false
      return true
    }

    // Uses the same cached, multiply-by-37 scheme as TestConfig.hashCode, applied across fourteen
    // fields in declaration order.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (field_uint32?.hashCode() ?: 0)
        result = result * 37 + (field_int32?.hashCode() ?: 0)
        result = result * 37 + (field_uint64?.hashCode() ?: 0)
        result = result * 37 + (field_int64?.hashCode() ?: 0)
        result = result * 37 + (field_fixed64?.hashCode() ?: 0)
        result = result * 37 + (field_sfixed64?.hashCode() ?: 0)
        result = result * 37 + (field_fixed32?.hashCode() ?: 0)
        result = result * 37 + (field_sfixed32?.hashCode() ?: 0)
        result = result * 37 + (field_double?.hashCode() ?: 0)
        result = result * 37 + (field_float?.hashCode() ?: 0)
        result = result * 37 + (field_sint64?.hashCode() ?: 0)
        result = result * 37 + (field_sint32?.hashCode() ?: 0)
        result = result * 37 + (field_string?.hashCode() ?: 0)
        result = result * 37 + (field_bytes?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Null fields are skipped, so the output lists only the encodings that are actually set.
    override fun toString(): String {
      val result = mutableListOf<String>()
      field_uint32?.let { result += """field_uint32=$it""" }
      field_int32?.let { result += """field_int32=$it""" }
      field_uint64?.let { result += """field_uint64=$it""" }
      field_int64?.let { result += """field_int64=$it""" }
      field_fixed64?.let { result += """field_fixed64=$it""" }
      field_sfixed64?.let { result += """field_sfixed64=$it""" }
      field_fixed32?.let { result += """field_fixed32=$it""" }
      field_sfixed32?.let { result += """field_sfixed32=$it""" }
      field_double?.let { result += """field_double=$it""" }
      field_float?.let { result += """field_float=$it""" }
      field_sint64?.let { result += """field_sint64=$it""" }
      field_sint32?.let { result += """field_sint32=$it""" }
      // Only the string field passes through sanitize before it is added to the output; every
      // other field is printed as it stands.
      field_string?.let { result += """field_string=${sanitize(it)}""" }
      // ByteString's own toString describes the bytes in hex instead of decoding them as text.
      field_bytes?.let { result += """field_bytes=$it""" }
      return result.joinToString(prefix = "DummyFields{", separator = ", ", postfix = "}")
    }

    // Same contract as TestConfig.copy: arguments that are left out keep their current values, and
    // an explicit null clears a field.
    public fun copy(
      field_uint32: Int? = this.field_uint32,
      field_int32: Int? = this.field_int32,
      field_uint64: Long? = this.field_uint64,
      field_int64: Long? = this.field_int64,
      field_fixed64: Long? = this.field_fixed64,
      field_sfixed64: Long? = this.field_sfixed64,
      field_fixed32: Int? = this.field_fixed32,
      field_sfixed32: Int? = this.field_sfixed32,
      field_double: Double? = this.field_double,
      field_float: Float? = this.field_float,
      field_sint64: Long? = this.field_sint64,
      field_sint32: Int? = this.field_sint32,
      field_string: String? = this.field_string,
      field_bytes: ByteString? = this.field_bytes,
      unknownFields: ByteString = this.unknownFields
    ): DummyFields = DummyFields(field_uint32, field_int32, field_uint64, field_int64,
        field_fixed64, field_sfixed64, field_fixed32, field_sfixed32, field_double, field_float,
        field_sint64, field_sint32, field_string, field_bytes, unknownFields)

    public companion object {
      // DummyFields is only ever written inside TestConfig under tag 6, so the LENGTH_DELIMITED
      // encoding here is what the outer adapter relies on.
      @JvmField
      public val ADAPTER: ProtoAdapter<DummyFields> = object : ProtoAdapter<DummyFields>(
        FieldEncoding.LENGTH_DELIMITED, 
        DummyFields::class, 
        "type.googleapis.com/perfetto.protos.TestConfig.DummyFields", 
        PROTO_2, 
        null
      ) {
        // Sizes depend on the encoding, not only the value. field_int32=-1 is sign-extended to a
        // 10-byte varint, 11 bytes with its key, while field_sint32=-1 zigzags to 1 and takes 2
        // bytes. field_fixed32 always takes 5 bytes and field_fixed64 always 9, since every tag
        // here fits a one-byte key.
        override fun encodedSize(value: DummyFields): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.field_uint32)
          size += INT32.encodedSizeWithTag(2, value.field_int32)
          size += UINT64.encodedSizeWithTag(3, value.field_uint64)
          size += INT64.encodedSizeWithTag(4, value.field_int64)
          size += FIXED64.encodedSizeWithTag(5, value.field_fixed64)
          size += SFIXED64.encodedSizeWithTag(6, value.field_sfixed64)
          size += FIXED32.encodedSizeWithTag(7, value.field_fixed32)
          size += SFIXED32.encodedSizeWithTag(8, value.field_sfixed32)
          size += DOUBLE.encodedSizeWithTag(9, value.field_double)
          size += FLOAT.encodedSizeWithTag(10, value.field_float)
          size += SINT64.encodedSizeWithTag(11, value.field_sint64)
          size += SINT32.encodedSizeWithTag(12, value.field_sint32)
          size += STRING.encodedSizeWithTag(13, value.field_string)
          size += BYTES.encodedSizeWithTag(14, value.field_bytes)
          return size
        }

        // Each field must use the same adapter that encodedSize measured with, or the length
        // prefix TestConfig writes for this message will not match the body.
        override fun encode(writer: ProtoWriter, value: DummyFields) {
          UINT32.encodeWithTag(writer, 1, value.field_uint32)
          INT32.encodeWithTag(writer, 2, value.field_int32)
          UINT64.encodeWithTag(writer, 3, value.field_uint64)
          INT64.encodeWithTag(writer, 4, value.field_int64)
          FIXED64.encodeWithTag(writer, 5, value.field_fixed64)
          SFIXED64.encodeWithTag(writer, 6, value.field_sfixed64)
          FIXED32.encodeWithTag(writer, 7, value.field_fixed32)
          SFIXED32.encodeWithTag(writer, 8, value.field_sfixed32)
          DOUBLE.encodeWithTag(writer, 9, value.field_double)
          FLOAT.encodeWithTag(writer, 10, value.field_float)
          SINT64.encodeWithTag(writer, 11, value.field_sint64)
          SINT32.encodeWithTag(writer, 12, value.field_sint32)
          STRING.encodeWithTag(writer, 13, value.field_string)
          BYTES.encodeWithTag(writer, 14, value.field_bytes)
          // Unrecognized tags captured by decode are emitted last and unchanged.
          writer.writeBytes(value.unknownFields)
        }

        // Each tag is read with the adapter matching the encoding it was written with. If a zigzag
        // SINT32 value were read as INT32, -1 would come back as 1. These tag-to-adapter pairs
        // must therefore stay in step with encode, encodedSize and the WireField annotations.
        override fun decode(reader: ProtoReader): DummyFields {
          var field_uint32: Int? = null
          var field_int32: Int? = null
          var field_uint64: Long? = null
          var field_int64: Long? = null
          var field_fixed64: Long? = null
          var field_sfixed64: Long? = null
          var field_fixed32: Int? = null
          var field_sfixed32: Int? = null
          var field_double: Double? = null
          var field_float: Float? = null
          var field_sint64: Long? = null
          var field_sint32: Int? = null
          var field_string: String? = null
          var field_bytes: ByteString? = null
          // As in TestConfig.decode, tags outside 1 to 14 are buffered by readUnknownField and
          // become this message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> field_uint32 = UINT32.decode(reader)
              2 -> field_int32 = INT32.decode(reader)
              3 -> field_uint64 = UINT64.decode(reader)
              4 -> field_int64 = INT64.decode(reader)
              5 -> field_fixed64 = FIXED64.decode(reader)
              6 -> field_sfixed64 = SFIXED64.decode(reader)
              7 -> field_fixed32 = FIXED32.decode(reader)
              8 -> field_sfixed32 = SFIXED32.decode(reader)
              9 -> field_double = DOUBLE.decode(reader)
              10 -> field_float = FLOAT.decode(reader)
              11 -> field_sint64 = SINT64.decode(reader)
              12 -> field_sint32 = SINT32.decode(reader)
              13 -> field_string = STRING.decode(reader)
              14 -> field_bytes = BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // All fourteen values go in by name, so the Int and Long fields of different encodings
          // cannot be swapped by position.
          return DummyFields(
            field_uint32 = field_uint32,
            field_int32 = field_int32,
            field_uint64 = field_uint64,
            field_int64 = field_int64,
            field_fixed64 = field_fixed64,
            field_sfixed64 = field_sfixed64,
            field_fixed32 = field_fixed32,
            field_sfixed32 = field_sfixed32,
            field_double = field_double,
            field_float = field_float,
            field_sint64 = field_sint64,
            field_sint32 = field_sint32,
            field_string = field_string,
            field_bytes = field_bytes,
            unknownFields = unknownFields
          )
        }

        // No DummyFields field is marked redacted, so only unknownFields are cleared and all
        // declared values pass through unchanged.
        override fun redact(value: DummyFields): DummyFields = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixes the serialization version id for the nested message, in the same way as TestConfig's
      // companion.
      private const val serialVersionUID: Long = 0L
    }
  }
}

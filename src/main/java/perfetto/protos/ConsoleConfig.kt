/*
 * Holds console output settings as an immutable proto2 message: which stream to write to, given as
 * the nested Output enum, and whether to use colors. The companion ADAPTER sizes, encodes and
 * decodes it through the Wire library, writing fields in tag order followed by any retained
 * unknown bytes. During decode, an unrecognised Output number is stored as an unknown varint field
 * so it is not lost on re-encode.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class ConsoleConfig(
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.ConsoleConfig${'$'}Output#ADAPTER",
  )
  val output: ConsoleConfig.Output? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val enable_colors: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConsoleConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Every call throws, because there is no builder type; use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConsoleConfig) return false
    // Unknown bytes take part in equality, so messages that differ only in unmodelled tags are not
    // equal.
    if (unknownFields != other.unknownFields) return false
    if (output != other.output) return false
    if (enable_colors != other.enable_colors) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode property, with 0 meaning not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (output?.hashCode() ?: 0)
      result = result * 37 + (enable_colors?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are printed; for example, just enable_colors=false prints as
    // ConsoleConfig{enable_colors=false}.
    if (output != null) result += """output=$output"""
    if (enable_colors != null) result += """enable_colors=$enable_colors"""
    return result.joinToString(prefix = "ConsoleConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters default to the current values, so copy(enable_colors = true) keeps output and the
   * unknown bytes.
   */
  fun copy(
    output: ConsoleConfig.Output? = this.output,
    enable_colors: Boolean? = this.enable_colors,
    unknownFields: ByteString = this.unknownFields,
  ): ConsoleConfig = ConsoleConfig(output, enable_colors, unknownFields)

  /**
   * Maps the wire numbers 0, 1 and 2; OUTPUT_UNSPECIFIED is the 0 value and is passed to the
   * adapter as its default constant.
   */
  enum class Output(
    override val value: Int,
  ) : WireEnum {
    OUTPUT_UNSPECIFIED(0),
    OUTPUT_STDOUT(1),
    OUTPUT_STDERR(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Output> = object : EnumAdapter<Output>(
        Output::class,
        Syntax.PROTO_2,
        OUTPUT_UNSPECIFIED
      ) {
        // Returning null for an unmapped number makes the adapter throw
        // EnumConstantNotFoundException, which decode handles.
        override fun fromValue(value: Int): Output? = Output.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Output? = when (value) {
        0 -> OUTPUT_UNSPECIFIED
        1 -> OUTPUT_STDOUT
        2 -> OUTPUT_STDERR
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ConsoleConfig> = object : ProtoAdapter<ConsoleConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConsoleConfig::class, 
      "type.googleapis.com/perfetto.protos.ConsoleConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: ConsoleConfig): Int {
        // Null fields add zero bytes; this must mirror encode, or the enclosing length prefix will
        // not match.
        var size = value.unknownFields.size
        size += ConsoleConfig.Output.ADAPTER.encodedSizeWithTag(1, value.output)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_colors)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ConsoleConfig) {
        // Writes tag 1, then tag 2, skipping nulls, and appends the unknown bytes last.
        ConsoleConfig.Output.ADAPTER.encodeWithTag(writer, 1, value.output)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_colors)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ConsoleConfig {
        var output: ConsoleConfig.Output? = null
        var enable_colors: Boolean? = null
        // A tag seen twice keeps its last value; tags other than 1 and 2 are read into the
        // returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              output = ConsoleConfig.Output.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // For example, an output value of 9 is kept as a varint unknown field under tag 1,
              // and output stays null unless an earlier tag 1 had set it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> enable_colors = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConsoleConfig(
          output = output,
          enable_colors = enable_colors,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes, while output and enable_colors are kept.
      override fun redact(`value`: ConsoleConfig): ConsoleConfig = value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}

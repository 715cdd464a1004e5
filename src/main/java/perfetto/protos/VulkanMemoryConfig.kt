/*
 * Defines the Wire-generated proto2 message for the Vulkan memory config, which carries two
 * optional flags, plus the adapter that turns it into bytes and back. The companion ADAPTER is
 * passed to the Message base class, so encoding, decoding, sizing and redaction all go through it.
 * Decoding saves fields it does not recognize as unknownFields, and encoding writes them back, so
 * unrecognized data survives a round trip. Instances are immutable, and copy makes changed
 * versions.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each flag is null when absent from the wire data, which is distinct from an explicit false.
 */
class VulkanMemoryConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val track_driver_memory_usage: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val track_device_memory_usage: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VulkanMemoryConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are disabled for this message, so calling this always throws; use the constructor or
   * copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VulkanMemoryConfig) return false
    // Two messages whose known flags match but whose unrecognized bytes differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (track_driver_memory_usage != other.track_driver_memory_usage) return false
    if (track_device_memory_usage != other.track_device_memory_usage) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value 0 means "not yet computed", so a hash that works out to exactly 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null flag contributes 0, so an absent flag and a flag with hash 0 mix in the same way.
      result = result * 37 + (track_driver_memory_usage?.hashCode() ?: 0)
      result = result * 37 + (track_device_memory_usage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null flags are left out, for example only the driver flag set to true gives
    // VulkanMemoryConfig{track_driver_memory_usage=true}.
    if (track_driver_memory_usage != null) result += "track_driver_memory_usage=$track_driver_memory_usage"
    if (track_device_memory_usage != null) result += "track_device_memory_usage=$track_device_memory_usage"
    return result.joinToString(prefix = "VulkanMemoryConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    track_driver_memory_usage: Boolean? = this.track_driver_memory_usage,
    track_device_memory_usage: Boolean? = this.track_device_memory_usage,
    unknownFields: ByteString = this.unknownFields,
  ): VulkanMemoryConfig = VulkanMemoryConfig(track_driver_memory_usage, track_device_memory_usage,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VulkanMemoryConfig> = object :
        ProtoAdapter<VulkanMemoryConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      VulkanMemoryConfig::class, 
      "type.googleapis.com/perfetto.protos.VulkanMemoryConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: VulkanMemoryConfig): Int {
        var size = value.unknownFields.size
        // A null flag adds 0 bytes, while a set flag adds 2 (one tag byte and one varint byte), so
        // both set with no unknown fields gives 4.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.track_driver_memory_usage)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.track_device_memory_usage)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VulkanMemoryConfig) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.track_driver_memory_usage)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.track_device_memory_usage)
        // Unknown fields are appended after the known ones, and this must match the total from
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): VulkanMemoryConfig {
        var track_driver_memory_usage: Boolean? = null
        var track_device_memory_usage: Boolean? = null
        // If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> track_driver_memory_usage = ProtoAdapter.BOOL.decode(reader)
            2 -> track_device_memory_usage = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VulkanMemoryConfig(
          track_driver_memory_usage = track_driver_memory_usage,
          track_device_memory_usage = track_device_memory_usage,
          unknownFields = unknownFields
        )
      }

      // Both flags are kept, and only the unrecognized bytes are dropped.
      public override fun redact(`value`: VulkanMemoryConfig): VulkanMemoryConfig = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

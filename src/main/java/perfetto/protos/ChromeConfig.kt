/*
 * Holds the options of a Chrome tracing config as an immutable protobuf message and converts it to
 * and from the proto2 wire format through the Wire library. Five optional fields map to tags 1 to
 * 5, and one of them is the nested ClientPriority enum. The companion ADAPTER does the sizing,
 * encoding, decoding and redacting. Decoding sets each field as its tag arrives and stores bytes
 * it does not recognise in unknownFields, which are written back out on encode. Enum values
 * outside the known range are also kept as unknown bytes rather than dropped.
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
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Any field left null is absent on the wire, and unknownFields keeps bytes for tags this class
 * does not model so they survive a decode and re-encode.
 */
class ChromeConfig(
  /**
   * Serialized trace config.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val trace_config: String? = null,
  /**
   * Enable or disable privacy filtering of the trace.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val privacy_filtering_enabled: Boolean? = null,
  /**
   * Indicate whether or not to convert the trace to legacy JSON format.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val convert_to_legacy_json: Boolean? = null,
  /**
   * Chrome client priority.
   */
  @field:WireField(
    tag = 4,
    adapter = "perfetto.protos.ChromeConfig${'$'}ClientPriority#ADAPTER",
  )
  val client_priority: ChromeConfig.ClientPriority? = null,
  /**
   * Enable filtering based on agent label.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val json_agent_label_filter: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChromeConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Every call throws, because the builder type is Nothing; Kotlin callers derive changed
   * instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChromeConfig) return false
    // Checked before the declared fields, so two messages with identical known fields but
    // different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (trace_config != other.trace_config) return false
    if (privacy_filtering_enabled != other.privacy_filtering_enabled) return false
    if (convert_to_legacy_json != other.convert_to_legacy_json) return false
    if (client_priority != other.client_priority) return false
    if (json_agent_label_filter != other.json_agent_label_filter) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode property inherited from Message caches the result, and 0 means not yet
    // computed; a hash that really comes out as 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds one field's hash, with null counting as 0, so the
      // position of a field affects the total and the order must match equals.
      result = result * 37 + (trace_config?.hashCode() ?: 0)
      result = result * 37 + (privacy_filtering_enabled?.hashCode() ?: 0)
      result = result * 37 + (convert_to_legacy_json?.hashCode() ?: 0)
      result = result * 37 + (client_priority?.hashCode() ?: 0)
      result = result * 37 + (json_agent_label_filter?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only privacy_filtering_enabled set prints as
    // ChromeConfig{privacy_filtering_enabled=true}; string fields go through sanitize before
    // joining.
    if (trace_config != null) result += """trace_config=${sanitize(trace_config)}"""
    if (privacy_filtering_enabled != null) result +=
        """privacy_filtering_enabled=$privacy_filtering_enabled"""
    if (convert_to_legacy_json != null) result +=
        """convert_to_legacy_json=$convert_to_legacy_json"""
    if (client_priority != null) result += """client_priority=$client_priority"""
    if (json_agent_label_filter != null) result +=
        """json_agent_label_filter=${sanitize(json_agent_label_filter)}"""
    return result.joinToString(prefix = "ChromeConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(client_priority = BACKGROUND) changes
   * only that field and keeps the unknown bytes.
   */
  fun copy(
    trace_config: String? = this.trace_config,
    privacy_filtering_enabled: Boolean? = this.privacy_filtering_enabled,
    convert_to_legacy_json: Boolean? = this.convert_to_legacy_json,
    client_priority: ChromeConfig.ClientPriority? = this.client_priority,
    json_agent_label_filter: String? = this.json_agent_label_filter,
    unknownFields: ByteString = this.unknownFields,
  ): ChromeConfig = ChromeConfig(trace_config, privacy_filtering_enabled, convert_to_legacy_json,
      client_priority, json_agent_label_filter, unknownFields)

  /**
   * Wire numbers are 0, 1 and 2; any other number decodes to no constant and goes to
   * unknownFields.
   */
  enum class ClientPriority(
    override val value: Int,
  ) : WireEnum {
    UNKNOWN(0),
    BACKGROUND(1),
    USER_INITIATED(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ClientPriority> = object : EnumAdapter<ClientPriority>(
        ClientPriority::class,
        Syntax.PROTO_2,
        UNKNOWN
      ) {
        // A null result here makes the enum adapter throw EnumConstantNotFoundException, which
        // decode catches for tag 4.
        override fun fromValue(value: Int): ClientPriority? = ClientPriority.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ChromeConfig.ClientPriority? = when (value) {
        0 -> UNKNOWN
        1 -> BACKGROUND
        2 -> USER_INITIATED
        else -> null
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ChromeConfig> = object : ProtoAdapter<ChromeConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChromeConfig::class, 
      "type.googleapis.com/perfetto.protos.ChromeConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: ChromeConfig): Int {
        // Starts from the retained unknown bytes; encodedSizeWithTag adds nothing for null fields,
        // and the tags and adapters must match encode exactly or the length prefix will be wrong.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.trace_config)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.privacy_filtering_enabled)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.convert_to_legacy_json)
        size += ChromeConfig.ClientPriority.ADAPTER.encodedSizeWithTag(4, value.client_priority)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.json_agent_label_filter)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChromeConfig) {
        // Known fields go out in ascending tag order with nulls skipped, and the unknown bytes go
        // last, so an unknown field that came first in the input ends up after the known ones on
        // re-encode.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.trace_config)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.privacy_filtering_enabled)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.convert_to_legacy_json)
        ChromeConfig.ClientPriority.ADAPTER.encodeWithTag(writer, 4, value.client_priority)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.json_agent_label_filter)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ChromeConfig {
        var trace_config: String? = null
        var privacy_filtering_enabled: Boolean? = null
        var convert_to_legacy_json: Boolean? = null
        var client_priority: ChromeConfig.ClientPriority? = null
        var json_agent_label_filter: String? = null
        // forEachTag visits each tag and returns the unknown bytes it collected; a repeated tag
        // overwrites the earlier value, so tag 2 read as true and then false yields false.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> trace_config = ProtoAdapter.STRING.decode(reader)
            2 -> privacy_filtering_enabled = ProtoAdapter.BOOL.decode(reader)
            3 -> convert_to_legacy_json = ProtoAdapter.BOOL.decode(reader)
            // If the wire holds 7 for tag 4, fromValue returns null and the adapter throws. The
            // catch keeps 7 as a varint unknown field under tag 4, and client_priority keeps
            // whatever value it held before.
            4 -> try {
              client_priority = ChromeConfig.ClientPriority.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> json_agent_label_filter = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChromeConfig(
          trace_config = trace_config,
          privacy_filtering_enabled = privacy_filtering_enabled,
          convert_to_legacy_json = convert_to_legacy_json,
          client_priority = client_priority,
          json_agent_label_filter = json_agent_label_filter,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; all five declared fields are copied unchanged.
      override fun redact(`value`: ChromeConfig): ChromeConfig = value.copy(unknownFields = ByteString.EMPTY)
    }
  }
}

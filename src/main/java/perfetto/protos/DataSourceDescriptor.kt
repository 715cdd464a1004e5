/*
 * An immutable proto2 message value that holds a data source's name, three optional boolean flags
 * and two nested descriptors, plus the raw bytes of any fields it did not recognize. The companion
 * ADAPTER converts between instances and the wire format. encodedSize and encode walk tags 1 to 6
 * in order and then append the unknown bytes, while decode accepts tags in any order and keeps the
 * ones it does not know. equals, hashCode and toString all account for null fields. Because
 * newBuilder throws, copy is the way to derive a changed instance.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Protobuf message describing a data source.
 */
public class DataSourceDescriptor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val will_notify_on_stop: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val will_notify_on_start: Boolean? = null,
  /**
   * True if the data source deals with ClearIncrementalState() events.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val handles_incremental_state_clear: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "perfetto.protos.GpuCounterDescriptor#ADAPTER",
  )
  public val gpu_counter_descriptor: GpuCounterDescriptor? = null,
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.TrackEventDescriptor#ADAPTER",
  )
  public val track_event_descriptor: TrackEventDescriptor? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DataSourceDescriptor, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, because the Nothing builder type means there is nothing to build.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError, so callers that need a modified message must use copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * The preserved unknown bytes take part in equality, so two messages with identical known fields
   * but different unrecognized data compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (will_notify_on_stop != other.will_notify_on_stop) return false
    if (will_notify_on_start != other.will_notify_on_start) return false
    if (handles_incremental_state_clear != other.handles_incremental_state_clear) return false
    if (gpu_counter_descriptor != other.gpu_counter_descriptor) return false
    if (track_event_descriptor != other.track_event_descriptor) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a message
   * whose hash really works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0, so the
      // order of these lines fixes the result.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_stop?.hashCode() ?: 0)
      result = result * 37 + (will_notify_on_start?.hashCode() ?: 0)
      result = result * 37 + (handles_incremental_state_clear?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_descriptor?.hashCode() ?: 0)
      result = result * 37 + (track_event_descriptor?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with just will_notify_on_stop = true prints as
   * DataSourceDescriptor{will_notify_on_stop=true}, and an empty message prints as
   * DataSourceDescriptor{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The name string is passed through sanitize before it is embedded, while booleans and nested
    // messages are printed as they are.
    name?.let { result += """name=${sanitize(it)}""" }
    will_notify_on_stop?.let { result += """will_notify_on_stop=$it""" }
    will_notify_on_start?.let { result += """will_notify_on_start=$it""" }
    handles_incremental_state_clear?.let { result +=
        """handles_incremental_state_clear=$it""" }
    gpu_counter_descriptor?.let { result += """gpu_counter_descriptor=$it""" }
    track_event_descriptor?.let { result += """track_event_descriptor=$it""" }
    return result.joinToString(prefix = "DataSourceDescriptor{", separator =
        ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(name = "x") keeps the flags, the nested
   * descriptors and unknownFields unchanged.
   */
  public fun copy(
    name: String? = this.name,
    will_notify_on_stop: Boolean? = this.will_notify_on_stop,
    will_notify_on_start: Boolean? = this.will_notify_on_start,
    handles_incremental_state_clear: Boolean? = this.handles_incremental_state_clear,
    gpu_counter_descriptor: GpuCounterDescriptor? = this.gpu_counter_descriptor,
    track_event_descriptor: TrackEventDescriptor? = this.track_event_descriptor,
    unknownFields: ByteString = this.unknownFields,
  ): DataSourceDescriptor = DataSourceDescriptor(name, will_notify_on_stop, will_notify_on_start,
      handles_incremental_state_clear, gpu_counter_descriptor, track_event_descriptor, unknownFields)

  public companion object {
    // JvmField exposes ADAPTER as a static field for Java code, and the WireField annotations on
    // other messages refer to this adapter by the same name.
    @JvmField
    public val ADAPTER: ProtoAdapter<DataSourceDescriptor> = object :
        ProtoAdapter<DataSourceDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataSourceDescriptor::class, 
      "type.googleapis.com/perfetto.protos.DataSourceDescriptor", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode, because Wire uses it to write length prefixes;
      // a null field adds 0, since nothing is written for it.
      override fun encodedSize(value: DataSourceDescriptor): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.will_notify_on_stop)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.will_notify_on_start)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.handles_incremental_state_clear)
        size += GpuCounterDescriptor.ADAPTER.encodedSizeWithTag(5,
            value.gpu_counter_descriptor)
        size += TrackEventDescriptor.ADAPTER.encodedSizeWithTag(6,
            value.track_event_descriptor)
        return size
      }

      // Fields are written in tag order, with the unknown bytes last, so a decoded message
      // re-encodes with its unrecognized data still present.
      override fun encode(writer: ProtoWriter, value: DataSourceDescriptor): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.will_notify_on_stop)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.will_notify_on_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.handles_incremental_state_clear)
        GpuCounterDescriptor.ADAPTER.encodeWithTag(writer, 5, value.gpu_counter_descriptor)
        TrackEventDescriptor.ADAPTER.encodeWithTag(writer, 6, value.track_event_descriptor)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DataSourceDescriptor {
        var name: String? = null
        var will_notify_on_stop: Boolean? = null
        var will_notify_on_start: Boolean? = null
        var handles_incremental_state_clear: Boolean? = null
        var gpu_counter_descriptor: GpuCounterDescriptor? = null
        var track_event_descriptor: TrackEventDescriptor? = null
        // forEachTag loops over every tag in this message's bytes and returns the bytes that
        // readUnknownField collected for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the later assignment replaces the earlier
            // value.
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> will_notify_on_stop = ProtoAdapter.BOOL.decode(reader)
            3 -> will_notify_on_start = ProtoAdapter.BOOL.decode(reader)
            4 -> handles_incremental_state_clear = ProtoAdapter.BOOL.decode(reader)
            5 -> gpu_counter_descriptor = GpuCounterDescriptor.ADAPTER.decode(reader)
            6 -> track_event_descriptor = TrackEventDescriptor.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that never appeared leave their field null, and encode then omits that field.
        return DataSourceDescriptor(
          name = name,
          will_notify_on_stop = will_notify_on_stop,
          will_notify_on_start = will_notify_on_start,
          handles_incremental_state_clear = handles_incremental_state_clear,
          gpu_counter_descriptor = gpu_counter_descriptor,
          track_event_descriptor = track_event_descriptor,
          unknownFields = unknownFields
        )
      }

      // The name and the flags are kept as they are, while the nested descriptors are passed
      // through their own adapters' redact; unknownFields is cleared because those bytes cannot be
      // inspected field by field.
      override fun redact(value: DataSourceDescriptor): DataSourceDescriptor = value.copy(
        gpu_counter_descriptor = value.gpu_counter_descriptor?.let(GpuCounterDescriptor.ADAPTER::redact),
        track_event_descriptor = value.track_event_descriptor?.let(TrackEventDescriptor.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This fixes the Java serialization version of the message class at 0.
    private const val serialVersionUID: Long = 0L
  }
}

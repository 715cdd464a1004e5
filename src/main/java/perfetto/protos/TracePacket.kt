/*
 * Represents one trace packet as an immutable proto2 message with eight optional fields and
 * converts it to and from bytes through the companion ADAPTER. Decoding walks the tags, gathers
 * known fields into locals and keeps every other tag as raw bytes in unknownFields, then builds
 * the packet. The init block rejects any packet that sets more than one of its four payload
 * fields. Encoding writes the known fields and then appends the kept unknown bytes, so fields this
 * class does not model survive a decode-encode round trip.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null field means the tag was absent. The uint32 fields are held in Int and the uint64 field in
 * Long, so wire values above the signed maximum read as negative numbers in Kotlin, for example
 * uint32 4294967295 becomes -1.
 */
class TracePacket(
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val timestamp: Long? = null,
    @field:WireField(
        tag = 58,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val timestamp_clock_id: Int? = null,
    @field:WireField(
        tag = 41,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val incremental_state_cleared: Boolean? = null,
    @field:WireField(
        tag = 11,
        adapter = "perfetto.protos.TrackEvent#ADAPTER"
    )
    val track_event: TrackEvent? = null,
    @field:WireField(
        tag = 60,
        adapter = "perfetto.protos.TrackDescriptor#ADAPTER"
    )
    val track_descriptor: TrackDescriptor? = null,
    @field:WireField(
        tag = 78,
        adapter = "perfetto.protos.UiState#ADAPTER"
    )
    val ui_state: UiState? = null,
    @field:WireField(
        tag = 50,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    val compressed_packets: ByteString? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val trusted_packet_sequence_id: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracePacket, Nothing>(ADAPTER, unknownFields) {
    /**
     * require throws IllegalArgumentException. Both decode and copy call this constructor, so
     * input bytes carrying, say, both tag 11 and tag 60 make decode fail instead of returning a
     * packet.
     */
    init {
        // These four fields form a oneof: at most one may be set.
        require(countNonNull(track_event, track_descriptor, ui_state, compressed_packets) <= 1) {
            "At most one of track_event, track_descriptor, ui_state, compressed_packets may be non-null"
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * The builder style is not offered here; Java callers that reach this method get an
     * AssertionError, so changed packets are made with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * unknownFields takes part in the comparison, so two packets with identical known fields but
     * different unrecognised bytes are not equal; nested messages are compared through their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TracePacket) return false
        if (unknownFields != other.unknownFields) return false
        if (timestamp != other.timestamp) return false
        if (timestamp_clock_id != other.timestamp_clock_id) return false
        if (incremental_state_cleared != other.incremental_state_cleared) return false
        if (track_event != other.track_event) return false
        if (track_descriptor != other.track_descriptor) return false
        if (ui_state != other.ui_state) return false
        if (compressed_packets != other.compressed_packets) return false
        if (trusted_packet_sequence_id != other.trusted_packet_sequence_id) return false
        return true
    }

    /**
     * The inherited hashCode slot caches the result, with 0 meaning not yet computed. A hash that
     * really is 0 is simply recomputed on each call, which gives the same value. Null fields
     * contribute 0 through Kotlin's nullable hashCode, and multiplying by 37 at each step makes
     * the result depend on field order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + timestamp_clock_id.hashCode()
            result = result * 37 + incremental_state_cleared.hashCode()
            result = result * 37 + track_event.hashCode()
            result = result * 37 + track_descriptor.hashCode()
            result = result * 37 + ui_state.hashCode()
            result = result * 37 + compressed_packets.hashCode()
            result = result * 37 + trusted_packet_sequence_id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are printed and unknownFields is never shown, so a packet with nothing
     * set prints as TracePacket{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (timestamp != null) result += """timestamp=$timestamp"""
        if (timestamp_clock_id != null) result += """timestamp_clock_id=$timestamp_clock_id"""
        if (incremental_state_cleared != null) result += """incremental_state_cleared=$incremental_state_cleared"""
        if (track_event != null) result += """track_event=$track_event"""
        if (track_descriptor != null) result += """track_descriptor=$track_descriptor"""
        if (ui_state != null) result += """ui_state=$ui_state"""
        if (compressed_packets != null) result += """compressed_packets=$compressed_packets"""
        if (trusted_packet_sequence_id != null) result += """trusted_packet_sequence_id=$trusted_packet_sequence_id"""
        return result.joinToString(prefix = "TracePacket{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so the oneof check still applies to the result.
     * Calling copy(ui_state = x) on a packet that has track_event set throws, unless track_event =
     * null is passed as well.
     */
    fun copy(
        timestamp: Long? = this.timestamp,
        timestamp_clock_id: Int? = this.timestamp_clock_id,
        incremental_state_cleared: Boolean? = this.incremental_state_cleared,
        track_event: TrackEvent? = this.track_event,
        track_descriptor: TrackDescriptor? = this.track_descriptor,
        ui_state: UiState? = this.ui_state,
        compressed_packets: ByteString? = this.compressed_packets,
        trusted_packet_sequence_id: Int? = this.trusted_packet_sequence_id,
        unknownFields: ByteString = this.unknownFields,
    ): TracePacket = TracePacket(timestamp, timestamp_clock_id, incremental_state_cleared,
            track_event, track_descriptor, ui_state, compressed_packets,
            trusted_packet_sequence_id, unknownFields)

    companion object {
        // Exposes ADAPTER as a static field, which is the form the "Class#ADAPTER" strings in the
        // field annotations point to.
        @JvmField
        val ADAPTER: ProtoAdapter<TracePacket> = object : ProtoAdapter<TracePacket>(
            FieldEncoding.LENGTH_DELIMITED, 
            TracePacket::class, 
            "type.googleapis.com/perfetto.protos.TracePacket", 
            Syntax.PROTO_2, 
            null
        ) {
            // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. This
            // sum has to match exactly what encode writes, because it becomes the length prefix
            // when this packet is nested inside another message.
            override fun encodedSize(value: TracePacket): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.timestamp)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(58, value.timestamp_clock_id)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(41, value.incremental_state_cleared)
                size += TrackEvent.ADAPTER.encodedSizeWithTag(11, value.track_event)
                size += TrackDescriptor.ADAPTER.encodedSizeWithTag(60, value.track_descriptor)
                size += UiState.ADAPTER.encodedSizeWithTag(78, value.ui_state)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(50, value.compressed_packets)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.trusted_packet_sequence_id)
                return size
            }

            // Fields are written in declaration order, not tag order, which protobuf readers
            // accept. Null values are skipped by encodeWithTag, and the kept unknown bytes go
            // last.
            override fun encode(writer: ProtoWriter, value: TracePacket) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.timestamp)
                ProtoAdapter.UINT32.encodeWithTag(writer, 58, value.timestamp_clock_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.incremental_state_cleared)
                TrackEvent.ADAPTER.encodeWithTag(writer, 11, value.track_event)
                TrackDescriptor.ADAPTER.encodeWithTag(writer, 60, value.track_descriptor)
                UiState.ADAPTER.encodeWithTag(writer, 78, value.ui_state)
                ProtoAdapter.BYTES.encodeWithTag(writer, 50, value.compressed_packets)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.trusted_packet_sequence_id)
                writer.writeBytes(value.unknownFields)
            }

            // When a tag repeats, the later value replaces the earlier one, and this applies to
            // the nested message fields too, since they are reassigned rather than merged.
            // forEachTag returns the bytes that readUnknownField collected for unrecognised tags.
            override fun decode(reader: ProtoReader): TracePacket {
                var timestamp: Long? = null
                var timestamp_clock_id: Int? = null
                var incremental_state_cleared: Boolean? = null
                var track_event: TrackEvent? = null
                var track_descriptor: TrackDescriptor? = null
                var ui_state: UiState? = null
                var compressed_packets: ByteString? = null
                var trusted_packet_sequence_id: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A uint64 larger than Long.MAX_VALUE arrives here as a negative Long.
                        8 -> timestamp = ProtoAdapter.UINT64.decode(reader)
                        58 -> timestamp_clock_id = ProtoAdapter.UINT32.decode(reader)
                        41 -> incremental_state_cleared = ProtoAdapter.BOOL.decode(reader)
                        11 -> track_event = TrackEvent.ADAPTER.decode(reader)
                        60 -> track_descriptor = TrackDescriptor.ADAPTER.decode(reader)
                        78 -> ui_state = UiState.ADAPTER.decode(reader)
                        50 -> compressed_packets = ProtoAdapter.BYTES.decode(reader)
                        10 -> trusted_packet_sequence_id = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TracePacket(
                    timestamp = timestamp,
                    timestamp_clock_id = timestamp_clock_id,
                    incremental_state_cleared = incremental_state_cleared,
                    track_event = track_event,
                    track_descriptor = track_descriptor,
                    ui_state = ui_state,
                    compressed_packets = compressed_packets,
                    trusted_packet_sequence_id = trusted_packet_sequence_id,
                    unknownFields = unknownFields
                )
            }

            // Nested payloads are passed through their own adapters' redact, and unknown bytes are
            // dropped. Scalars and compressed_packets are kept as they are. Because at most one
            // nested payload can be non-null, this copy cannot break the oneof check.
            override fun redact(value: TracePacket): TracePacket = value.copy(
                track_event = value.track_event?.let(TrackEvent.ADAPTER::redact),
                track_descriptor = value.track_descriptor?.let(TrackDescriptor.ADAPTER::redact),
                ui_state = value.ui_state?.let(UiState.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version number used by Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}

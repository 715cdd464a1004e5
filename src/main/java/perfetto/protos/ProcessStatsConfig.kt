/*
 * Defines an immutable proto2 message holding six optional process-statistics settings, together
 * with the Wire adapter that converts it to and from bytes. Every field is nullable, and null
 * means the field is absent on the wire. The adapter's encodedSize and encode both walk the fields
 * in tag order 2, 3, 4, 6, 7, 8 and then add the preserved unknown bytes. Decode accepts tags in
 * any order and builds a fresh instance. Equality, hashing and copy all carry unknownFields, so
 * two configs that differ only in unrecognised tags are not equal.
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
import okio.ByteString

/**
 * Tag numbers skip 1 and 5, so input carrying either of those tags lands in unknownFields and is
 * written back out unchanged.
 */
class ProcessStatsConfig(
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val scan_all_processes_on_start: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val record_thread_names: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val proc_stats_poll_ms: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val proc_stats_cache_ttl_ms: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val record_thread_time_in_state: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val thread_time_in_state_cache_size: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessStatsConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * The HIDDEN level removes newBuilder from Kotlin callers, and the Nothing builder type means
     * no builder exists; use copy to derive variants instead.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Reaching this through Java or reflection always throws, so code must never rely on a builder
     * for this message.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProcessStatsConfig) return false
        // Unknown bytes are compared first, so two configs with equal known fields but different
        // unrecognised tags return false here.
        if (unknownFields != other.unknownFields) return false
        if (scan_all_processes_on_start != other.scan_all_processes_on_start) return false
        if (record_thread_names != other.record_thread_names) return false
        if (proc_stats_poll_ms != other.proc_stats_poll_ms) return false
        if (proc_stats_cache_ttl_ms != other.proc_stats_cache_ttl_ms) return false
        if (record_thread_time_in_state != other.record_thread_time_in_state) return false
        if (thread_time_in_state_cache_size != other.thread_time_in_state_cache_size) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
        // combination whose real hash is 0 is therefore recomputed on every call, but it still
        // gives the same answer.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null. If the
            // running value is h and record_thread_names is null, the next result is h*37 + 0.
            result = result * 37 + (scan_all_processes_on_start?.hashCode() ?: 0)
            result = result * 37 + (record_thread_names?.hashCode() ?: 0)
            result = result * 37 + (proc_stats_poll_ms?.hashCode() ?: 0)
            result = result * 37 + (proc_stats_cache_ttl_ms?.hashCode() ?: 0)
            result = result * 37 + (record_thread_time_in_state?.hashCode() ?: 0)
            result = result * 37 + (thread_time_in_state_cache_size?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Null fields are left out entirely, so a config with every field unset prints as
        // ProcessStatsConfig{}. Unknown fields are never printed.
        val result = mutableListOf<String>()
        if (scan_all_processes_on_start != null) result += """scan_all_processes_on_start=$scan_all_processes_on_start"""
        if (record_thread_names != null) result += """record_thread_names=$record_thread_names"""
        if (proc_stats_poll_ms != null) result += """proc_stats_poll_ms=$proc_stats_poll_ms"""
        if (proc_stats_cache_ttl_ms != null) result += """proc_stats_cache_ttl_ms=$proc_stats_cache_ttl_ms"""
        if (record_thread_time_in_state != null) result += """record_thread_time_in_state=$record_thread_time_in_state"""
        if (thread_time_in_state_cache_size != null) result += """thread_time_in_state_cache_size=$thread_time_in_state_cache_size"""
        return result.joinToString(prefix = "ProcessStatsConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(proc_stats_poll_ms = 100) changes only
     * that field and keeps unknownFields.
     */
    fun copy(
        scan_all_processes_on_start: Boolean? = this.scan_all_processes_on_start,
        record_thread_names: Boolean? = this.record_thread_names,
        proc_stats_poll_ms: Int? = this.proc_stats_poll_ms,
        proc_stats_cache_ttl_ms: Int? = this.proc_stats_cache_ttl_ms,
        record_thread_time_in_state: Boolean? = this.record_thread_time_in_state,
        thread_time_in_state_cache_size: Int? = this.thread_time_in_state_cache_size,
        unknownFields: ByteString = this.unknownFields
    ): ProcessStatsConfig = ProcessStatsConfig(scan_all_processes_on_start, record_thread_names,
            proc_stats_poll_ms, proc_stats_cache_ttl_ms, record_thread_time_in_state,
            thread_time_in_state_cache_size, unknownFields)

    companion object {
        // JvmField exposes ADAPTER to Java as a plain static field, which lets Wire find the
        // adapter for this message class.
        @JvmField
        val ADAPTER: ProtoAdapter<ProcessStatsConfig> = object :
                ProtoAdapter<ProcessStatsConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            ProcessStatsConfig::class, 
            "type.googleapis.com/perfetto.protos.ProcessStatsConfig", 
            Syntax.PROTO_2, 
            null
        ) {
            // The result must equal the byte count that encode writes, because an enclosing
            // message's length prefix is taken from it. A null field adds 0 to the total.
            override fun encodedSize(value: ProcessStatsConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.scan_all_processes_on_start)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.record_thread_names)
                // UINT32 is carried in a Kotlin Int, so a negative Int is written as its unsigned
                // 32-bit value and decodes back to the same negative Int.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.proc_stats_poll_ms)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.proc_stats_cache_ttl_ms)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.record_thread_time_in_state)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.thread_time_in_state_cache_size)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ProcessStatsConfig) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scan_all_processes_on_start)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.record_thread_names)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.proc_stats_poll_ms)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.proc_stats_cache_ttl_ms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.record_thread_time_in_state)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.thread_time_in_state_cache_size)
                // Unknown bytes go last, after all known tags, so fields kept from a newer schema
                // still reach the output.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ProcessStatsConfig {
                var scan_all_processes_on_start: Boolean? = null
                var record_thread_names: Boolean? = null
                var proc_stats_poll_ms: Int? = null
                var proc_stats_cache_ttl_ms: Int? = null
                var record_thread_time_in_state: Boolean? = null
                var thread_time_in_state_cache_size: Int? = null
                // forEachTag returns the bytes of every tag the when block passes to
                // readUnknownField. If a known tag appears twice, the later assignment overwrites
                // the earlier one, so the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        2 -> scan_all_processes_on_start = ProtoAdapter.BOOL.decode(reader)
                        3 -> record_thread_names = ProtoAdapter.BOOL.decode(reader)
                        4 -> proc_stats_poll_ms = ProtoAdapter.UINT32.decode(reader)
                        6 -> proc_stats_cache_ttl_ms = ProtoAdapter.UINT32.decode(reader)
                        7 -> record_thread_time_in_state = ProtoAdapter.BOOL.decode(reader)
                        8 -> thread_time_in_state_cache_size = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields never seen in the input stay null rather than taking a default, which
                // keeps "absent" distinct from false or 0.
                return ProcessStatsConfig(
                    scan_all_processes_on_start = scan_all_processes_on_start,
                    record_thread_names = record_thread_names,
                    proc_stats_poll_ms = proc_stats_poll_ms,
                    proc_stats_cache_ttl_ms = proc_stats_cache_ttl_ms,
                    record_thread_time_in_state = record_thread_time_in_state,
                    thread_time_in_state_cache_size = thread_time_in_state_cache_size,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked as redacted, so redact keeps every known value and drops
            // only the unknown bytes.
            override fun redact(value: ProcessStatsConfig): ProcessStatsConfig =
                    value.copy(unknownFields = ByteString.EMPTY)
        }

        // A fixed value of 0 keeps the Java-serialized form of this class stable.
        private const val serialVersionUID: Long = 0L
    }
}

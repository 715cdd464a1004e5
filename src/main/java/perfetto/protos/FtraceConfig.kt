/*
 * Immutable proto2 messages for ftrace configuration, built on the Wire runtime, with a nested
 * CompactSchedConfig message. Each class has a companion ADAPTER that encodes and decodes it.
 * Decoding reads tags into local variables, then calls the constructor once. Any tag the adapter
 * does not handle is kept as raw bytes in unknownFields and written back after the known fields.
 * equals, hashCode and toString cover every declared field, and redact returns a copy with unknown
 * bytes dropped, reaching down into the nested message.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Repeated fields come in as plain constructor parameters and are declared in the body, where they
 * are wrapped as read-only copies. Optional scalars are nullable, and null means the field is
 * absent: it is neither encoded nor printed. UINT32 values are held in a signed Int, so a wire
 * value of 4294967295 reads back as -1.
 */
class FtraceConfig(
    ftrace_events: List<String> = emptyList(),
    atrace_categories: List<String> = emptyList(),
    atrace_apps: List<String> = emptyList(),
    @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val buffer_size_kb: Int? = null,
    @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val drain_period_ms: Int? = null,
    @field:WireField(
            tag = 12,
            adapter = "perfetto.protos.FtraceConfig${'$'}CompactSchedConfig#ADAPTER"
    )
    val compact_sched: CompactSchedConfig? = null,
    @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val symbolize_ksyms: Boolean? = null,
    @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val initialize_ksyms_synchronously_for_testing: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FtraceConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    /**
     * immutableCopyOf copies the argument into a read-only list, so later changes to the list
     * passed in do not alter this message; decode relies on this when it passes its mutable lists.
     */
    val ftrace_events: List<String> = immutableCopyOf("ftrace_events", ftrace_events)

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    val atrace_categories: List<String> = immutableCopyOf("atrace_categories", atrace_categories)

    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    val atrace_apps: List<String> = immutableCopyOf("atrace_apps", atrace_apps)

    @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
    )
    /**
     * The builder type is Nothing and the call always throws, so Kotlin callers change a message
     * through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * A message whose only difference is its preserved unknown bytes is still unequal. Lists are
     * compared element by element in order, so the same events in a different order make the
     * messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FtraceConfig) return false
        if (unknownFields !=
                other.unknownFields) return false
        if (ftrace_events != other.ftrace_events) return false
        if (atrace_categories != other.atrace_categories) return false
        if (atrace_apps != other.atrace_apps) return false
        if (buffer_size_kb != other.buffer_size_kb) return false
        if (drain_period_ms != other.drain_period_ms) return false
        if (compact_sched != other.compact_sched) return false
        if (symbolize_ksyms != other.symbolize_ksyms) return false
        if (initialize_ksyms_synchronously_for_testing !=
                other.initialize_ksyms_synchronously_for_testing) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means "not computed yet". A
     * message whose hash really is 0 is therefore recomputed on every call. Each field is folded
     * in with a multiplier of 37, and an absent optional adds 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ftrace_events.hashCode()
            result = result * 37 + atrace_categories.hashCode()
            result = result * 37 + atrace_apps.hashCode()
            result = result * 37 + (buffer_size_kb?.hashCode() ?: 0)
            result = result * 37 + (drain_period_ms?.hashCode() ?: 0)
            result = result * 37 + (compact_sched?.hashCode() ?: 0)
            result = result * 37 + (symbolize_ksyms?.hashCode() ?: 0)
            result = result * 37 + (initialize_ksyms_synchronously_for_testing?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-empty lists and non-null values are printed, and unknown bytes never are. For
     * example, a message with only buffer_size_kb=512 prints FtraceConfig{buffer_size_kb=512}, and
     * an empty one prints FtraceConfig{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (ftrace_events.isNotEmpty()) result += """ftrace_events=${sanitize(ftrace_events)}"""
        if (atrace_categories.isNotEmpty()) result += """atrace_categories=${sanitize(atrace_categories)}"""
        if (atrace_apps.isNotEmpty()) result += """atrace_apps=${sanitize(atrace_apps)}"""
        if (buffer_size_kb != null) result += """buffer_size_kb=$buffer_size_kb"""
        if (drain_period_ms != null) result += """drain_period_ms=$drain_period_ms"""
        if (compact_sched != null) result += """compact_sched=$compact_sched"""
        if (symbolize_ksyms != null) result += """symbolize_ksyms=$symbolize_ksyms"""
        if (initialize_ksyms_synchronously_for_testing != null)
            result += """initialize_ksyms_synchronously_for_testing=$initialize_ksyms_synchronously_for_testing"""
        return result.joinToString(prefix = "FtraceConfig{", separator = ", ", postfix = "}")
    }

    /**
     * The instance is rebuilt through the constructor, so the lists are copied again. Omitted
     * arguments keep the current values, while passing null explicitly clears an optional field.
     */
    fun copy(
        ftrace_events: List<String> = this.ftrace_events,
        atrace_categories: List<String> = this.atrace_categories,
        atrace_apps: List<String> = this.atrace_apps,
        buffer_size_kb: Int? = this.buffer_size_kb,
        drain_period_ms: Int? = this.drain_period_ms,
        compact_sched: CompactSchedConfig? = this.compact_sched,
        symbolize_ksyms: Boolean? = this.symbolize_ksyms,
        initialize_ksyms_synchronously_for_testing: Boolean? =
                this.initialize_ksyms_synchronously_for_testing,
        unknownFields: ByteString = this.unknownFields
    ): FtraceConfig = FtraceConfig(ftrace_events, atrace_categories, atrace_apps, buffer_size_kb,
            drain_period_ms, compact_sched, symbolize_ksyms,
            initialize_ksyms_synchronously_for_testing, unknownFields)

    /**
     * Single optional boolean message following the same pattern as the outer class: nullable
     * means absent, and unknown tags are preserved.
     */
    class CompactSchedConfig(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        val enabled: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<CompactSchedConfig, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing = throw AssertionError()

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is CompactSchedConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (enabled != other.enabled) return false
            return true
        }

        // Same lazy caching as the outer hashCode. With enabled=true and unknown-field hash h, the
        // result is h*37+1231, because 1231 is the hash of Boolean true.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (enabled?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (enabled != null) result += """enabled=$enabled"""
            return result.joinToString(prefix = "CompactSchedConfig{", separator = ", ", postfix =
                    "}")
        }

        // Defaults keep the current values, so copy(enabled = null) yields a message with the
        // field absent.
        fun copy(enabled: Boolean? = this.enabled, unknownFields: ByteString = this.unknownFields):
                CompactSchedConfig = CompactSchedConfig(enabled, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<CompactSchedConfig> = object : ProtoAdapter<CompactSchedConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                CompactSchedConfig::class,
                "type.googleapis.com/perfetto.protos.FtraceConfig.CompactSchedConfig",
                Syntax.PROTO_2,
                null
            ) {
                // Must stay in step with encode, because Wire uses this size for length prefixes.
                // An absent field adds 0 bytes, and enabled=true adds 2: one key byte and one
                // value byte.
                override fun encodedSize(value: CompactSchedConfig): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
                    return size
                }

                // Unknown bytes are appended verbatim after the known field, so their original
                // position relative to tag 1 is not kept.
                override fun encode(writer: ProtoWriter, value: CompactSchedConfig) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
                    writer.writeBytes(value.unknownFields)
                }

                // forEachTag loops until the message ends and returns the bytes of every field
                // handed to readUnknownField. If tag 1 occurs more than once, the last value wins.
                override fun decode(reader: ProtoReader): CompactSchedConfig {
                    var enabled: Boolean? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> enabled = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return CompactSchedConfig(
                        enabled = enabled,
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown bytes are removed; enabled is kept as it is.
                override fun redact(value: CompactSchedConfig): CompactSchedConfig =
                        value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FtraceConfig> = object : ProtoAdapter<FtraceConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            FtraceConfig::class,
            "type.googleapis.com/perfetto.protos.FtraceConfig",
            Syntax.PROTO_2,
            null
        ) {
            // Repeated strings are sized per element as key, length and bytes, so an empty list
            // adds nothing. For example, ftrace_events=["ab"] adds 1+1+2=4 bytes, and
            // buffer_size_kb=512 adds one key byte plus a two-byte varint, 3 bytes in all. The
            // nested message counts its own size plus key and length prefix.
            override fun encodedSize(value: FtraceConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.ftrace_events)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2,
                        value.atrace_categories)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.atrace_apps)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.buffer_size_kb)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.drain_period_ms)
                size += CompactSchedConfig.ADAPTER.encodedSizeWithTag(12, value.compact_sched)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.symbolize_ksyms)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(14,
                        value.initialize_ksyms_synchronously_for_testing)
                return size
            }

            // Fields are written in ascending tag order, each list element as its own tagged
            // entry, and preserved unknown bytes last. A decoded-then-encoded message can
            // therefore differ in byte order from the input while staying equivalent.
            override fun encode(writer: ProtoWriter, value: FtraceConfig) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.ftrace_events)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.atrace_categories)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.atrace_apps)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.buffer_size_kb)
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.drain_period_ms)
                CompactSchedConfig.ADAPTER.encodeWithTag(writer, 12, value.compact_sched)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.symbolize_ksyms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.initialize_ksyms_synchronously_for_testing)
                writer.writeBytes(value.unknownFields)
            }

            // Lists start empty and grow in the order their tags appear, so repeated entries
            // spread across the stream are all kept. Scalar and boolean tags overwrite, so the
            // last occurrence wins.
            override fun decode(reader: ProtoReader): FtraceConfig {
                val ftrace_events = mutableListOf<String>()
                val atrace_categories = mutableListOf<String>()
                val atrace_apps = mutableListOf<String>()
                var buffer_size_kb: Int? = null
                var drain_period_ms: Int? = null
                var compact_sched: CompactSchedConfig? = null
                var symbolize_ksyms: Boolean? = null
                var initialize_ksyms_synchronously_for_testing: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ftrace_events.add(ProtoAdapter.STRING.decode(reader))
                        2 -> atrace_categories.add(ProtoAdapter.STRING.decode(reader))
                        3 -> atrace_apps.add(ProtoAdapter.STRING.decode(reader))
                        10 -> buffer_size_kb = ProtoAdapter.UINT32.decode(reader)
                        11 -> drain_period_ms = ProtoAdapter.UINT32.decode(reader)
                        // A second tag 12 replaces the earlier nested message instead of merging
                        // field by field.
                        12 -> compact_sched = CompactSchedConfig.ADAPTER.decode(reader)
                        13 -> symbolize_ksyms = ProtoAdapter.BOOL.decode(reader)
                        14 -> initialize_ksyms_synchronously_for_testing =
                                ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FtraceConfig(
                    ftrace_events = ftrace_events,
                    atrace_categories = atrace_categories,
                    atrace_apps = atrace_apps,
                    buffer_size_kb = buffer_size_kb,
                    drain_period_ms = drain_period_ms,
                    compact_sched = compact_sched,
                    symbolize_ksyms = symbolize_ksyms,
                    initialize_ksyms_synchronously_for_testing =
                            initialize_ksyms_synchronously_for_testing,
                    unknownFields = unknownFields
                )
            }

            // Keeps all known values, but drops unknown bytes here and, through the nested
            // adapter, inside compact_sched. A null compact_sched stays null.
            override fun redact(value: FtraceConfig): FtraceConfig = value.copy(
                compact_sched = value.compact_sched?.let(CompactSchedConfig.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the Java-serializable Message base class; the nested
         * class uses the same value.
         */
        private const val serialVersionUID: Long = 0L
    }
}

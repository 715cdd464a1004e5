/*
 * Models one data source's tracing settings as an immutable protobuf message and converts it to
 * and from the proto2 wire format through the companion ADAPTER. Every field is nullable, and null
 * means absent: encode skips null fields, decode leaves unseen fields null, and equals, hashCode
 * and toString treat null as one more value. Decoding sends each tag to a typed property or, for
 * unrecognised tags and unrecognised SessionInitiator numbers, into unknownFields. Encode writes
 * those bytes back after the known fields, so they survive a round trip. encodedSize and encode
 * walk the same fields and must stay in step, and redact derives a copy through copy with nested
 * configs redacted by their own adapters.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Each property maps to the protobuf tag in its WireField annotation, and the adapter string names
 * the codec used for it. Tag numbers are fixed by the wire format, so renumbering one breaks
 * compatibility with bytes already encoded, while the Kotlin order of properties is free. The
 * UINT32 fields are held in Int and the UINT64 field in Long, so a wire value above the signed
 * maximum appears negative here: a target_buffer of 4294967295 on the wire reads back as -1.
 */
class DataSourceConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val target_buffer: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val trace_duration_ms: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  val stop_timeout_ms: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val enable_extra_guardrails: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "perfetto.protos.DataSourceConfig${'$'}SessionInitiator#ADAPTER",
  )
  val session_initiator: SessionInitiator? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  val tracing_session_id: Long? = null,
  @field:WireField(
    tag = 100,
    adapter = "perfetto.protos.FtraceConfig#ADAPTER",
  )
  val ftrace_config: FtraceConfig? = null,
  @field:WireField(
    tag = 102,
    adapter = "perfetto.protos.InodeFileConfig#ADAPTER",
  )
  val inode_file_config: InodeFileConfig? = null,
  @field:WireField(
    tag = 103,
    adapter = "perfetto.protos.ProcessStatsConfig#ADAPTER",
  )
  val process_stats_config: ProcessStatsConfig? = null,
  @field:WireField(
    tag = 104,
    adapter = "perfetto.protos.SysStatsConfig#ADAPTER",
  )
  val sys_stats_config: SysStatsConfig? = null,
  @field:WireField(
    tag = 105,
    adapter = "perfetto.protos.HeapprofdConfig#ADAPTER",
  )
  val heapprofd_config: HeapprofdConfig? = null,
  @field:WireField(
    tag = 110,
    adapter = "perfetto.protos.JavaHprofConfig#ADAPTER",
  )
  val java_hprof_config: JavaHprofConfig? = null,
  @field:WireField(
    tag = 106,
    adapter = "perfetto.protos.AndroidPowerConfig#ADAPTER",
  )
  val android_power_config: AndroidPowerConfig? = null,
  @field:WireField(
    tag = 107,
    adapter = "perfetto.protos.AndroidLogConfig#ADAPTER",
  )
  val android_log_config: AndroidLogConfig? = null,
  @field:WireField(
    tag = 108,
    adapter = "perfetto.protos.GpuCounterConfig#ADAPTER",
  )
  val gpu_counter_config: GpuCounterConfig? = null,
  @field:WireField(
    tag = 109,
    adapter = "perfetto.protos.PackagesListConfig#ADAPTER",
  )
  val packages_list_config: PackagesListConfig? = null,
  @field:WireField(
    tag = 111,
    adapter = "perfetto.protos.PerfEventConfig#ADAPTER",
  )
  val perf_event_config: PerfEventConfig? = null,
  @field:WireField(
    tag = 112,
    adapter = "perfetto.protos.VulkanMemoryConfig#ADAPTER",
  )
  val vulkan_memory_config: VulkanMemoryConfig? = null,
  @field:WireField(
    tag = 113,
    adapter = "perfetto.protos.TrackEventConfig#ADAPTER",
  )
  val track_event_config: TrackEventConfig? = null,
  @field:WireField(
    tag = 114,
    adapter = "perfetto.protos.AndroidPolledStateConfig#ADAPTER",
  )
  val android_polled_state_config: AndroidPolledStateConfig? = null,
  @field:WireField(
    tag = 101,
    adapter = "perfetto.protos.ChromeConfig#ADAPTER",
  )
  val chrome_config: ChromeConfig? = null,
  @field:WireField(
    tag = 115,
    adapter = "perfetto.protos.InterceptorConfig#ADAPTER",
  )
  val interceptor_config: InterceptorConfig? = null,
  @field:WireField(
    tag = 1000,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val legacy_config: String? = null,
  @field:WireField(
    tag = 1001,
    adapter = "perfetto.protos.TestConfig#ADAPTER",
  )
  val for_testing: TestConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DataSourceConfig, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers and throws AssertionError because this message type has no builder
  // (its builder type is Nothing); use copy to derive a changed instance instead.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  // Two messages are equal only when their preserved unknown bytes and every declared field match;
  // nested configs compare through their own equals, so the comparison goes as deep as those types
  // define it. Checking unknownFields first lets instances that differ only in carried-over
  // unknown data fail early, before the field-by-field walk.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataSourceConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (target_buffer != other.target_buffer) return false
    if (trace_duration_ms != other.trace_duration_ms) return false
    if (stop_timeout_ms != other.stop_timeout_ms) return false
    if (enable_extra_guardrails != other.enable_extra_guardrails) return false
    if (session_initiator != other.session_initiator) return false
    if (tracing_session_id != other.tracing_session_id) return false
    if (ftrace_config != other.ftrace_config) return false
    if (inode_file_config != other.inode_file_config) return false
    if (process_stats_config != other.process_stats_config) return false
    if (sys_stats_config != other.sys_stats_config) return false
    if (heapprofd_config != other.heapprofd_config) return false
    if (java_hprof_config != other.java_hprof_config) return false
    if (android_power_config != other.android_power_config) return false
    if (android_log_config != other.android_log_config) return false
    if (gpu_counter_config != other.gpu_counter_config) return false
    if (packages_list_config != other.packages_list_config) return false
    if (perf_event_config != other.perf_event_config) return false
    if (vulkan_memory_config != other.vulkan_memory_config) return false
    if (track_event_config != other.track_event_config) return false
    if (android_polled_state_config != other.android_polled_state_config) return false
    if (chrome_config != other.chrome_config) return false
    if (interceptor_config != other.interceptor_config) return false
    if (legacy_config != other.legacy_config) return false
    if (for_testing != other.for_testing) return false
    return true
  }

  // Computes the hash once and stores it in the hashCode property inherited from Message, with
  // zero as the not-yet-computed marker, so a message whose hash genuinely works out to zero is
  // recomputed on every call. Each step multiplies the running value by 37 and adds the next
  // field's hash, with null contributing 0, so position matters: the same value in a different
  // field generally yields a different hash. The fields folded in are the same ones equals
  // compares, which keeps equal messages equal in hash.
  override fun hashCode(): Int {
    // This reads the cached property from Message, not a recursive call to this method.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (target_buffer?.hashCode() ?: 0)
      result = result * 37 + (trace_duration_ms?.hashCode() ?: 0)
      result = result * 37 + (stop_timeout_ms?.hashCode() ?: 0)
      result = result * 37 + (enable_extra_guardrails?.hashCode() ?: 0)
      result = result * 37 + (session_initiator?.hashCode() ?: 0)
      result = result * 37 + (tracing_session_id?.hashCode() ?: 0)
      result = result * 37 + (ftrace_config?.hashCode() ?: 0)
      result = result * 37 + (inode_file_config?.hashCode() ?: 0)
      result = result * 37 + (process_stats_config?.hashCode() ?: 0)
      result = result * 37 + (sys_stats_config?.hashCode() ?: 0)
      result = result * 37 + (heapprofd_config?.hashCode() ?: 0)
      result = result * 37 + (java_hprof_config?.hashCode() ?: 0)
      result = result * 37 + (android_power_config?.hashCode() ?: 0)
      result = result * 37 + (android_log_config?.hashCode() ?: 0)
      result = result * 37 + (gpu_counter_config?.hashCode() ?: 0)
      result = result * 37 + (packages_list_config?.hashCode() ?: 0)
      result = result * 37 + (perf_event_config?.hashCode() ?: 0)
      result = result * 37 + (vulkan_memory_config?.hashCode() ?: 0)
      result = result * 37 + (track_event_config?.hashCode() ?: 0)
      result = result * 37 + (android_polled_state_config?.hashCode() ?: 0)
      result = result * 37 + (chrome_config?.hashCode() ?: 0)
      result = result * 37 + (interceptor_config?.hashCode() ?: 0)
      result = result * 37 + (legacy_config?.hashCode() ?: 0)
      result = result * 37 + (for_testing?.hashCode() ?: 0)
      // Caching is consistent with the class because every property here is a val and cannot be
      // reassigned after construction.
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in declaration order, so a message with nothing set prints
  // as DataSourceConfig{}. With target_buffer = 1 and trace_duration_ms = 5000 and nothing else
  // set, the result is DataSourceConfig{target_buffer=1, trace_duration_ms=5000}. unknownFields
  // are never included in the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The two String fields, name and legacy_config, pass through sanitize before being embedded;
    // every other field relies on its own toString.
    if (name != null) result += """name=${sanitize(name)}"""
    if (target_buffer != null) result += """target_buffer=$target_buffer"""
    if (trace_duration_ms != null) result += """trace_duration_ms=$trace_duration_ms"""
    if (stop_timeout_ms != null) result += """stop_timeout_ms=$stop_timeout_ms"""
    if (enable_extra_guardrails != null) result +=
        """enable_extra_guardrails=$enable_extra_guardrails"""
    if (session_initiator != null) result += """session_initiator=$session_initiator"""
    if (tracing_session_id != null) result += """tracing_session_id=$tracing_session_id"""
    if (ftrace_config != null) result += """ftrace_config=$ftrace_config"""
    if (inode_file_config != null) result += """inode_file_config=$inode_file_config"""
    if (process_stats_config != null) result += """process_stats_config=$process_stats_config"""
    if (sys_stats_config != null) result += """sys_stats_config=$sys_stats_config"""
    if (heapprofd_config != null) result += """heapprofd_config=$heapprofd_config"""
    if (java_hprof_config != null) result += """java_hprof_config=$java_hprof_config"""
    if (android_power_config != null) result += """android_power_config=$android_power_config"""
    if (android_log_config != null) result += """android_log_config=$android_log_config"""
    if (gpu_counter_config != null) result += """gpu_counter_config=$gpu_counter_config"""
    if (packages_list_config != null) result += """packages_list_config=$packages_list_config"""
    if (perf_event_config != null) result += """perf_event_config=$perf_event_config"""
    if (vulkan_memory_config != null) result += """vulkan_memory_config=$vulkan_memory_config"""
    if (track_event_config != null) result += """track_event_config=$track_event_config"""
    if (android_polled_state_config != null) result +=
        """android_polled_state_config=$android_polled_state_config"""
    if (chrome_config != null) result += """chrome_config=$chrome_config"""
    if (interceptor_config != null) result += """interceptor_config=$interceptor_config"""
    if (legacy_config != null) result += """legacy_config=${sanitize(legacy_config)}"""
    if (for_testing != null) result += """for_testing=$for_testing"""
    return result.joinToString(prefix = "DataSourceConfig{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to this instance's current value, so callers name only what changes,
  // and passing null explicitly clears that field. Nested config objects that are not replaced are
  // passed on as the same references. The positional constructor call below must list the
  // arguments in declaration order, because a swapped pair of same-typed fields such as
  // trace_duration_ms and stop_timeout_ms would still compile.
  fun copy(
    name: String? = this.name,
    target_buffer: Int? = this.target_buffer,
    trace_duration_ms: Int? = this.trace_duration_ms,
    stop_timeout_ms: Int? = this.stop_timeout_ms,
    enable_extra_guardrails: Boolean? = this.enable_extra_guardrails,
    session_initiator: SessionInitiator? = this.session_initiator,
    tracing_session_id: Long? = this.tracing_session_id,
    ftrace_config: FtraceConfig? = this.ftrace_config,
    inode_file_config: InodeFileConfig? = this.inode_file_config,
    process_stats_config: ProcessStatsConfig? = this.process_stats_config,
    sys_stats_config: SysStatsConfig? = this.sys_stats_config,
    heapprofd_config: HeapprofdConfig? = this.heapprofd_config,
    java_hprof_config: JavaHprofConfig? = this.java_hprof_config,
    android_power_config: AndroidPowerConfig? = this.android_power_config,
    android_log_config: AndroidLogConfig? = this.android_log_config,
    gpu_counter_config: GpuCounterConfig? = this.gpu_counter_config,
    packages_list_config: PackagesListConfig? = this.packages_list_config,
    perf_event_config: PerfEventConfig? = this.perf_event_config,
    vulkan_memory_config: VulkanMemoryConfig? = this.vulkan_memory_config,
    track_event_config: TrackEventConfig? = this.track_event_config,
    android_polled_state_config: AndroidPolledStateConfig? = this.android_polled_state_config,
    chrome_config: ChromeConfig? = this.chrome_config,
    interceptor_config: InterceptorConfig? = this.interceptor_config,
    legacy_config: String? = this.legacy_config,
    for_testing: TestConfig? = this.for_testing,
    unknownFields: ByteString = this.unknownFields,
  ): DataSourceConfig = DataSourceConfig(name, target_buffer, trace_duration_ms, stop_timeout_ms,
      enable_extra_guardrails, session_initiator, tracing_session_id, ftrace_config,
      inode_file_config, process_stats_config, sys_stats_config, heapprofd_config,
      java_hprof_config, android_power_config, android_log_config, gpu_counter_config,
      packages_list_config, perf_event_config, vulkan_memory_config, track_event_config,
      android_polled_state_config, chrome_config, interceptor_config, legacy_config, for_testing,
      unknownFields)

  // Each constant's value is the integer written on the wire for session_initiator; only 0 and 1
  // are defined.
  enum class SessionInitiator(
    override val value: Int,
  ) : WireEnum {
    // These numbers are part of the wire format and must not change; 0 is the unspecified state.
    SESSION_INITIATOR_UNSPECIFIED(0),
    SESSION_INITIATOR_TRUSTED_SYSTEM(1),
    ;

    companion object {
      /**
       * Codec for this enum, built for proto2 with SESSION_INITIATOR_UNSPECIFIED passed as its
       * identity constant; it turns wire integers back into constants through fromValue.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SessionInitiator> = object : EnumAdapter<SessionInitiator>(
        SessionInitiator::class,
        Syntax.PROTO_2,
        SESSION_INITIATOR_UNSPECIFIED
      ) {
        // Delegates to the companion's fromValue so the adapter and Java callers share one
        // mapping.
        override fun fromValue(`value`: Int): SessionInitiator? = SessionInitiator.fromValue(value)
      }

      /**
       * Returns null for any number other than 0 or 1 rather than throwing; the enum adapter then
       * raises EnumConstantNotFoundException, which decode catches and keeps as an unknown field.
       */
      @JvmStatic
      fun fromValue(`value`: Int): SessionInitiator? = when (value) {
        0 -> SESSION_INITIATOR_UNSPECIFIED
        1 -> SESSION_INITIATOR_TRUSTED_SYSTEM
        else -> null
      }
    }
  }

  companion object {
    /**
     * Serialises and parses DataSourceConfig as a length-delimited proto2 message; the remaining
     * arguments name the Kotlin class and the type URL the message is known by.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DataSourceConfig> = object : ProtoAdapter<DataSourceConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      DataSourceConfig::class,
      "type.googleapis.com/perfetto.protos.DataSourceConfig",
      Syntax.PROTO_2,
      null
    ) {
      // Sums each field's tagged size plus the raw unknown bytes, and must count exactly the
      // fields encode writes, because a writer that sizes this message as a nested field reserves
      // this length in advance. Null fields add nothing. For example, target_buffer = 1 alone adds
      // 2 bytes (key 16, value 1), and trace_duration_ms = 5000 adds 3 (a one-byte key and a
      // two-byte varint). Tags 100 and up and 1000 and up need two-byte keys, so each costs one
      // more byte of overhead than tags 1 to 8.
      override fun encodedSize(`value`: DataSourceConfig): Int {
        // Starts from the unknown bytes because encode writes them back verbatim after the known
        // fields.
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.name)
        size += UINT32.encodedSizeWithTag(2, value.target_buffer)
        size += UINT32.encodedSizeWithTag(3, value.trace_duration_ms)
        size += UINT32.encodedSizeWithTag(7, value.stop_timeout_ms)
        size += BOOL.encodedSizeWithTag(6, value.enable_extra_guardrails)
        size += SessionInitiator.ADAPTER.encodedSizeWithTag(8, value.session_initiator)
        size += UINT64.encodedSizeWithTag(4, value.tracing_session_id)
        size += FtraceConfig.ADAPTER.encodedSizeWithTag(100, value.ftrace_config)
        size += InodeFileConfig.ADAPTER.encodedSizeWithTag(102, value.inode_file_config)
        size += ProcessStatsConfig.ADAPTER.encodedSizeWithTag(103, value.process_stats_config)
        size += SysStatsConfig.ADAPTER.encodedSizeWithTag(104, value.sys_stats_config)
        size += HeapprofdConfig.ADAPTER.encodedSizeWithTag(105, value.heapprofd_config)
        size += JavaHprofConfig.ADAPTER.encodedSizeWithTag(110, value.java_hprof_config)
        size += AndroidPowerConfig.ADAPTER.encodedSizeWithTag(106, value.android_power_config)
        size += AndroidLogConfig.ADAPTER.encodedSizeWithTag(107, value.android_log_config)
        size += GpuCounterConfig.ADAPTER.encodedSizeWithTag(108, value.gpu_counter_config)
        size += PackagesListConfig.ADAPTER.encodedSizeWithTag(109, value.packages_list_config)
        size += PerfEventConfig.ADAPTER.encodedSizeWithTag(111, value.perf_event_config)
        size += VulkanMemoryConfig.ADAPTER.encodedSizeWithTag(112, value.vulkan_memory_config)
        size += TrackEventConfig.ADAPTER.encodedSizeWithTag(113, value.track_event_config)
        size += AndroidPolledStateConfig.ADAPTER.encodedSizeWithTag(114,
            value.android_polled_state_config)
        size += ChromeConfig.ADAPTER.encodedSizeWithTag(101, value.chrome_config)
        size += InterceptorConfig.ADAPTER.encodedSizeWithTag(115, value.interceptor_config)
        size += STRING.encodedSizeWithTag(1000, value.legacy_config)
        size += TestConfig.ADAPTER.encodedSizeWithTag(1001, value.for_testing)
        return size
      }

      // Writes the known fields in declaration order rather than tag order, so tag 7 precedes tag
      // 6 and tag 4 follows tag 8. Protobuf readers accept fields in any order, and decode here
      // dispatches by tag, so the order does not affect parsing. Unset fields write nothing.
      override fun encode(writer: ProtoWriter, `value`: DataSourceConfig) {
        STRING.encodeWithTag(writer, 1, value.name)
        UINT32.encodeWithTag(writer, 2, value.target_buffer)
        UINT32.encodeWithTag(writer, 3, value.trace_duration_ms)
        UINT32.encodeWithTag(writer, 7, value.stop_timeout_ms)
        BOOL.encodeWithTag(writer, 6, value.enable_extra_guardrails)
        SessionInitiator.ADAPTER.encodeWithTag(writer, 8, value.session_initiator)
        UINT64.encodeWithTag(writer, 4, value.tracing_session_id)
        FtraceConfig.ADAPTER.encodeWithTag(writer, 100, value.ftrace_config)
        InodeFileConfig.ADAPTER.encodeWithTag(writer, 102, value.inode_file_config)
        ProcessStatsConfig.ADAPTER.encodeWithTag(writer, 103, value.process_stats_config)
        SysStatsConfig.ADAPTER.encodeWithTag(writer, 104, value.sys_stats_config)
        HeapprofdConfig.ADAPTER.encodeWithTag(writer, 105, value.heapprofd_config)
        JavaHprofConfig.ADAPTER.encodeWithTag(writer, 110, value.java_hprof_config)
        AndroidPowerConfig.ADAPTER.encodeWithTag(writer, 106, value.android_power_config)
        AndroidLogConfig.ADAPTER.encodeWithTag(writer, 107, value.android_log_config)
        GpuCounterConfig.ADAPTER.encodeWithTag(writer, 108, value.gpu_counter_config)
        PackagesListConfig.ADAPTER.encodeWithTag(writer, 109, value.packages_list_config)
        PerfEventConfig.ADAPTER.encodeWithTag(writer, 111, value.perf_event_config)
        VulkanMemoryConfig.ADAPTER.encodeWithTag(writer, 112, value.vulkan_memory_config)
        TrackEventConfig.ADAPTER.encodeWithTag(writer, 113, value.track_event_config)
        AndroidPolledStateConfig.ADAPTER.encodeWithTag(writer, 114, value.android_polled_state_config)
        ChromeConfig.ADAPTER.encodeWithTag(writer, 101, value.chrome_config)
        InterceptorConfig.ADAPTER.encodeWithTag(writer, 115, value.interceptor_config)
        STRING.encodeWithTag(writer, 1000, value.legacy_config)
        TestConfig.ADAPTER.encodeWithTag(writer, 1001, value.for_testing)
        // Unknown bytes captured at decode time are appended last, unchanged, so fields this
        // schema does not know pass through a decode and encode cycle without loss.
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts at null and is filled while walking the tags, so a field missing from
      // the input stays null rather than taking a default. When a tag repeats, the later
      // occurrence overwrites the earlier value, including for nested config messages.
      override fun decode(reader: ProtoReader): DataSourceConfig {
        var name: String? = null
        var target_buffer: Int? = null
        var trace_duration_ms: Int? = null
        var stop_timeout_ms: Int? = null
        var enable_extra_guardrails: Boolean? = null
        var session_initiator: SessionInitiator? = null
        var tracing_session_id: Long? = null
        var ftrace_config: FtraceConfig? = null
        var inode_file_config: InodeFileConfig? = null
        var process_stats_config: ProcessStatsConfig? = null
        var sys_stats_config: SysStatsConfig? = null
        var heapprofd_config: HeapprofdConfig? = null
        var java_hprof_config: JavaHprofConfig? = null
        var android_power_config: AndroidPowerConfig? = null
        var android_log_config: AndroidLogConfig? = null
        var gpu_counter_config: GpuCounterConfig? = null
        var packages_list_config: PackagesListConfig? = null
        var perf_event_config: PerfEventConfig? = null
        var vulkan_memory_config: VulkanMemoryConfig? = null
        var track_event_config: TrackEventConfig? = null
        var android_polled_state_config: AndroidPolledStateConfig? = null
        var chrome_config: ChromeConfig? = null
        var interceptor_config: InterceptorConfig? = null
        var legacy_config: String? = null
        var for_testing: TestConfig? = null
        // forEachTag drives the loop until the message ends. It returns the bytes of every field
        // handed to readUnknownField or addUnknownField, and those bytes become the new instance's
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch must consume exactly one value from the reader; otherwise the next tag
            // would be read from the wrong position.
            1 -> name = STRING.decode(reader)
            2 -> target_buffer = UINT32.decode(reader)
            3 -> trace_duration_ms = UINT32.decode(reader)
            7 -> stop_timeout_ms = UINT32.decode(reader)
            6 -> enable_extra_guardrails = BOOL.decode(reader)
            // An undefined enum number, say 5, makes the adapter throw. The catch keeps
            // session_initiator null and records 5 as a varint unknown field under tag 8, so
            // re-encoding still emits it.
            8 -> try {
              session_initiator = SessionInitiator.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> tracing_session_id = UINT64.decode(reader)
            // Nested configs are read by their own adapters, each bounded by the length prefix of
            // its embedded message.
            100 -> ftrace_config = FtraceConfig.ADAPTER.decode(reader)
            102 -> inode_file_config = InodeFileConfig.ADAPTER.decode(reader)
            103 -> process_stats_config = ProcessStatsConfig.ADAPTER.decode(reader)
            104 -> sys_stats_config = SysStatsConfig.ADAPTER.decode(reader)
            105 -> heapprofd_config = HeapprofdConfig.ADAPTER.decode(reader)
            110 -> java_hprof_config = JavaHprofConfig.ADAPTER.decode(reader)
            106 -> android_power_config = AndroidPowerConfig.ADAPTER.decode(reader)
            107 -> android_log_config = AndroidLogConfig.ADAPTER.decode(reader)
            108 -> gpu_counter_config = GpuCounterConfig.ADAPTER.decode(reader)
            109 -> packages_list_config = PackagesListConfig.ADAPTER.decode(reader)
            111 -> perf_event_config = PerfEventConfig.ADAPTER.decode(reader)
            112 -> vulkan_memory_config = VulkanMemoryConfig.ADAPTER.decode(reader)
            113 -> track_event_config = TrackEventConfig.ADAPTER.decode(reader)
            114 -> android_polled_state_config = AndroidPolledStateConfig.ADAPTER.decode(reader)
            101 -> chrome_config = ChromeConfig.ADAPTER.decode(reader)
            115 -> interceptor_config = InterceptorConfig.ADAPTER.decode(reader)
            1000 -> legacy_config = STRING.decode(reader)
            1001 -> for_testing = TestConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to the right property regardless of the constructor's
        // parameter order.
        return DataSourceConfig(
          name = name,
          target_buffer = target_buffer,
          trace_duration_ms = trace_duration_ms,
          stop_timeout_ms = stop_timeout_ms,
          enable_extra_guardrails = enable_extra_guardrails,
          session_initiator = session_initiator,
          tracing_session_id = tracing_session_id,
          ftrace_config = ftrace_config,
          inode_file_config = inode_file_config,
          process_stats_config = process_stats_config,
          sys_stats_config = sys_stats_config,
          heapprofd_config = heapprofd_config,
          java_hprof_config = java_hprof_config,
          android_power_config = android_power_config,
          android_log_config = android_log_config,
          gpu_counter_config = gpu_counter_config,
          packages_list_config = packages_list_config,
          perf_event_config = perf_event_config,
          vulkan_memory_config = vulkan_memory_config,
          track_event_config = track_event_config,
          android_polled_state_config = android_polled_state_config,
          chrome_config = chrome_config,
          interceptor_config = interceptor_config,
          legacy_config = legacy_config,
          for_testing = for_testing,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each nested config present is replaced by its own adapter's
      // redacted form, and unknownFields is emptied. The scalar and String fields,
      // session_initiator and tracing_session_id are not listed, so copy carries them over
      // unchanged. A null nested config stays null because ?.let skips the call.
      override fun redact(`value`: DataSourceConfig): DataSourceConfig = value.copy(
        ftrace_config = value.ftrace_config?.let(FtraceConfig.ADAPTER::redact),
        inode_file_config = value.inode_file_config?.let(InodeFileConfig.ADAPTER::redact),
        process_stats_config = value.process_stats_config?.let(ProcessStatsConfig.ADAPTER::redact),
        sys_stats_config = value.sys_stats_config?.let(SysStatsConfig.ADAPTER::redact),
        heapprofd_config = value.heapprofd_config?.let(HeapprofdConfig.ADAPTER::redact),
        java_hprof_config = value.java_hprof_config?.let(JavaHprofConfig.ADAPTER::redact),
        android_power_config =
            value.android_power_config?.let(AndroidPowerConfig.ADAPTER::redact),
        android_log_config = value.android_log_config?.let(AndroidLogConfig.ADAPTER::redact),
        gpu_counter_config = value.gpu_counter_config?.let(GpuCounterConfig.ADAPTER::redact),
        packages_list_config = value.packages_list_config?.let(PackagesListConfig.ADAPTER::redact),
        perf_event_config = value.perf_event_config?.let(PerfEventConfig.ADAPTER::redact),
        vulkan_memory_config = value.vulkan_memory_config?.let(VulkanMemoryConfig.ADAPTER::redact),
        track_event_config = value.track_event_config?.let(TrackEventConfig.ADAPTER::redact),
        android_polled_state_config =
            value.android_polled_state_config?.let(AndroidPolledStateConfig.ADAPTER::redact),
        chrome_config = value.chrome_config?.let(ChromeConfig.ADAPTER::redact),
        interceptor_config = value.interceptor_config?.let(InterceptorConfig.ADAPTER::redact),
        for_testing = value.for_testing?.let(TestConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version identifier to 0, so the serialized form does not depend
     * on an identifier computed from the class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}

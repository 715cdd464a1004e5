/*
 * Holds the HeapprofdConfig message and its nested ContinuousDumpConfig as immutable Kotlin values
 * that the Wire runtime can serialize to and from proto2 bytes. Each property carries a WireField
 * annotation giving its tag and scalar adapter. The companion ADAPTER objects do the byte work:
 * encodedSize and encode walk the properties in one fixed order, while decode loops over tags,
 * fills local variables and builds a new instance through the constructor. Absent scalars stay
 * null and absent repeated fields stay empty lists. Tags the class does not know are kept as raw
 * bytes in unknownFields and written back after the known fields, so decoding and then encoding
 * preserves them.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every constructor parameter is optional, so HeapprofdConfig() is a valid message with all
 * scalars null and all lists empty. copy passes its arguments to this constructor by position, so
 * adding or moving a parameter here means updating copy in the same order; decode uses named
 * arguments and is not affected by the order.
 */
class HeapprofdConfig(
    sampling_interval_bytes: Long? = null,
    adaptive_sampling_shmem_threshold: Long? = null,
    adaptive_sampling_max_sampling_interval_bytes: Long? = null,
    process_cmdline: List<String> = emptyList(),
    pid: List<Long> = emptyList(),
    target_installed_by: List<String> = emptyList(),
    heaps: List<String> = emptyList(),
    exclude_heaps: List<String> = emptyList(),
    stream_allocations: Boolean? = null,
    heap_sampling_intervals: List<Long> = emptyList(),
    all_heaps: Boolean? = null,
    all: Boolean? = null,
    min_anonymous_memory_kb: Int? = null,
    max_heapprofd_memory_kb: Int? = null,
    max_heapprofd_cpu_secs: Long? = null,
    skip_symbol_prefix: List<String> = emptyList(),
    continuous_dump_config: ContinuousDumpConfig? = null,
    shmem_size_bytes: Long? = null,
    block_client: Boolean? = null,
    block_client_timeout_us: Int? = null,
    no_startup: Boolean? = null,
    no_running: Boolean? = null,
    dump_at_max: Boolean? = null,
    disable_fork_teardown: Boolean? = null,
    disable_vfork_detection: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HeapprofdConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is read and written as an unsigned 64-bit varint held in a Long, so a wire value above
   * Long.MAX_VALUE appears here as a negative number. Null means the tag was absent, and nothing
   * is written for it.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val sampling_interval_bytes: Long? = sampling_interval_bytes

  /**
   * Tag 24 sits out of numeric order among the properties. Protobuf field order on the wire does
   * not matter, and decode accepts the tags in any sequence.
   */
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val adaptive_sampling_shmem_threshold: Long? = adaptive_sampling_shmem_threshold

  /**
   * Tag 25 is unsigned 64-bit, like tag 1. Null and 0 are distinct values: null writes nothing,
   * while 0 writes the tag followed by a one-byte zero value.
   */
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val adaptive_sampling_max_sampling_interval_bytes: Long? =
      adaptive_sampling_max_sampling_interval_bytes

  /**
   * Boolean tags such as 23 are kept as Boolean?, so an explicit false, which is encoded, stays
   * different from an absent value, which is not.
   */
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val stream_allocations: Boolean? = stream_allocations

  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val all_heaps: Boolean? = all_heaps

  /**
   * The property named all is tag 5. It is stored, compared, hashed and encoded independently of
   * all_heaps at tag 21, and nothing here links the two.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val all: Boolean? = all

  /**
   * UINT32 values are held in Int, so a wire value of 2147483648 or more reads back as a negative
   * Int. For example, 4294967295 becomes -1, and encoding -1 writes it back as the five-byte
   * varint for 4294967295.
   */
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val min_anonymous_memory_kb: Int? = min_anonymous_memory_kb

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val max_heapprofd_memory_kb: Int? = max_heapprofd_memory_kb

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val max_heapprofd_cpu_secs: Long? = max_heapprofd_cpu_secs

  /**
   * Tag 6 holds a nested message whose adapter is named by a string reference to
   * ContinuousDumpConfig.ADAPTER. Null means no nested record is written at all.
   */
  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.HeapprofdConfig${'$'}ContinuousDumpConfig#ADAPTER",
  )
  public val continuous_dump_config: ContinuousDumpConfig? = continuous_dump_config

  /**
   * shmem_size_bytes at tag 8 is another unsigned 64-bit scalar. No range or unit check is made
   * anywhere in this class, so any Long value is accepted and encoded as given.
   */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  public val shmem_size_bytes: Long? = shmem_size_bytes

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val block_client: Boolean? = block_client

  /**
   * block_client_timeout_us at tag 14 is a separate field. Nothing in this class ties it to
   * block_client at tag 9 or checks one against the other.
   */
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  public val block_client_timeout_us: Int? = block_client_timeout_us

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val no_startup: Boolean? = no_startup

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val no_running: Boolean? = no_running

  /**
   * Tags 3 and 12 are handled by none of the properties. If input carries them, decode keeps them
   * in unknownFields and encode re-emits them unchanged.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val dump_at_max: Boolean? = dump_at_max

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val disable_fork_teardown: Boolean? = disable_fork_teardown

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val disable_vfork_detection: Boolean? = disable_vfork_detection

  /**
   * Which process cmdlines should be profiled.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * The list is stored through immutableCopyOf, so it cannot be modified through this property.
   * Every repeated property below is stored the same way.
   */
  public val process_cmdline: List<String> = immutableCopyOf("process_cmdline", process_cmdline)

  /**
   * Which process PIDs should be profiled.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED,
  )
  public val pid: List<Long> = immutableCopyOf("pid", pid)

  /**
   * Repeated string at tag 26. Each element is written as its own tag-26 record, and decode
   * appends one element per record in wire order, so duplicates and their order are preserved.
   */
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  public val target_installed_by: List<String> = immutableCopyOf("target_installed_by",
      target_installed_by)

  /**
   * Repeated string at tag 20. Because the tag number is 16 or more, each element's key takes two
   * bytes on the wire instead of one.
   */
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  public val heaps: List<String> = immutableCopyOf("heaps", heaps)

  /**
   * Which heaps should be omitted from profiling.
   */
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  public val exclude_heaps: List<String> = immutableCopyOf("exclude_heaps", exclude_heaps)

  /**
   * Repeated UINT64 at tag 22. asRepeated writes one varint record per element, each with its own
   * key, rather than a single length-prefixed block.
   */
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REPEATED,
  )
  public val heap_sampling_intervals: List<Long> = immutableCopyOf("heap_sampling_intervals",
      heap_sampling_intervals)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  public val skip_symbol_prefix: List<String> = immutableCopyOf("skip_symbol_prefix",
      skip_symbol_prefix)

  /**
   * This method is hidden from Kotlin callers and throws AssertionError if reached. The builder
   * type parameter is Nothing, so there is no builder; copy is the way to derive a changed
   * instance.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * unknownFields is compared first, then every known property in constructor order. Lists compare
   * element by element, so [a, b] and [b, a] are unequal. A null scalar is unequal to an explicit
   * 0 or false.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeapprofdConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (sampling_interval_bytes != other.sampling_interval_bytes) return false
    if (adaptive_sampling_shmem_threshold != other.adaptive_sampling_shmem_threshold) return false
    if (adaptive_sampling_max_sampling_interval_bytes !=
        other.adaptive_sampling_max_sampling_interval_bytes) return false
    if (process_cmdline != other.process_cmdline) return false
    if (pid != other.pid) return false
    if (target_installed_by != other.target_installed_by) return false
    if (heaps != other.heaps) return false
    if (exclude_heaps != other.exclude_heaps) return false
    if (stream_allocations != other.stream_allocations) return false
    if (heap_sampling_intervals != other.heap_sampling_intervals) return false
    if (all_heaps != other.all_heaps) return false
    if (all != other.all) return false
    if (min_anonymous_memory_kb != other.min_anonymous_memory_kb) return false
    if (max_heapprofd_memory_kb != other.max_heapprofd_memory_kb) return false
    if (max_heapprofd_cpu_secs != other.max_heapprofd_cpu_secs) return false
    if (skip_symbol_prefix != other.skip_symbol_prefix) return false
    if (continuous_dump_config != other.continuous_dump_config) return false
    if (shmem_size_bytes != other.shmem_size_bytes) return false
    if (block_client != other.block_client) return false
    if (block_client_timeout_us != other.block_client_timeout_us) return false
    if (no_startup != other.no_startup) return false
    if (no_running != other.no_running) return false
    if (dump_at_max != other.dump_at_max) return false
    if (disable_fork_teardown != other.disable_fork_teardown) return false
    if (disable_vfork_detection != other.disable_vfork_detection) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. If the
   * real hash happens to be 0, it is recomputed on every call, with the same result. Each step
   * multiplies the running value by 37 and adds one property's hash, with null counting as 0.
   * Boolean terms add 1231 for true and 1237 for false.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sampling_interval_bytes?.hashCode() ?: 0)
      result = result * 37 + (adaptive_sampling_shmem_threshold?.hashCode() ?: 0)
      result = result * 37 + (adaptive_sampling_max_sampling_interval_bytes?.hashCode() ?: 0)
      result = result * 37 + process_cmdline.hashCode()
      result = result * 37 + pid.hashCode()
      result = result * 37 + target_installed_by.hashCode()
      result = result * 37 + heaps.hashCode()
      result = result * 37 + exclude_heaps.hashCode()
      result = result * 37 + (stream_allocations?.hashCode() ?: 0)
      result = result * 37 + heap_sampling_intervals.hashCode()
      result = result * 37 + (all_heaps?.hashCode() ?: 0)
      result = result * 37 + (all?.hashCode() ?: 0)
      result = result * 37 + (min_anonymous_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (max_heapprofd_memory_kb?.hashCode() ?: 0)
      result = result * 37 + (max_heapprofd_cpu_secs?.hashCode() ?: 0)
      result = result * 37 + skip_symbol_prefix.hashCode()
      result = result * 37 + (continuous_dump_config?.hashCode() ?: 0)
      result = result * 37 + (shmem_size_bytes?.hashCode() ?: 0)
      result = result * 37 + (block_client?.hashCode() ?: 0)
      result = result * 37 + (block_client_timeout_us?.hashCode() ?: 0)
      result = result * 37 + (no_startup?.hashCode() ?: 0)
      result = result * 37 + (no_running?.hashCode() ?: 0)
      result = result * 37 + (dump_at_max?.hashCode() ?: 0)
      result = result * 37 + (disable_fork_teardown?.hashCode() ?: 0)
      result = result * 37 + (disable_vfork_detection?.hashCode() ?: 0)
      // Caching the value relies on every property being a val fixed at construction, with lists
      // held through immutableCopyOf.
      hashCode = result
    }
    return result
  }

  /**
   * Only properties that are set are listed: null scalars and empty lists are skipped, string
   * lists pass through sanitize, and numeric lists print with List's own toString. For example,
   * with only sampling_interval_bytes = 4096 and pid = [1, 2] set, the result is
   * HeapprofdConfig{sampling_interval_bytes=4096, pid=[1, 2]}; a message with nothing set prints
   * HeapprofdConfig{}. unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sampling_interval_bytes != null) result += """sampling_interval_bytes=$sampling_interval_bytes"""
    if (adaptive_sampling_shmem_threshold != null) result +=
        """adaptive_sampling_shmem_threshold=$adaptive_sampling_shmem_threshold"""
    if (adaptive_sampling_max_sampling_interval_bytes != null) result +=
        """adaptive_sampling_max_sampling_interval_bytes=$adaptive_sampling_max_sampling_interval_bytes"""
    if (process_cmdline.isNotEmpty()) result += """process_cmdline=${sanitize(process_cmdline)}"""
    if (pid.isNotEmpty()) result += """pid=$pid"""
    if (target_installed_by.isNotEmpty()) result +=
        """target_installed_by=${sanitize(target_installed_by)}"""
    if (heaps.isNotEmpty()) result += """heaps=${sanitize(heaps)}"""
    if (exclude_heaps.isNotEmpty()) result += """exclude_heaps=${sanitize(exclude_heaps)}"""
    if (stream_allocations != null) result += """stream_allocations=$stream_allocations"""
    if (heap_sampling_intervals.isNotEmpty()) result +=
        """heap_sampling_intervals=$heap_sampling_intervals"""
    if (all_heaps != null) result += """all_heaps=$all_heaps"""
    if (all != null) result += """all=$all"""
    if (min_anonymous_memory_kb != null) result +=
        """min_anonymous_memory_kb=$min_anonymous_memory_kb"""
    if (max_heapprofd_memory_kb != null) result +=
        """max_heapprofd_memory_kb=$max_heapprofd_memory_kb"""
    if (max_heapprofd_cpu_secs != null) result += """max_heapprofd_cpu_secs=$max_heapprofd_cpu_secs"""
    if (skip_symbol_prefix.isNotEmpty()) result +=
        """skip_symbol_prefix=${sanitize(skip_symbol_prefix)}"""
    // The nested message prints through its own toString, so it appears inline as
    // continuous_dump_config=ContinuousDumpConfig{...}.
    if (continuous_dump_config != null) result += """continuous_dump_config=$continuous_dump_config"""
    if (shmem_size_bytes != null) result += """shmem_size_bytes=$shmem_size_bytes"""
    if (block_client != null) result += """block_client=$block_client"""
    if (block_client_timeout_us != null) result +=
        """block_client_timeout_us=$block_client_timeout_us"""
    if (no_startup != null) result += """no_startup=$no_startup"""
    if (no_running != null) result += """no_running=$no_running"""
    if (dump_at_max != null) result += """dump_at_max=$dump_at_max"""
    if (disable_fork_teardown != null) result += """disable_fork_teardown=$disable_fork_teardown"""
    if (disable_vfork_detection != null) result +=
        """disable_vfork_detection=$disable_vfork_detection"""
    return result.joinToString(prefix = "HeapprofdConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance with any chosen properties replaced and the rest taken from this one.
   * Lists passed in go through immutableCopyOf again in the constructor. The new object computes
   * its own hash on first use.
   */
  fun copy(
    sampling_interval_bytes: Long? = this.sampling_interval_bytes,
    adaptive_sampling_shmem_threshold: Long? = this.adaptive_sampling_shmem_threshold,
    adaptive_sampling_max_sampling_interval_bytes: Long? =
        this.adaptive_sampling_max_sampling_interval_bytes,
    process_cmdline: List<String> = this.process_cmdline,
    pid: List<Long> = this.pid,
    target_installed_by: List<String> = this.target_installed_by,
    heaps: List<String> = this.heaps,
    exclude_heaps: List<String> = this.exclude_heaps,
    stream_allocations: Boolean? = this.stream_allocations,
    heap_sampling_intervals: List<Long> = this.heap_sampling_intervals,
    all_heaps: Boolean? = this.all_heaps,
    all: Boolean? = this.all,
    min_anonymous_memory_kb: Int? = this.min_anonymous_memory_kb,
    max_heapprofd_memory_kb: Int? = this.max_heapprofd_memory_kb,
    max_heapprofd_cpu_secs: Long? = this.max_heapprofd_cpu_secs,
    skip_symbol_prefix: List<String> = this.skip_symbol_prefix,
    continuous_dump_config: ContinuousDumpConfig? = this.continuous_dump_config,
    shmem_size_bytes: Long? = this.shmem_size_bytes,
    block_client: Boolean? = this.block_client,
    block_client_timeout_us: Int? = this.block_client_timeout_us,
    no_startup: Boolean? = this.no_startup,
    no_running: Boolean? = this.no_running,
    dump_at_max: Boolean? = this.dump_at_max,
    disable_fork_teardown: Boolean? = this.disable_fork_teardown,
    disable_vfork_detection: Boolean? = this.disable_vfork_detection,
    unknownFields: ByteString = this.unknownFields,
  ): HeapprofdConfig = HeapprofdConfig(sampling_interval_bytes, adaptive_sampling_shmem_threshold,
      adaptive_sampling_max_sampling_interval_bytes, process_cmdline, pid, target_installed_by,
      heaps, exclude_heaps, stream_allocations, heap_sampling_intervals, all_heaps, all,
      min_anonymous_memory_kb, max_heapprofd_memory_kb, max_heapprofd_cpu_secs, skip_symbol_prefix,
      continuous_dump_config, shmem_size_bytes, block_client, block_client_timeout_us, no_startup,
      no_running, dump_at_max, disable_fork_teardown, disable_vfork_detection, unknownFields)

  /**
   * Nested optional message stored at tag 6 of HeapprofdConfig, with two UINT32 properties. It
   * follows the same equals, hashCode, toString, copy and adapter pattern as the outer class on a
   * smaller scale.
   */
  class ContinuousDumpConfig(
    dump_phase_ms: Int? = null,
    dump_interval_ms: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ContinuousDumpConfig, Nothing>(ADAPTER, unknownFields) {
    // Tag numbers here are scoped to ContinuousDumpConfig, so this tag 5 does not clash with tag 5
    // of the outer message. As UINT32 in an Int, values of 2^31 or more appear negative.
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val dump_phase_ms: Int? = dump_phase_ms

    /**
     * Take a heap dump every dump_interval_ms milliseconds.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    )
    public val dump_interval_ms: Int? = dump_interval_ms

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    // Both properties and unknownFields must match, so two instances built with no arguments are
    // equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContinuousDumpConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (dump_phase_ms != other.dump_phase_ms) return false
      if (dump_interval_ms != other.dump_interval_ms) return false
      return true
    }

    // Int.hashCode returns the value itself. Example: if unknownFields hashes to h, dump_phase_ms
    // is 10 and dump_interval_ms is null, the result is (h * 37 + 10) * 37 + 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (dump_phase_ms?.hashCode() ?: 0)
        result = result * 37 + (dump_interval_ms?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // ContinuousDumpConfig(dump_interval_ms = 1000) prints
    // ContinuousDumpConfig{dump_interval_ms=1000}; with both properties null it prints
    // ContinuousDumpConfig{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (dump_phase_ms != null) result += """dump_phase_ms=$dump_phase_ms"""
      if (dump_interval_ms != null) result += """dump_interval_ms=$dump_interval_ms"""
      return result.joinToString(prefix = "ContinuousDumpConfig{", separator = ", ", postfix = "}")
    }

    // Unlike the outer class, this copy has no lists to re-wrap; it only swaps in the given
    // scalars and unknownFields.
    fun copy(
      dump_phase_ms: Int? = this.dump_phase_ms,
      dump_interval_ms: Int? = this.dump_interval_ms,
      unknownFields: ByteString = this.unknownFields,
    ): ContinuousDumpConfig = ContinuousDumpConfig(dump_phase_ms, dump_interval_ms, unknownFields)

    companion object {
      // LENGTH_DELIMITED is the framing used when this message is embedded as a field, meaning a
      // length prefix followed by its bytes. The string argument is the type URL and
      // Syntax.PROTO_2 declares proto2 rules.
      @JvmField
      public val ADAPTER: ProtoAdapter<ContinuousDumpConfig> = object :
          ProtoAdapter<ContinuousDumpConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ContinuousDumpConfig::class, 
        "type.googleapis.com/perfetto.protos.HeapprofdConfig.ContinuousDumpConfig", 
        Syntax.PROTO_2, 
        null
      ) {
        // The total must equal exactly the bytes that encode writes: the size of unknownFields
        // plus the key and varint size of each non-null property. Example: dump_phase_ms = 100
        // alone adds one key byte (5 << 3 = 40) and one value byte, since 100 fits in seven bits,
        // for 2 bytes on top of unknownFields.
        override fun encodedSize(`value`: ContinuousDumpConfig): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.dump_phase_ms)
          size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.dump_interval_ms)
          return size
        }

        // Known fields are written first and unknownFields last. encodeWithTag writes nothing for
        // a null value, so absent properties cost no bytes.
        override fun encode(writer: ProtoWriter, `value`: ContinuousDumpConfig) {
          ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.dump_phase_ms)
          ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dump_interval_ms)
          writer.writeBytes(value.unknownFields)
        }

        // A later occurrence of tag 5 or 6 overwrites the earlier one. Any other tag goes to
        // readUnknownField, and forEachTag returns those collected bytes as the ByteString stored
        // in unknownFields.
        override fun decode(reader: ProtoReader): ContinuousDumpConfig {
          var dump_phase_ms: Int? = null
          var dump_interval_ms: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              5 -> dump_phase_ms = ProtoAdapter.UINT32.decode(reader)
              6 -> dump_interval_ms = ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // unknownFields is passed through, so encoding the result writes any unrecognized tags
          // back out.
          return ContinuousDumpConfig(
            dump_phase_ms = dump_phase_ms,
            dump_interval_ms = dump_interval_ms,
            unknownFields = unknownFields
          )
        }

        // No property is marked for redaction, so both values are kept and only unknownFields is
        // dropped.
        override fun redact(`value`: ContinuousDumpConfig): ContinuousDumpConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed version number for Java serialization of the message object.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The outer adapter uses the same framing and proto2 syntax as the nested one, and its type URL
   * names HeapprofdConfig.
   */
  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeapprofdConfig> = object : ProtoAdapter<HeapprofdConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      HeapprofdConfig::class, 
      "type.googleapis.com/perfetto.protos.HeapprofdConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      // Every line here pairs with a line in encode that uses the same adapter and tag, and adding
      // a field to one without the other makes the size disagree with the written bytes. Repeated
      // fields add a key and a value per element. Example: heaps = ["a", "bc"] uses tag 20, whose
      // key 162 needs two bytes, so it adds (2 + 1 + 1) + (2 + 1 + 2) = 9 bytes.
      override fun encodedSize(`value`: HeapprofdConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.sampling_interval_bytes)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(24, value.adaptive_sampling_shmem_threshold)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.process_cmdline)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(4, value.pid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.target_installed_by)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.heaps)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.exclude_heaps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.stream_allocations)
        size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(22,
            value.heap_sampling_intervals)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(21, value.all_heaps)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.all)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.min_anonymous_memory_kb)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.max_heapprofd_memory_kb)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.max_heapprofd_cpu_secs)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.skip_symbol_prefix)
        // The nested size includes the key byte, the varint length prefix and
        // ContinuousDumpConfig's own encodedSize. It is 0 when continuous_dump_config is null.
        size += ContinuousDumpConfig.ADAPTER.encodedSizeWithTag(6, value.continuous_dump_config)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.shmem_size_bytes)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.block_client)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.block_client_timeout_us)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.no_startup)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.no_running)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.dump_at_max)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.disable_fork_teardown)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.disable_vfork_detection)
        return size
      }

      // Fields are written in constructor property order, not ascending tag order, so a reader
      // sees tags such as 1, 24, 25 and 2 in that sequence; unknownFields are appended at the end.
      // Protobuf readers accept fields in any order.
      override fun encode(writer: ProtoWriter, `value`: HeapprofdConfig) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.sampling_interval_bytes)
        ProtoAdapter.UINT64.encodeWithTag(writer, 24, value.adaptive_sampling_shmem_threshold)
        ProtoAdapter.UINT64.encodeWithTag(writer, 25,
            value.adaptive_sampling_max_sampling_interval_bytes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.process_cmdline)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 4, value.pid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.target_installed_by)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.heaps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.exclude_heaps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.stream_allocations)
        ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 22, value.heap_sampling_intervals)
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.all_heaps)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.all)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.min_anonymous_memory_kb)
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.max_heapprofd_memory_kb)
        ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.max_heapprofd_cpu_secs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.skip_symbol_prefix)
        // Being length-delimited, the nested value's size is computed first so its length prefix
        // can be written ahead of its bytes.
        ContinuousDumpConfig.ADAPTER.encodeWithTag(writer, 6, value.continuous_dump_config)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.shmem_size_bytes)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.block_client)
        ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.block_client_timeout_us)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.no_startup)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.no_running)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.dump_at_max)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.disable_fork_teardown)
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.disable_vfork_detection)
        writer.writeBytes(value.unknownFields)
      }

      // Scalars start as null and lists as empty, so any field missing from the input stays absent
      // in the result. The lists are mutable only here, before the constructor stores them through
      // immutableCopyOf.
      override fun decode(reader: ProtoReader): HeapprofdConfig {
        var sampling_interval_bytes: Long? = null
        var adaptive_sampling_shmem_threshold: Long? = null
        var adaptive_sampling_max_sampling_interval_bytes: Long? = null
        val process_cmdline = mutableListOf<String>()
        val pid = mutableListOf<Long>()
        val target_installed_by = mutableListOf<String>()
        val heaps = mutableListOf<String>()
        val exclude_heaps = mutableListOf<String>()
        var stream_allocations: Boolean? = null
        val heap_sampling_intervals = mutableListOf<Long>()
        var all_heaps: Boolean? = null
        var all: Boolean? = null
        var min_anonymous_memory_kb: Int? = null
        var max_heapprofd_memory_kb: Int? = null
        var max_heapprofd_cpu_secs: Long? = null
        val skip_symbol_prefix = mutableListOf<String>()
        var continuous_dump_config: ContinuousDumpConfig? = null
        var shmem_size_bytes: Long? = null
        var block_client: Boolean? = null
        var block_client_timeout_us: Int? = null
        var no_startup: Boolean? = null
        var no_running: Boolean? = null
        var dump_at_max: Boolean? = null
        var disable_fork_teardown: Boolean? = null
        var disable_vfork_detection: Boolean? = null
        // Scalar tags keep the last value seen: tag 1 read as 4096 and then 8192 leaves 8192.
        // Repeated tags append, so tag 2 read twice gives a two-element process_cmdline. Tag 6
        // replaces any earlier nested message rather than merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sampling_interval_bytes = ProtoAdapter.UINT64.decode(reader)
            24 -> adaptive_sampling_shmem_threshold = ProtoAdapter.UINT64.decode(reader)
            25 -> adaptive_sampling_max_sampling_interval_bytes = ProtoAdapter.UINT64.decode(reader)
            2 -> process_cmdline.add(ProtoAdapter.STRING.decode(reader))
            4 -> pid.add(ProtoAdapter.UINT64.decode(reader))
            26 -> target_installed_by.add(ProtoAdapter.STRING.decode(reader))
            20 -> heaps.add(ProtoAdapter.STRING.decode(reader))
            27 -> exclude_heaps.add(ProtoAdapter.STRING.decode(reader))
            23 -> stream_allocations = ProtoAdapter.BOOL.decode(reader)
            22 -> heap_sampling_intervals.add(ProtoAdapter.UINT64.decode(reader))
            21 -> all_heaps = ProtoAdapter.BOOL.decode(reader)
            5 -> all = ProtoAdapter.BOOL.decode(reader)
            15 -> min_anonymous_memory_kb = ProtoAdapter.UINT32.decode(reader)
            16 -> max_heapprofd_memory_kb = ProtoAdapter.UINT32.decode(reader)
            17 -> max_heapprofd_cpu_secs = ProtoAdapter.UINT64.decode(reader)
            7 -> skip_symbol_prefix.add(ProtoAdapter.STRING.decode(reader))
            6 -> continuous_dump_config = ContinuousDumpConfig.ADAPTER.decode(reader)
            8 -> shmem_size_bytes = ProtoAdapter.UINT64.decode(reader)
            9 -> block_client = ProtoAdapter.BOOL.decode(reader)
            14 -> block_client_timeout_us = ProtoAdapter.UINT32.decode(reader)
            10 -> no_startup = ProtoAdapter.BOOL.decode(reader)
            11 -> no_running = ProtoAdapter.BOOL.decode(reader)
            13 -> dump_at_max = ProtoAdapter.BOOL.decode(reader)
            18 -> disable_fork_teardown = ProtoAdapter.BOOL.decode(reader)
            19 -> disable_vfork_detection = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call correct even if the constructor's parameter order
        // changes.
        return HeapprofdConfig(
          sampling_interval_bytes = sampling_interval_bytes,
          adaptive_sampling_shmem_threshold = adaptive_sampling_shmem_threshold,
          adaptive_sampling_max_sampling_interval_bytes =
              adaptive_sampling_max_sampling_interval_bytes,
          process_cmdline = process_cmdline,
          pid = pid,
          target_installed_by = target_installed_by,
          heaps = heaps,
          exclude_heaps = exclude_heaps,
          stream_allocations = stream_allocations,
          heap_sampling_intervals = heap_sampling_intervals,
          all_heaps = all_heaps,
          all = all,
          min_anonymous_memory_kb = min_anonymous_memory_kb,
          max_heapprofd_memory_kb = max_heapprofd_memory_kb,
          max_heapprofd_cpu_secs = max_heapprofd_cpu_secs,
          skip_symbol_prefix = skip_symbol_prefix,
          continuous_dump_config = continuous_dump_config,
          shmem_size_bytes = shmem_size_bytes,
          block_client = block_client,
          block_client_timeout_us = block_client_timeout_us,
          no_startup = no_startup,
          no_running = no_running,
          dump_at_max = dump_at_max,
          disable_fork_teardown = disable_fork_teardown,
          disable_vfork_detection = disable_vfork_detection,
          unknownFields = unknownFields
        )
      }

      // The nested message is redacted through its own adapter, with let keeping null as null, and
      // unknownFields is dropped. Every known scalar and list is kept as is.
      override fun redact(`value`: HeapprofdConfig): HeapprofdConfig = value.copy(
        continuous_dump_config = value.continuous_dump_config?.let(ContinuousDumpConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the outer message object.
     */
    private const val serialVersionUID: Long = 0L
  }
}

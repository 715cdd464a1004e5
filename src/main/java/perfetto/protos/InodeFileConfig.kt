/*
 * Holds and serializes a proto2 configuration message with four optional scalar settings, a
 * repeated list of mount point strings, and a repeated list of nested entries that each pair one
 * mount point with scan roots. Each message type pairs an immutable value class with a companion
 * ADAPTER. encode and encodedSize walk the fields in tag order, decode rebuilds an instance and
 * keeps unrecognized tags as unknownFields, and redact strips those bytes. The outer adapter hands
 * field 6 to the nested ADAPTER for sizing, writing, reading and redaction. Instances change only
 * through copy, which runs the constructor again.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Unset scalars stay null rather than taking a default, so callers can tell an absent field from 0
 * or false. The two list parameters are plain arguments that the body stores as copied properties.
 */
class InodeFileConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val scan_interval_ms: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val scan_delay_ms: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val scan_batch_size: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val do_not_scan: Boolean? = null,
  scan_mount_points: List<String> = emptyList(),
  mount_point_mapping: List<MountPointMappingEntry> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InodeFileConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Stored through immutableCopyOf, so the message holds its own unmodifiable list instead of the
   * caller's list. An empty list means the field was absent.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val scan_mount_points: List<String> = immutableCopyOf("scan_mount_points", scan_mount_points)

  @field:WireField(
    tag = 6,
    adapter = "perfetto.protos.InodeFileConfig${'$'}MountPointMappingEntry#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Entries keep the order in which they were passed or decoded, with the same copying as
   * scan_mount_points.
   */
  val mount_point_mapping: List<MountPointMappingEntry> =
      immutableCopyOf("mount_point_mapping", mount_point_mapping)

  /**
   * Hidden from Kotlin and throws AssertionError if reached; build changed instances with copy
   * instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is InodeFileConfig) {
      return false
    }
    // Unknown bytes count toward equality, so messages with identical known fields but different
    // unrecognized data are unequal.
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (scan_interval_ms != other.scan_interval_ms) {
      return false
    }
    if (scan_delay_ms != other.scan_delay_ms) {
      return false
    }
    if (scan_batch_size != other.scan_batch_size) {
      return false
    }
    if (do_not_scan != other.do_not_scan) {
      return false
    }
    if (scan_mount_points != other.scan_mount_points) {
      return false
    }
    if (mount_point_mapping != other.mount_point_mapping) {
      return false
    }
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose hash really is 0 gets recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. For
      // example, a running value of 2 followed by a field hashing to 5 gives 2 * 37 + 5 = 79.
      result = result * 37 + (scan_interval_ms?.hashCode() ?: 0)
      result = result * 37 + (scan_delay_ms?.hashCode() ?: 0)
      result = result * 37 + (scan_batch_size?.hashCode() ?: 0)
      result = result * 37 + (do_not_scan?.hashCode() ?: 0)
      result = result * 37 + scan_mount_points.hashCode()
      result = result * 37 + mount_point_mapping.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields appear: with just scan_delay_ms = 5 the result is
   * InodeFileConfig{scan_delay_ms=5}, and with nothing set it is InodeFileConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (scan_interval_ms != null) {
      result += """scan_interval_ms=$scan_interval_ms"""
    }
    if (scan_delay_ms != null) {
      result += """scan_delay_ms=$scan_delay_ms"""
    }
    if (scan_batch_size != null) {
      result += """scan_batch_size=$scan_batch_size"""
    }
    if (do_not_scan != null) {
      result += """do_not_scan=$do_not_scan"""
    }
    if (scan_mount_points.isNotEmpty()) {
      // Strings pass through sanitize, while mapping entries print through their own toString,
      // which sanitizes their strings in turn.
      result += """scan_mount_points=${sanitize(scan_mount_points)}"""
    }
    if (mount_point_mapping.isNotEmpty()) {
      result += """mount_point_mapping=$mount_point_mapping"""
    }
    return result.joinToString(prefix = "InodeFileConfig{", separator = ", ", postfix = "}")
  }

  /**
   * Because the new instance comes from the constructor, any list argument is copied again and
   * stays unmodifiable.
   */
  fun copy(
    scan_interval_ms: Int? = this.scan_interval_ms,
    scan_delay_ms: Int? = this.scan_delay_ms,
    scan_batch_size: Int? = this.scan_batch_size,
    do_not_scan: Boolean? = this.do_not_scan,
    scan_mount_points: List<String> = this.scan_mount_points,
    mount_point_mapping: List<MountPointMappingEntry> = this.mount_point_mapping,
    unknownFields: ByteString = this.unknownFields
  ): InodeFileConfig = InodeFileConfig(scan_interval_ms, scan_delay_ms, scan_batch_size,
      do_not_scan, scan_mount_points, mount_point_mapping, unknownFields)

  /**
   * Element of mount_point_mapping: one optional mountpoint and an ordered list of scan_roots,
   * where null or empty means absent, as in the outer message.
   */
  class MountPointMappingEntry(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val mountpoint: String? = null,
    scan_roots: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MountPointMappingEntry, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    val scan_roots: List<String> = immutableCopyOf("scan_roots", scan_roots)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      if (other !is MountPointMappingEntry) {
        return false
      }
      if (unknownFields != other.unknownFields) {
        return false
      }
      if (mountpoint != other.mountpoint) {
        return false
      }
      if (scan_roots != other.scan_roots) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (mountpoint?.hashCode() ?: 0)
        result = result * 37 + scan_roots.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (mountpoint != null) {
        result += """mountpoint=${sanitize(mountpoint)}"""
      }
      if (scan_roots.isNotEmpty()) {
        result += """scan_roots=${sanitize(scan_roots)}"""
      }
      return result.joinToString(prefix = "MountPointMappingEntry{", separator = ", ", postfix = "}")
    }

    fun copy(
      mountpoint: String? = this.mountpoint,
      scan_roots: List<String> = this.scan_roots,
      unknownFields: ByteString = this.unknownFields
    ): MountPointMappingEntry = MountPointMappingEntry(mountpoint, scan_roots, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MountPointMappingEntry> = object :
          ProtoAdapter<MountPointMappingEntry>(
        FieldEncoding.LENGTH_DELIMITED, 
        MountPointMappingEntry::class, 
        "type.googleapis.com/perfetto.protos.InodeFileConfig.MountPointMappingEntry", 
        Syntax.PROTO_2, 
        null
      ) {
        // Must count exactly the bytes that encode writes, because the repeated outer adapter
        // writes this size as each entry's length prefix in field 6. A null mountpoint or an empty
        // scan_roots adds 0.
        override fun encodedSize(value: MountPointMappingEntry): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mountpoint)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.scan_roots)
          return size
        }

        override fun encode(writer: ProtoWriter, value: MountPointMappingEntry) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mountpoint)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.scan_roots)
          // Unknown bytes are appended after the known fields. A decoded and re-encoded entry may
          // therefore place them differently than the input did.
          writer.writeBytes(value.unknownFields)
        }

        // Reads tags until nextTag returns -1 at the end of this message. A repeated tag 1 keeps
        // the last value, while each tag 2 appends one root in wire order.
        override fun decode(reader: ProtoReader): MountPointMappingEntry {
          var mountpoint: String? = null
          val scan_roots = mutableListOf<String>()
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) {
              break
            }
            when (tag) {
              1 -> mountpoint = ProtoAdapter.STRING.decode(reader)
              2 -> scan_roots.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // endMessageAndGetUnknownFields needs the token from beginMessage, so it returns the
          // skipped fields of this message and not those of an enclosing one.
          return MountPointMappingEntry(
            mountpoint = mountpoint,
            scan_roots = scan_roots,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // No field here is marked redacted, so only the unknown bytes are dropped; mountpoint and
        // scan_roots survive.
        override fun redact(value: MountPointMappingEntry): MountPointMappingEntry = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * One stateless instance is shared by all calls; the type URL is the name used when the
     * message is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<InodeFileConfig> = object : ProtoAdapter<InodeFileConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      InodeFileConfig::class, 
      "type.googleapis.com/perfetto.protos.InodeFileConfig", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the raw unknown bytes to each field's tagged size. Null scalars and empty lists add
      // nothing, and each field 6 element adds a tag, a length prefix and the entry's encodedSize.
      override fun encodedSize(value: InodeFileConfig): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.scan_interval_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.scan_delay_ms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.scan_batch_size)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.do_not_scan)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.scan_mount_points)
        size += MountPointMappingEntry.ADAPTER.asRepeated().encodedSizeWithTag(6,
            value.mount_point_mapping)
        return size
      }

      // Writes fields in tag order 1 to 6, skipping null or empty ones, so the output length
      // matches encodedSize.
      override fun encode(writer: ProtoWriter, value: InodeFileConfig) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.scan_interval_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.scan_delay_ms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.scan_batch_size)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.do_not_scan)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.scan_mount_points)
        MountPointMappingEntry.ADAPTER.asRepeated().encodeWithTag(writer, 6,
            value.mount_point_mapping)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts null or empty, so a tag missing from the input leaves the matching
      // property absent.
      override fun decode(reader: ProtoReader): InodeFileConfig {
        var scan_interval_ms: Int? = null
        var scan_delay_ms: Int? = null
        var scan_batch_size: Int? = null
        var do_not_scan: Boolean? = null
        val scan_mount_points = mutableListOf<String>()
        val mount_point_mapping = mutableListOf<MountPointMappingEntry>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) {
            break
          }
          when (tag) {
            // UINT32 is read into a signed Int, so values above Int.MAX_VALUE come out negative:
            // 4294967295 becomes -1.
            1 -> scan_interval_ms = ProtoAdapter.UINT32.decode(reader)
            2 -> scan_delay_ms = ProtoAdapter.UINT32.decode(reader)
            3 -> scan_batch_size = ProtoAdapter.UINT32.decode(reader)
            4 -> do_not_scan = ProtoAdapter.BOOL.decode(reader)
            // Each occurrence of tag 5 or 6 appends one element, so both lists keep input order
            // and keep duplicates.
            5 -> scan_mount_points.add(ProtoAdapter.STRING.decode(reader))
            6 -> mount_point_mapping.add(MountPointMappingEntry.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InodeFileConfig(
          scan_interval_ms = scan_interval_ms,
          scan_delay_ms = scan_delay_ms,
          scan_batch_size = scan_batch_size,
          do_not_scan = do_not_scan,
          scan_mount_points = scan_mount_points,
          mount_point_mapping = mount_point_mapping,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Drops the outer unknown bytes and redacts every mapping entry through its adapter. Scalars
      // and scan_mount_points are not marked redacted and pass through unchanged.
      override fun redact(value: InodeFileConfig): InodeFileConfig = value.copy(
        mount_point_mapping = value.mount_point_mapping.redactElements(MountPointMappingEntry.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}

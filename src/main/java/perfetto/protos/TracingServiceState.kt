/*
 * Models a tracing service's state as immutable proto2 messages for the Wire runtime. The
 * top-level message holds repeated Producer and DataSource entries, two optional session counts
 * and an optional version string. Each class has a companion ProtoAdapter. The adapter sizes a
 * value, writes its known fields in tag order followed by any retained unknown bytes, and decodes
 * by looping over tags. Nested messages are handled by calling the nested type's adapter from the
 * parent's adapter. Values are changed through copy rather than a builder, and redact strips
 * unknown bytes at every level of nesting.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * Top-level message. All fields are optional: lists default to empty and the scalar fields default
 * to null. unknownFields holds the raw bytes of any tags that decode did not recognize, so those
 * bytes can be written back out unchanged.
 */
public class TracingServiceState(
  producers: List<Producer> = emptyList(),
  data_sources: List<DataSource> = emptyList(),
  num_sessions: Int? = null,
  num_sessions_started: Int? = null,
  tracing_service_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TracingServiceState, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  /**
   * Null means the field is absent, and then nothing is written for tag 3. An explicit 0 is
   * different: it is encoded and survives a round trip.
   */
  public val num_sessions: Int? = num_sessions

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val num_sessions_started: Int? = num_sessions_started

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val tracing_service_version: String? = tracing_service_version

  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.TracingServiceState${'$'}Producer#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * This field is declared after the scalar fields but has tag 1. encode and encodedSize therefore
   * follow tag numbers, not the order of declarations here.
   */
  public val producers: List<Producer> = immutableCopyOf("producers", producers)

  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.TracingServiceState${'$'}DataSource#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val data_sources: List<DataSource> = immutableCopyOf("data_sources", data_sources)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws. Callers should use copy to derive a modified message.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * unknownFields is compared too. Two messages with identical known fields but different retained
   * unknown bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TracingServiceState) return false
    if (unknownFields != other.unknownFields) return false
    if (producers != other.producers) return false
    if (data_sources != other.data_sources) return false
    if (num_sessions != other.num_sessions) return false
    if (num_sessions_started != other.num_sessions_started) return false
    if (tracing_service_version != other.tracing_service_version) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really works out to 0 is recomputed on every call. With all three nullable fields null,
    // the result is ((u*37+p)*37+d)*50653, wrapping on Int overflow, where u, p and d are the
    // hashes of unknownFields, producers and data_sources.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + producers.hashCode()
      result = result * 37 + data_sources.hashCode()
      result = result * 37 + (num_sessions?.hashCode() ?: 0)
      result = result * 37 + (num_sessions_started?.hashCode() ?: 0)
      result = result * 37 + (tracing_service_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists and null fields are left out, and strings go through sanitize. For example, a
   * message with only num_sessions = 2 prints as TracingServiceState{num_sessions=2}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (producers.isNotEmpty()) result += """producers=$producers"""
    if (data_sources.isNotEmpty()) result += """data_sources=$data_sources"""
    if (num_sessions != null) result += """num_sessions=$num_sessions"""
    if (num_sessions_started != null) result += """num_sessions_started=$num_sessions_started"""
    if (tracing_service_version != null) result +=
        """tracing_service_version=${sanitize(tracing_service_version)}"""
    return result.joinToString(prefix = "TracingServiceState{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields. A copy therefore still
   * carries unrecognized bytes unless they are replaced explicitly.
   */
  public fun copy(
    producers: List<Producer> = this.producers,
    data_sources: List<DataSource> = this.data_sources,
    num_sessions: Int? = this.num_sessions,
    num_sessions_started: Int? = this.num_sessions_started,
    tracing_service_version: String? = this.tracing_service_version,
    unknownFields: ByteString = this.unknownFields,
  ): TracingServiceState = TracingServiceState(producers, data_sources, num_sessions,
      num_sessions_started, tracing_service_version, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TracingServiceState> = object :
        ProtoAdapter<TracingServiceState>(
      FieldEncoding.LENGTH_DELIMITED, 
      TracingServiceState::class, 
      "type.googleapis.com/perfetto.protos.TracingServiceState", 
      PROTO_2, 
      null
    ) {
      // Must agree with encode byte for byte. Null scalars and empty lists add nothing, and the
      // retained unknown bytes are counted as their raw length.
      override fun encodedSize(`value`: TracingServiceState): Int {
        var size = value.unknownFields.size
        size += Producer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.producers)
        size += DataSource.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_sources)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.num_sessions)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.num_sessions_started)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.tracing_service_version)
        return size
      }

      // Known fields are written first and the unknown bytes are appended last. Decoding this
      // output and encoding it again yields the same set of fields.
      override fun encode(writer: ProtoWriter, `value`: TracingServiceState) {
        Producer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.producers)
        DataSource.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_sources)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num_sessions)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_sessions_started)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tracing_service_version)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TracingServiceState {
        val producers: MutableList<Producer> = mutableListOf()
        val data_sources: MutableList<DataSource> = mutableListOf()
        var num_sessions: Int? = null
        var num_sessions_started: Int? = null
        var tracing_service_version: String? = null
        // forEachTag returns the bytes that readUnknownField collected for unrecognized tags. Tags
        // 1 and 2 append on each occurrence, so list order matches wire order. If tag 3, 4 or 5
        // appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> producers.add(Producer.ADAPTER.decode(reader))
            2 -> data_sources.add(DataSource.ADAPTER.decode(reader))
            3 -> num_sessions = ProtoAdapter.INT32.decode(reader)
            4 -> num_sessions_started = ProtoAdapter.INT32.decode(reader)
            5 -> tracing_service_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TracingServiceState(
          producers = producers,
          data_sources = data_sources,
          num_sessions = num_sessions,
          num_sessions_started = num_sessions_started,
          tracing_service_version = tracing_service_version,
          unknownFields = unknownFields
        )
      }

      // Each producer and data source is redacted through its own adapter, and unknown bytes are
      // dropped. The scalar fields are kept as they are.
      override fun redact(`value`: TracingServiceState): TracingServiceState = value.copy(
        producers = value.producers.redactElements(Producer.ADAPTER),
        data_sources = value.data_sources.redactElements(DataSource.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Java serialization version identifier for this message class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * One producer entry with four optional fields on tags 1 to 4. It follows the same equality,
   * hashing, printing and copy rules as the outer message.
   */
  public class Producer(
    id: Int? = null,
    name: String? = null,
    uid: Int? = null,
    sdk_version: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Producer, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    public val id: Int? = id

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val name: String? = name

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    public val uid: Int? = uid

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val sdk_version: String? = sdk_version

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * As in the outer message, unknownFields takes part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Producer) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (name != other.name) return false
      if (uid != other.uid) return false
      if (sdk_version != other.sdk_version) return false
      return true
    }

    /**
     * Cached the same way as the outer hashCode. When all four fields are null, the result is
     * u*37^4, where u is the hash of unknownFields.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (uid?.hashCode() ?: 0)
        result = result * 37 + (sdk_version?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * name and sdk_version go through sanitize, while the integer fields are printed directly.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (uid != null) result += """uid=$uid"""
      if (sdk_version != null) result += """sdk_version=${sanitize(sdk_version)}"""
      return result.joinToString(prefix = "Producer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      id: Int? = this.id,
      name: String? = this.name,
      uid: Int? = this.uid,
      sdk_version: String? = this.sdk_version,
      unknownFields: ByteString = this.unknownFields,
    ): Producer = Producer(id, name, uid, sdk_version, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Producer> = object : ProtoAdapter<Producer>(
        FieldEncoding.LENGTH_DELIMITED, 
        Producer::class, 
        "type.googleapis.com/perfetto.protos.TracingServiceState.Producer", 
        PROTO_2, 
        null
      ) {
        // Each null field contributes 0, so a Producer with no fields set and no unknown bytes has
        // an encoded size of 0.
        override fun encodedSize(`value`: Producer): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.uid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sdk_version)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Producer) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.uid)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sdk_version)
          writer.writeBytes(value.unknownFields)
        }

        // A field that repeats on the wire is overwritten, so the last occurrence is the one kept.
        override fun decode(reader: ProtoReader): Producer {
          var id: Int? = null
          var name: String? = null
          var uid: Int? = null
          var sdk_version: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.INT32.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              3 -> uid = ProtoAdapter.INT32.decode(reader)
              4 -> sdk_version = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Producer(
            id = id,
            name = name,
            uid = uid,
            sdk_version = sdk_version,
            unknownFields = unknownFields
          )
        }

        // Producer has no nested messages, so redaction only clears unknownFields.
        override fun redact(`value`: Producer): Producer = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Pairs an optional DataSourceDescriptor, carried as a nested message on tag 1, with an optional
   * producer_id on tag 2.
   */
  public class DataSource(
    ds_descriptor: DataSourceDescriptor? = null,
    producer_id: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DataSource, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "perfetto.protos.DataSourceDescriptor#ADAPTER",
    )
    public val ds_descriptor: DataSourceDescriptor? = ds_descriptor

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    public val producer_id: Int? = producer_id

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Equality of ds_descriptor is delegated to DataSourceDescriptor's own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DataSource) return false
      if (unknownFields != other.unknownFields) return false
      if (ds_descriptor != other.ds_descriptor) return false
      if (producer_id != other.producer_id) return false
      return true
    }

    /**
     * The nested descriptor's hashCode feeds into this one, and a null descriptor contributes 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (ds_descriptor?.hashCode() ?: 0)
        result = result * 37 + (producer_id?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The descriptor is printed through its own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (ds_descriptor != null) result += """ds_descriptor=$ds_descriptor"""
      if (producer_id != null) result += """producer_id=$producer_id"""
      return result.joinToString(prefix = "DataSource{", separator = ", ", postfix = "}")
    }

    public fun copy(
      ds_descriptor: DataSourceDescriptor? = this.ds_descriptor,
      producer_id: Int? = this.producer_id,
      unknownFields: ByteString = this.unknownFields,
    ): DataSource = DataSource(ds_descriptor, producer_id, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DataSource> = object : ProtoAdapter<DataSource>(
        FieldEncoding.LENGTH_DELIMITED, 
        DataSource::class, 
        "type.googleapis.com/perfetto.protos.TracingServiceState.DataSource", 
        PROTO_2, 
        null
      ) {
        override fun encodedSize(`value`: DataSource): Int {
          var size = value.unknownFields.size
          // The descriptor's size comes from its own adapter and includes the tag and length
          // prefix. A null descriptor adds nothing.
          size += DataSourceDescriptor.ADAPTER.encodedSizeWithTag(1, value.ds_descriptor)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.producer_id)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: DataSource) {
          DataSourceDescriptor.ADAPTER.encodeWithTag(writer, 1, value.ds_descriptor)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.producer_id)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): DataSource {
          var ds_descriptor: DataSourceDescriptor? = null
          var producer_id: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second tag 1 replaces the earlier descriptor; the two are not merged.
              1 -> ds_descriptor = DataSourceDescriptor.ADAPTER.decode(reader)
              2 -> producer_id = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DataSource(
            ds_descriptor = ds_descriptor,
            producer_id = producer_id,
            unknownFields = unknownFields
          )
        }

        // A non-null descriptor is redacted through its own adapter and a null one stays null.
        // producer_id is kept.
        override fun redact(`value`: DataSource): DataSource = value.copy(
          ds_descriptor = value.ds_descriptor?.let(DataSourceDescriptor.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}

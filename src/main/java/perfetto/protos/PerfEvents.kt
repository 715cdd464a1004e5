/*
 * Defines the protobuf proto2 messages that describe perf event sampling, each paired with a Wire
 * adapter that sizes, encodes, decodes and redacts it. PerfEvents itself holds only unknown
 * fields. Its nested Timebase picks a frequency or a period and one event source: a Counter enum
 * value, a Tracepoint or a RawEvent. Each decode walks the tags with forEachTag and keeps
 * unrecognised ones as raw bytes, which encode appends after the known fields so they survive a
 * round trip. Instances are immutable, and copy goes back through the constructor, so Timebase's
 * exclusivity checks run on every instance whether built, decoded or copied.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * With no declared fields, an instance carries only the bytes of fields it did not recognise when
 * decoded, so equality, hashing and copy all reduce to those bytes.
 */
public class PerfEvents(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PerfEvents, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, but any call that still reaches it throws, since the builder type
   * is Nothing and no builder exists; copy is the way to derive a changed instance.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  @Suppress("DEPRECATION")
  public override fun newBuilder(): Nothing = throw
      AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerfEvents) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed, so retained unknown fields never show and two unequal instances print
   * alike.
   */
  public override fun toString(): String = "PerfEvents{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): PerfEvents =
      PerfEvents(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PerfEvents> = object :
        ProtoAdapter<PerfEvents>(
      FieldEncoding.LENGTH_DELIMITED, 
      PerfEvents::class, 
      "type.googleapis.com/perfetto.protos.PerfEvents",
      PROTO_2, 
      null
    ) {
      // Counts only the retained unknown bytes, because that is all encode writes; an instance
      // with none encodes to 0 bytes.
      public override fun encodedSize(`value`: PerfEvents): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PerfEvents) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag counts as unknown here, so each is kept and forEachTag returns them as the new
      // instance's unknownFields; empty input gives an empty ByteString.
      public override fun decode(reader: ProtoReader): PerfEvents {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return PerfEvents(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an empty message.
      public override fun redact(`value`: PerfEvents): PerfEvents = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }

  /**
   * Describes how a perf event is sampled: either by frequency or by period,
   * driven by at most one of a counter, a tracepoint or a raw event.
   */
  public class Timebase(
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public val name: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public val frequency: Long? = null,
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public val period: Long? = null,
    @field:WireField(tag = 4, adapter = "perfetto.protos.PerfEvents${'$'}Counter#ADAPTER")
    public val counter: Counter? = null,
    @field:WireField(tag = 3, adapter = "perfetto.protos.PerfEvents${'$'}Tracepoint#ADAPTER")
    public val tracepoint: Tracepoint? = null,
    @field:WireField(tag = 5, adapter = "perfetto.protos.PerfEvents${'$'}RawEvent#ADAPTER")
    public val raw_event: RawEvent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Timebase, Nothing>(ADAPTER, unknownFields) {
    /**
     * These checks run for decode and copy too, so input carrying both tag 1 and tag 2, or two of
     * tags 3, 4 and 5, makes decode throw IllegalArgumentException instead of returning a
     * Timebase.
     */
    init {
      require(countNonNull(frequency, period) <= 1) {
        "At most one of frequency, period may be non-null"
      }
      require(countNonNull(counter, tracepoint, raw_event) <= 1) {
        "At most one of counter, tracepoint, raw_event may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    @Suppress("DEPRECATION")
    public override fun newBuilder(): Nothing = throw
        AssertionError()

    /**
     * Unknown bytes take part in equality, so two values with identical known fields but different
     * retained bytes are unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timebase) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (frequency != other.frequency) return false
      if (period != other.period) return false
      if (counter != other.counter) return false
      if (tracepoint != other.tracepoint) return false
      if (raw_event != other.raw_event) return false
      return true
    }

    /**
     * The result is cached in the hashCode field inherited from Message, with 0 meaning not yet
     * computed. A null field contributes 0 through the nullable hashCode. Each step multiplies by
     * 37 before adding the next field, so the order of the steps matters.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + frequency.hashCode()
        result = result * 37 + period.hashCode()
        result = result * 37 + counter.hashCode()
        result = result * 37 + tracepoint.hashCode()
        result = result * 37 + raw_event.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields appear, and strings pass through sanitize; Timebase(period = 1000)
     * prints as Timebase{period=1000}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (frequency != null) result += """frequency=$frequency"""
      if (period != null) result += """period=$period"""
      if (counter != null) result += """counter=$counter"""
      if (tracepoint != null) result += """tracepoint=$tracepoint"""
      if (raw_event != null) result += """raw_event=$raw_event"""
      return result.joinToString(prefix =
          "Timebase{", separator = ", ", postfix = "}")
    }

    /**
     * Because copy calls the constructor, the init checks apply: on a value with period set,
     * copy(frequency = 100) throws unless period = null is passed as well.
     */
    public fun copy(
      name: String? = this.name,
      frequency: Long? = this.frequency,
      period: Long? = this.period,
      counter: Counter? = this.counter,
      tracepoint: Tracepoint? = this.tracepoint,
      raw_event: RawEvent? = this.raw_event,
      unknownFields: ByteString = this.unknownFields
    ): Timebase = Timebase(name, frequency, period, counter, tracepoint,
        raw_event, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Timebase> = object : ProtoAdapter<Timebase>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timebase::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.Timebase",
        PROTO_2, 
        null
      ) {
        // Must count exactly what encode writes, because a parent message writes this number as
        // the length prefix in front of the bytes. A null field adds 0. For example, period = 1000
        // alone costs a one-byte key for tag 1 plus two varint bytes for 1000, 3 in all. A name of
        // "cycles" adds key 80 in one byte, a length byte and 6 bytes, 8 more.
        public override fun encodedSize(`value`: Timebase): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(10, value.name)
          size += UINT64.encodedSizeWithTag(2, value.frequency)
          size += UINT64.encodedSizeWithTag(1, value.period)
          size += Counter.ADAPTER.encodedSizeWithTag(4, value.counter)
          size += Tracepoint.ADAPTER.encodedSizeWithTag(3, value.tracepoint)
          size += RawEvent.ADAPTER.encodedSizeWithTag(5, value.raw_event)
          return size
        }

        // Fields go out in declaration order rather than tag order, with retained unknown bytes
        // last; decode matches by tag, so the order does not affect reading.
        public override fun encode(writer: ProtoWriter, `value`: Timebase) {
          STRING.encodeWithTag(writer, 10, value.name)
          UINT64.encodeWithTag(writer, 2, value.frequency)
          UINT64.encodeWithTag(writer, 1, value.period)
          Counter.ADAPTER.encodeWithTag(writer, 4, value.counter)
          Tracepoint.ADAPTER.encodeWithTag(writer, 3, value.tracepoint)
          RawEvent.ADAPTER.encodeWithTag(writer, 5, value.raw_event)
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): Timebase {
          var name: String? = null
          var frequency: Long? = null
          var period: Long? = null
          var counter: Counter? = null
          var tracepoint: Tracepoint? = null
          var raw_event: RawEvent? = null
          // forEachTag returns the bytes of every tag handed to readUnknownField or
          // addUnknownField. A repeated tag overwrites the earlier value, so the last occurrence
          // wins, even for nested messages, which are replaced rather than merged.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> period = UINT64.decode(reader)
              2 -> frequency = UINT64.decode(reader)
              3 -> tracepoint = Tracepoint.ADAPTER.decode(reader)
              // Counter.ADAPTER throws when the varint names no Counter constant, e.g. 7, for
              // which fromValue gives null. The raw number is then kept as an unknown varint under
              // tag 4, so counter stays null but re-encoding writes 7 back.
              4 -> try {
                counter = Counter.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              5 -> raw_event = RawEvent.ADAPTER.decode(reader)
              10 -> name = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Timebase(
            name = name,
            frequency = frequency,
            period = period,
            counter = counter,
            tracepoint = tracepoint,
            raw_event = raw_event,
            unknownFields = unknownFields
          )
        }

        // counter is an enum and name, frequency and period are scalars, so they pass through
        // unchanged; only the nested messages are redacted, recursively, and the unknown bytes
        // dropped.
        public override fun redact(`value`: Timebase): Timebase = value.copy(
          tracepoint = value.tracepoint?.let(Tracepoint.ADAPTER::redact),
          raw_event = value.raw_event?.let(RawEvent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * The wire numbers have a gap, so value is not the ordinal: HW_CPU_CYCLES has ordinal 3 but
   * value 10.
   */
  public enum class Counter(
    override val `value`: Int,
  ) : WireEnum {
    UNKNOWN_COUNTER(0),
    SW_CPU_CLOCK(1),
    SW_PAGE_FAULTS(2),
    HW_CPU_CYCLES(10),
    HW_INSTRUCTIONS(11),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Counter> = object : EnumAdapter<Counter>(
        Counter::class,
        PROTO_2,
        UNKNOWN_COUNTER
      ) {
        // Shares the companion's mapping with Java callers; a null result makes the enum adapter
        // throw EnumConstantNotFoundException, which Timebase's decode catches.
        public override fun fromValue(`value`: Int): Counter? = Counter.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Counter? = when (value) {
        0 -> UNKNOWN_COUNTER
        1 -> SW_CPU_CLOCK
        2 -> SW_PAGE_FAULTS
        10 -> HW_CPU_CYCLES
        11 -> HW_INSTRUCTIONS
        else -> null
      }
    }
  }

  /**
   * name and filter are optional and independent of each other; unlike Timebase there is no
   * exclusivity check.
   */
  public class Tracepoint(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public val name: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public val filter: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Tracepoint, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    @Suppress("DEPRECATION")
    public override fun newBuilder(): Nothing = throw
        AssertionError()

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Tracepoint) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (filter != other.filter) return false
      return true
    }

    /**
     * Uses the same cached multiply-by-37 scheme as Timebase, here over unknownFields, name and
     * filter.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + filter.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (filter != null) result += """filter=${sanitize(filter)}"""
      return result.joinToString(prefix = "Tracepoint{", separator = ", ",
          postfix = "}")
    }

    public fun copy(
      name: String? = this.name,
      filter: String? = this.filter,
      unknownFields: ByteString = this.unknownFields
    ): Tracepoint = Tracepoint(name, filter, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Tracepoint> = object :
          ProtoAdapter<Tracepoint>(
        FieldEncoding.LENGTH_DELIMITED, 
        Tracepoint::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.Tracepoint",
        PROTO_2, 
        null
      ) {
        // A name of "sched" alone costs a one-byte key, a one-byte length and 5 bytes, 7 in all; a
        // null filter adds nothing.
        public override fun encodedSize(`value`: Tracepoint): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(1, value.name)
          size += STRING.encodedSizeWithTag(2, value.filter)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Tracepoint) {
          STRING.encodeWithTag(writer, 1, value.name)
          STRING.encodeWithTag(writer, 2, value.filter)
          writer.writeBytes(value.unknownFields)
        }

        // A tag missing from the input leaves its field null rather than an empty string; other
        // tags land in unknownFields.
        public override fun decode(reader: ProtoReader): Tracepoint {
          var name: String? = null
          var filter: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = STRING.decode(reader)
              2 -> filter = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Tracepoint(
            name = name,
            filter = filter,
            unknownFields = unknownFields
          )
        }

        // name and filter are kept; only retained unknown bytes are removed.
        public override fun redact(`value`: Tracepoint): Tracepoint = value.copy(unknownFields = ByteString.EMPTY)
      }
    }
  }

  /**
   * Wire holds uint32 in Int and uint64 in Long, so a type of 2^31 or more, or a config value of
   * 2^63 or more, reads as negative in Kotlin while its bits stay the same on the wire.
   */
  public class RawEvent(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public val type: Int? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public val config: Long? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public val config1: Long? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public val config2: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RawEvent, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    @Suppress("DEPRECATION")
    public override fun newBuilder(): Nothing = throw
        AssertionError()

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RawEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (config != other.config) return false
      if (config1 != other.config1) return false
      if (config2 != other.config2) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + config.hashCode()
        result = result * 37 + config1.hashCode()
        result = result * 37 + config2.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=$type"""
      if (config != null) result += """config=$config"""
      if (config1 != null) result += """config1=$config1"""
      if (config2 != null) result += """config2=$config2"""
      return result.joinToString(prefix = "RawEvent{", separator = ", ",
          postfix = "}")
    }

    public fun copy(
      type: Int? = this.type,
      config: Long? = this.config,
      config1: Long? = this.config1,
      config2: Long? = this.config2,
      unknownFields: ByteString = this.unknownFields
    ): RawEvent = RawEvent(type, config, config1, config2, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RawEvent> = object :
          ProtoAdapter<RawEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        RawEvent::class, 
        "type.googleapis.com/perfetto.protos.PerfEvents.RawEvent",
        PROTO_2, 
        null
      ) {
        // Each set UINT64 field costs a one-byte key plus 1 to 10 varint bytes. A set zero still
        // counts, so config = 0 adds 2 bytes, because proto2 writes any non-null value.
        public override fun encodedSize(`value`: RawEvent): Int {
          var size = value.unknownFields.size
          size += UINT32.encodedSizeWithTag(1, value.type)
          size += UINT64.encodedSizeWithTag(2, value.config)
          size += UINT64.encodedSizeWithTag(3, value.config1)
          size += UINT64.encodedSizeWithTag(4, value.config2)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: RawEvent) {
          UINT32.encodeWithTag(writer, 1, value.type)
          UINT64.encodeWithTag(writer, 2, value.config)
          UINT64.encodeWithTag(writer, 3, value.config1)
          UINT64.encodeWithTag(writer, 4, value.config2)
          writer.writeBytes(value.unknownFields)
        }

        // Fields absent from the input stay null, which encode then skips, so a round trip does
        // not add zero values.
        public override fun decode(reader: ProtoReader): RawEvent {
          var type: Int? = null
          var config: Long? = null
          var config1: Long? = null
          var config2: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = UINT32.decode(reader)
              2 -> config = UINT64.decode(reader)
              3 -> config1 = UINT64.decode(reader)
              4 -> config2 = UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RawEvent(
            type = type,
            config = config,
            config1 = config1,
            config2 = config2,
            unknownFields = unknownFields
          )
        }

        // type and the config values pass through unchanged; only the unknown bytes are cleared.
        public override fun redact(`value`: RawEvent): RawEvent = value.copy(unknownFields = ByteString.EMPTY)
      }
    }
  }
}

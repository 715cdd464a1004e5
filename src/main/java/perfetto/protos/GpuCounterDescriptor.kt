/*
 * Models GPU counters and counter blocks as immutable proto2 messages, with one Wire ProtoAdapter
 * per message that sizes, writes and reads the binary form. GpuCounterDescriptor holds repeated
 * GpuCounterSpec and GpuCounterBlock entries plus sampling fields. Its adapter hands each list
 * element to the nested message's ADAPTER, and GpuCounterSpec in turn uses the MeasureUnit and
 * GpuCounterGroup enum adapters. Decoding accepts tags in any order, keeps the last value of a
 * singular field and appends repeated ones. Unrecognised tags and enum numbers go to
 * unknownFields, which are written back after the known fields. Instances change only through
 * copy, because newBuilder is hidden and throws.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message whose scalar fields are null when absent on the wire. UINT64 values are held
 * in a signed Long, so a wire value of 2^64 − 1 reads back as -1.
 */
public class GpuCounterDescriptor(
  specs: List<GpuCounterSpec> = emptyList(),
  blocks: List<GpuCounterBlock> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val min_sampling_period_ns: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public val max_sampling_period_ns: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val supports_instrumented_sampling: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GpuCounterDescriptor, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1, repeated: each element is written as its own length-delimited GpuCounterSpec entry
   * under tag 1, in list order.
   */
  @field:WireField(
    tag = 1,
    adapter = "perfetto.protos.GpuCounterDescriptor${'$'}GpuCounterSpec#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val specs: List<GpuCounterSpec> = immutableCopyOf("specs", specs)

  /**
   * Tag 2, repeated: one GpuCounterBlock per occurrence of tag 2, kept in the order given or read.
   */
  @field:WireField(
    tag = 2,
    adapter = "perfetto.protos.GpuCounterDescriptor${'$'}GpuCounterBlock#ADAPTER",
    label = WireField.Label.REPEATED
  )
  public val blocks: List<GpuCounterBlock> = immutableCopyOf("blocks", blocks)

  /**
   * Builders are not offered. The hidden deprecation keeps Kotlin callers from seeing this method,
   * and any call that still reaches it throws AssertionError; use copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError()

  /**
   * Equality covers unknownFields as well as every known field. Two messages decoded from inputs
   * that differ only in unrecognised tags are therefore not equal. Lists compare element by
   * element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpuCounterDescriptor) return false
    if (unknownFields != other.unknownFields) return false
    if (specs != other.specs) return false
    if (blocks != other.blocks) return false
    if (min_sampling_period_ns != other.min_sampling_period_ns) return false
    if (max_sampling_period_ns != other.max_sampling_period_ns) return false
    if (supports_instrumented_sampling != other.supports_instrumented_sampling) return false
    return true
  }

  /**
   * Cached in the inherited hashCode property, where 0 means not yet computed; a message whose
   * hash comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the next
   * field's hash, using 0 for null. For example, a running value of 2 and a field hash of 5 give
   * 79.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + specs.hashCode()
      result = result * 37 + blocks.hashCode()
      result = result * 37 + (min_sampling_period_ns?.hashCode() ?: 0)
      result = result * 37 + (max_sampling_period_ns?.hashCode() ?: 0)
      result = result * 37 + (supports_instrumented_sampling?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints only fields that are set, leaving out null scalars and empty lists, so a message with
   * nothing set prints as GpuCounterDescriptor{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (specs.isNotEmpty()) result += """specs=$specs"""
    if (blocks.isNotEmpty()) result += """blocks=$blocks"""
    if (min_sampling_period_ns != null) result +=
        """min_sampling_period_ns=$min_sampling_period_ns"""
    if (max_sampling_period_ns != null) result +=
        """max_sampling_period_ns=$max_sampling_period_ns"""
    if (supports_instrumented_sampling != null) result +=
        """supports_instrumented_sampling=$supports_instrumented_sampling"""
    return result.joinToString(prefix = "GpuCounterDescriptor{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message with the given fields replaced. The constructor runs again, so list
   * arguments pass through immutableCopyOf exactly as at construction.
   */
  public fun copy(
    specs: List<GpuCounterSpec> = this.specs,
    blocks: List<GpuCounterBlock> = this.blocks,
    min_sampling_period_ns: Long? = this.min_sampling_period_ns,
    max_sampling_period_ns: Long? = this.max_sampling_period_ns,
    supports_instrumented_sampling: Boolean? = this.supports_instrumented_sampling,
    unknownFields: ByteString = this.unknownFields
  ): GpuCounterDescriptor = GpuCounterDescriptor(specs, blocks, min_sampling_period_ns,
      max_sampling_period_ns, supports_instrumented_sampling, unknownFields)

  /**
   * Categories a counter can belong to. The number in parentheses is the wire value, and here it
   * matches declaration order, 0 through 6.
   */
  public enum class GpuCounterGroup(
    override val `value`: Int
  ) : WireEnum {
    UNCLASSIFIED(0),
    SYSTEM(1),
    VERTICES(2),
    FRAGMENTS(3),
    PRIMITIVES(4),
    MEMORY(5),
    COMPUTE(6),
    ;

    public companion object {
      /**
       * Proto2 enum adapter with UNCLASSIFIED as its value-0 identity constant. Decoding a number
       * that fromValue rejects throws EnumConstantNotFoundException, which GpuCounterSpec's
       * decoder catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterGroup> = object : EnumAdapter<GpuCounterGroup>(
          GpuCounterGroup::class, 
          Syntax.PROTO_2, 
          UNCLASSIFIED
      ) {
        // Delegates to the companion lookup below, so the adapter and callers share one
        // number-to-constant table.
        override fun fromValue(`value`: Int): GpuCounterGroup? = GpuCounterGroup.fromValue(value)
      }

      /**
       * Maps a wire number to its constant. Any number outside 0..6, negatives included, gives
       * null, and the adapter then treats it as unknown.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): GpuCounterGroup? = when (value) {
        0 -> UNCLASSIFIED
        1 -> SYSTEM
        2 -> VERTICES
        3 -> FRAGMENTS
        4 -> PRIMITIVES
        5 -> MEMORY
        6 -> COMPUTE
        else -> null
      }
    }
  }

  /**
   * Units for counter values. Wire values do not follow declaration order: PRIMITIVE (38) and
   * FRAGMENT (39) are declared between TRIANGLE (27) and MILLIWATT (28). As a result, ordinal and
   * value differ from PRIMITIVE through PERCENT; for example, MILLIWATT has ordinal 30 but value
   * 28. Only value is the wire number.
   */
  public enum class MeasureUnit(
    override val `value`: Int
  ) : WireEnum {
    NONE(0),
    BIT(1),
    KILOBIT(2),
    MEGABIT(3),
    GIGABIT(4),
    TERABIT(5),
    PETABIT(6),
    BYTE(7),
    KILOBYTE(8),
    MEGABYTE(9),
    GIGABYTE(10),
    TERABYTE(11),
    PETABYTE(12),
    HERTZ(13),
    KILOHERTZ(14),
    MEGAHERTZ(15),
    GIGAHERTZ(16),
    TERAHERTZ(17),
    PETAHERTZ(18),
    NANOSECOND(19),
    MICROSECOND(20),
    MILLISECOND(21),
    SECOND(22),
    MINUTE(23),
    HOUR(24),
    VERTEX(25),
    PIXEL(26),
    TRIANGLE(27),
    /**
     * Declared out of numeric order, but fromValue lists 38 and 39 after 37, so lookups go by
     * number, not position.
     */
    PRIMITIVE(38),
    FRAGMENT(39),
    MILLIWATT(28),
    WATT(29),
    KILOWATT(30),
    JOULE(31),
    VOLT(32),
    AMPERE(33),
    CELSIUS(34),
    FAHRENHEIT(35),
    KELVIN(36),
    PERCENT(37),
    INSTRUCTION(40),
    ;

    public companion object {
      /**
       * Proto2 enum adapter with NONE as its identity constant. Numbers with no matching constant
       * make decode throw EnumConstantNotFoundException.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<MeasureUnit> = object : EnumAdapter<MeasureUnit>(
          MeasureUnit::class, 
          Syntax.PROTO_2, 
          NONE
      ) {
        override fun fromValue(`value`: Int): MeasureUnit? = MeasureUnit.fromValue(value)
      }

      /**
       * Each number from 0 through 40 maps to exactly one constant; any other number yields null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): MeasureUnit? = when (value) {
        0 -> NONE
        1 -> BIT
        2 -> KILOBIT
        3 -> MEGABIT
        4 -> GIGABIT
        5 -> TERABIT
        6 -> PETABIT
        7 -> BYTE
        8 -> KILOBYTE
        9 -> MEGABYTE
        10 -> GIGABYTE
        11 -> TERABYTE
        12 -> PETABYTE
        13 -> HERTZ
        14 -> KILOHERTZ
        15 -> MEGAHERTZ
        16 -> GIGAHERTZ
        17 -> TERAHERTZ
        18 -> PETAHERTZ
        19 -> NANOSECOND
        20 -> MICROSECOND
        21 -> MILLISECOND
        22 -> SECOND
        23 -> MINUTE
        24 -> HOUR
        25 -> VERTEX
        26 -> PIXEL
        27 -> TRIANGLE
        28 -> MILLIWATT
        29 -> WATT
        30 -> KILOWATT
        31 -> JOULE
        32 -> VOLT
        33 -> AMPERE
        34 -> CELSIUS
        35 -> FAHRENHEIT
        36 -> KELVIN
        37 -> PERCENT
        38 -> PRIMITIVE
        39 -> FRAGMENT
        40 -> INSTRUCTION
        else -> null
      }
    }
  }

  /**
   * A block of counters: an id, a capacity, two text fields and the ids of its counters. UINT32
   * fields are held in a signed Int, so wire values above Int.MAX_VALUE appear negative; for
   * example, 4294967295 reads as -1.
   */
  public class GpuCounterBlock(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val block_id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val block_capacity: Int? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val name: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val description: String? = null,
    counter_ids: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GpuCounterBlock, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 5, repeated unsigned ints. Encoding goes through asRepeated, which writes one tag per
     * element.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
    )
    public val counter_ids: List<Int> = immutableCopyOf("counter_ids", counter_ids)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError()

    /**
     * Same rule as the outer message: unknownFields first, then each known field. counter_ids must
     * match in both length and order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterBlock) return false
      if (unknownFields != other.unknownFields) return false
      if (block_id != other.block_id) return false
      if (block_capacity != other.block_capacity) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (counter_ids != other.counter_ids) return false
      return true
    }

    /**
     * Lazily computed and cached like the outer hashCode. An empty counter_ids contributes 1, the
     * standard List hash of an empty list.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (block_id?.hashCode() ?: 0)
        result = result * 37 + (block_capacity?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + counter_ids.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * name and description pass through sanitize before printing. Numbers and the id list print as
     * they are, and unset fields are left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (block_id != null) result += """block_id=$block_id"""
      if (block_capacity != null) result += """block_capacity=$block_capacity"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (counter_ids.isNotEmpty()) result += """counter_ids=$counter_ids"""
      return result.joinToString(prefix = "GpuCounterBlock{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces selected fields. The redact override below uses it to drop unknownFields while
     * keeping every known field.
     */
    public fun copy(
      block_id: Int? = this.block_id,
      block_capacity: Int? = this.block_capacity,
      name: String? = this.name,
      description: String? = this.description,
      counter_ids: List<Int> = this.counter_ids,
      unknownFields: ByteString = this.unknownFields
    ): GpuCounterBlock = GpuCounterBlock(block_id, block_capacity, name, description, counter_ids,
        unknownFields)

    public companion object {
      // Length-delimited adapter: a block nested in a descriptor is written as tag 2, a length
      // taken from encodedSize, then the bytes encode produces.
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterBlock> = object : ProtoAdapter<GpuCounterBlock>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterBlock::class, 
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterBlock", 
        PROTO_2, 
        null
      ) {
        // Must agree byte for byte with encode. It sums each field's tagged size, which is zero
        // for a null field or an empty list, plus the raw length of unknownFields.
        override fun encodedSize(`value`: GpuCounterBlock): Int = 
            value.unknownFields.size +
            UINT32.encodedSizeWithTag(1, value.block_id) +
            UINT32.encodedSizeWithTag(2, value.block_capacity) +
            STRING.encodedSizeWithTag(3, value.name) +
            STRING.encodedSizeWithTag(4, value.description) +
            UINT32.asRepeated().encodedSizeWithTag(5, value.counter_ids)

        // Writes the known fields in tag order 1 to 5, skipping null ones, then appends the saved
        // unknown bytes unchanged. Unknown tags therefore always end up after the known fields,
        // wherever they appeared in the input.
        override fun encode(writer: ProtoWriter, `value`: GpuCounterBlock) {
          UINT32.encodeWithTag(writer, 1, value.block_id)
          UINT32.encodeWithTag(writer, 2, value.block_capacity)
          STRING.encodeWithTag(writer, 3, value.name)
          STRING.encodeWithTag(writer, 4, value.description)
          UINT32.asRepeated().encodeWithTag(writer, 5, value.counter_ids)
          writer.writeBytes(value.unknownFields)
        }

        // Every field starts unset. forEachTag runs the lambda once per tag until the message
        // ends, then returns the bytes collected by readUnknownField.
        override fun decode(reader: ProtoReader): GpuCounterBlock {
          var block_id: Int? = null
          var block_capacity: Int? = null
          var name: String? = null
          var description: String? = null
          val counter_ids = mutableListOf<Int>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a singular tag repeats, each read overwrites the earlier one, so the last value
              // wins.
              1 -> block_id = UINT32.decode(reader)
              2 -> block_capacity = UINT32.decode(reader)
              3 -> name = STRING.decode(reader)
              4 -> description = STRING.decode(reader)
              // Each occurrence of tag 5 appends one id in input order; duplicates are kept.
              5 -> counter_ids.add(UINT32.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return GpuCounterBlock(
            block_id = block_id,
            block_capacity = block_capacity,
            name = name,
            description = description,
            counter_ids = counter_ids,
            unknownFields = unknownFields
          )
        }

        // Strips only unknownFields; every known field of the block is kept.
        override fun redact(`value`: GpuCounterBlock): GpuCounterBlock =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      // Fixed version id for Java serialization of this message type.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Describes one counter. int_peak_value and double_peak_value are mutually exclusive. Tags 5 and
   * 6 come after tag 10 in the parameter list, and encode writes them in that same position.
   */
  public class GpuCounterSpec(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public val counter_id: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val name: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val description: String? = null,
    numerator_units: List<MeasureUnit> = emptyList(),
    denominator_units: List<MeasureUnit> = emptyList(),
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public val select_by_default: Boolean? = null,
    groups: List<GpuCounterGroup> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public val int_peak_value: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public val double_peak_value: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<GpuCounterSpec, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 7, repeated enum. Unit numbers with no MeasureUnit constant are kept in unknownFields
     * instead of this list.
     */
    @field:WireField(
      tag = 7,
      adapter = "perfetto.protos.GpuCounterDescriptor${'$'}MeasureUnit#ADAPTER",
      label = WireField.Label.REPEATED
    )
    public val numerator_units: List<MeasureUnit> = immutableCopyOf("numerator_units",
        numerator_units)

    /**
     * Tag 8; unknown numbers are handled the same way as for numerator_units.
     */
    @field:WireField(
      tag = 8,
      adapter = "perfetto.protos.GpuCounterDescriptor${'$'}MeasureUnit#ADAPTER",
      label = WireField.Label.REPEATED
    )
    public val denominator_units: List<MeasureUnit> = immutableCopyOf("denominator_units",
        denominator_units)

    /**
     * Tag 10, repeated enum. Numbers with no GpuCounterGroup constant are kept in unknownFields
     * instead of this list.
     */
    @field:WireField(
      tag = 10,
      adapter = "perfetto.protos.GpuCounterDescriptor${'$'}GpuCounterGroup#ADAPTER",
      label = WireField.Label.REPEATED
    )
    public val groups: List<GpuCounterGroup> = immutableCopyOf("groups", groups)

    init {
      // Rejects a spec with both peak values set; for example, int_peak_value = 100 together with
      // double_peak_value = 1.5 throws IllegalArgumentException. The check also runs from decode
      // and copy. Input that carries both tag 5 and tag 6 fails to decode, and copy cannot set one
      // peak unless the other is set to null.
      require(countNonNull(int_peak_value, double_peak_value) <= 1) {
        "At most one of int_peak_value, double_peak_value may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError()

    /**
     * Compares unknownFields, then all nine known fields. Enum lists must match element by
     * element, in order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GpuCounterSpec) return false
      if (unknownFields != other.unknownFields) return false
      if (counter_id != other.counter_id) return false
      if (name != other.name) return false
      if (description != other.description) return false
      if (numerator_units != other.numerator_units) return false
      if (denominator_units != other.denominator_units) return false
      if (select_by_default != other.select_by_default) return false
      if (groups != other.groups) return false
      if (int_peak_value != other.int_peak_value) return false
      if (double_peak_value != other.double_peak_value) return false
      return true
    }

    /**
     * Same cached scheme with a multiplier of 37. The order of these steps fixes the resulting
     * number, so reordering them changes hash values but not equality.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (counter_id?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + numerator_units.hashCode()
        result = result * 37 + denominator_units.hashCode()
        result = result * 37 + (select_by_default?.hashCode() ?: 0)
        result = result * 37 + groups.hashCode()
        result = result * 37 + (int_peak_value?.hashCode() ?: 0)
        result = result * 37 + (double_peak_value?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Leaves out unset fields and empty lists, and passes strings through sanitize. At most one
     * peak value can appear, because the init check forbids having both.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (counter_id != null) result += """counter_id=$counter_id"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (numerator_units.isNotEmpty()) result += """numerator_units=$numerator_units"""
      if (denominator_units.isNotEmpty()) result += """denominator_units=$denominator_units"""
      if (select_by_default != null) result += """select_by_default=$select_by_default"""
      if (groups.isNotEmpty()) result += """groups=$groups"""
      if (int_peak_value != null) result += """int_peak_value=$int_peak_value"""
      if (double_peak_value != null) result += """double_peak_value=$double_peak_value"""
      return result.joinToString(prefix = "GpuCounterSpec{", separator = ", ", postfix = "}")
    }

    /**
     * Any combination that ends with both peak values set fails the init check. To switch from an
     * int peak to a double peak, pass int_peak_value = null along with the new double value.
     */
    public fun copy(
      counter_id: Int? = this.counter_id,
      name: String? = this.name,
      description: String? = this.description,
      numerator_units: List<MeasureUnit> = this.numerator_units,
      denominator_units: List<MeasureUnit> = this.denominator_units,
      select_by_default: Boolean? = this.select_by_default,
      groups: List<GpuCounterGroup> = this.groups,
      int_peak_value: Long? = this.int_peak_value,
      double_peak_value: Double? = this.double_peak_value,
      unknownFields: ByteString = this.unknownFields
    ): GpuCounterSpec = GpuCounterSpec(counter_id, name, description, numerator_units,
        denominator_units, select_by_default, groups, int_peak_value, double_peak_value,
        unknownFields)

    public companion object {
      // Length-delimited adapter for one spec. The descriptor's adapter calls it once per element
      // of specs.
      @JvmField
      public val ADAPTER: ProtoAdapter<GpuCounterSpec> = object : ProtoAdapter<GpuCounterSpec>(
        FieldEncoding.LENGTH_DELIMITED, 
        GpuCounterSpec::class, 
        "type.googleapis.com/perfetto.protos.GpuCounterDescriptor.GpuCounterSpec", 
        PROTO_2, 
        null
      ) {
        // Sum of each field's tagged size plus the length of unknownFields. Null fields and empty
        // lists add nothing, so a spec with nothing set sizes to its unknownFields length alone.
        override fun encodedSize(`value`: GpuCounterSpec): Int = 
            value.unknownFields.size +
            UINT32.encodedSizeWithTag(1, value.counter_id) +
            STRING.encodedSizeWithTag(2, value.name) +
            STRING.encodedSizeWithTag(3, value.description) +
            MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(7, value.numerator_units) +
            MeasureUnit.ADAPTER.asRepeated().encodedSizeWithTag(8, value.denominator_units) +
            BOOL.encodedSizeWithTag(9, value.select_by_default) +
            GpuCounterGroup.ADAPTER.asRepeated().encodedSizeWithTag(10, value.groups) +
            INT64.encodedSizeWithTag(5, value.int_peak_value) +
            DOUBLE.encodedSizeWithTag(6, value.double_peak_value)

        // Writes tags 1, 2, 3, 7, 8, 9 and 10, then 5 and 6, so the output is not in tag order.
        // The decode below accepts tags in any order.
        override fun encode(writer: ProtoWriter, `value`: GpuCounterSpec) {
          UINT32.encodeWithTag(writer, 1, value.counter_id)
          STRING.encodeWithTag(writer, 2, value.name)
          STRING.encodeWithTag(writer, 3, value.description)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.numerator_units)
          MeasureUnit.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.denominator_units)
          BOOL.encodeWithTag(writer, 9, value.select_by_default)
          GpuCounterGroup.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.groups)
          INT64.encodeWithTag(writer, 5, value.int_peak_value)
          DOUBLE.encodeWithTag(writer, 6, value.double_peak_value)
          writer.writeBytes(value.unknownFields)
        }

        // Tags may arrive in any order; scalar fields keep the last value seen and repeated fields
        // append.
        override fun decode(reader: ProtoReader): GpuCounterSpec {
          var counter_id: Int? = null
          var name: String? = null
          var description: String? = null
          val numerator_units = mutableListOf<MeasureUnit>()
          val denominator_units = mutableListOf<MeasureUnit>()
          var select_by_default: Boolean? = null
          val groups = mutableListOf<GpuCounterGroup>()
          var int_peak_value: Long? = null
          var double_peak_value: Double? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> counter_id = UINT32.decode(reader)
              2 -> name = STRING.decode(reader)
              3 -> description = STRING.decode(reader)
              // An unknown unit number is not dropped. It is recorded as a varint under tag 7 in
              // unknownFields, so re-encoding writes it back, but after the known fields rather
              // than inside the list.
              7 -> try {
                numerator_units.add(MeasureUnit.ADAPTER.decode(reader))
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
              }
              // Same fallback for tag 8: for example, a denominator value of 99 has no
              // MeasureUnit, so it is kept as unknown tag 8 with value 99.
              8 -> try {
                denominator_units.add(MeasureUnit.ADAPTER.decode(reader))
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
              }
              9 -> select_by_default = BOOL.decode(reader)
              // Same fallback for groups: any number outside 0..6 becomes unknown tag 10.
              10 -> try {
                groups.add(GpuCounterGroup.ADAPTER.decode(reader))
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
              }
              // If both tag 5 and tag 6 appear, both locals get set, and the constructor call
              // below then throws from the init check.
              5 -> int_peak_value = INT64.decode(reader)
              6 -> double_peak_value = DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GpuCounterSpec(
            counter_id = counter_id,
            name = name,
            description = description,
            numerator_units = numerator_units,
            denominator_units = denominator_units,
            select_by_default = select_by_default,
            groups = groups,
            int_peak_value = int_peak_value,
            double_peak_value = double_peak_value,
            unknownFields = unknownFields
          )
        }

        // Clears unknownFields only; a spec holds no nested messages that would need redacting.
        override fun redact(`value`: GpuCounterSpec): GpuCounterSpec =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Entry point for the whole structure. encode, encodedSize and decode recurse into
     * GpuCounterSpec.ADAPTER and GpuCounterBlock.ADAPTER for each list element.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GpuCounterDescriptor> = object :
        ProtoAdapter<GpuCounterDescriptor>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpuCounterDescriptor::class, 
      "type.googleapis.com/perfetto.protos.GpuCounterDescriptor", 
      PROTO_2, 
      null
    ) {
      // Each spec and block adds its tag, length prefix and nested encodedSize. Scalar fields add
      // nothing when null.
      override fun encodedSize(`value`: GpuCounterDescriptor): Int = 
          value.unknownFields.size +
          GpuCounterSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.specs) +
          GpuCounterBlock.ADAPTER.asRepeated().encodedSizeWithTag(2, value.blocks) +
          UINT64.encodedSizeWithTag(3, value.min_sampling_period_ns) +
          UINT64.encodedSizeWithTag(4, value.max_sampling_period_ns) +
          BOOL.encodedSizeWithTag(5, value.supports_instrumented_sampling)

      // Writes specs, then blocks, then the scalar fields, then the unknown bytes. Each list
      // element gets its own tag 1 or tag 2 entry.
      override fun encode(writer: ProtoWriter, `value`: GpuCounterDescriptor) {
        GpuCounterSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.specs)
        GpuCounterBlock.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.blocks)
        UINT64.encodeWithTag(writer, 3, value.min_sampling_period_ns)
        UINT64.encodeWithTag(writer, 4, value.max_sampling_period_ns)
        BOOL.encodeWithTag(writer, 5, value.supports_instrumented_sampling)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag 1 or tag 2 decodes one nested message and appends it. A failure inside a nested
      // decode propagates out of this call, for example a spec carrying both peak values.
      override fun decode(reader: ProtoReader): GpuCounterDescriptor {
        val specs = mutableListOf<GpuCounterSpec>()
        val blocks = mutableListOf<GpuCounterBlock>()
        var min_sampling_period_ns: Long? = null
        var max_sampling_period_ns: Long? = null
        var supports_instrumented_sampling: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> specs.add(GpuCounterSpec.ADAPTER.decode(reader))
            2 -> blocks.add(GpuCounterBlock.ADAPTER.decode(reader))
            // UINT64 is decoded into a signed Long, and the last occurrence wins.
            3 -> min_sampling_period_ns = UINT64.decode(reader)
            4 -> max_sampling_period_ns = UINT64.decode(reader)
            5 -> supports_instrumented_sampling = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GpuCounterDescriptor(
          specs = specs,
          blocks = blocks,
          min_sampling_period_ns = min_sampling_period_ns,
          max_sampling_period_ns = max_sampling_period_ns,
          supports_instrumented_sampling = supports_instrumented_sampling,
          unknownFields = unknownFields
        )
      }

      // Unlike the nested adapters, this redaction recurses. Each spec and block goes through its
      // own adapter's redact, which drops its unknownFields, and the outer unknownFields are
      // dropped as well.
      override fun redact(`value`: GpuCounterDescriptor): GpuCounterDescriptor = value.copy(
        specs = value.specs.redactElements(GpuCounterSpec.ADAPTER),
        blocks = value.blocks.redactElements(GpuCounterBlock.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of the top-level message.
     */
    private const val serialVersionUID: Long = 0L
  }
}

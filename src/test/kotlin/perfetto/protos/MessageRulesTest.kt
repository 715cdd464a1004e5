/*
 * Checks rules the generated messages keep beyond a plain round trip. Unknown tags and enum
 * numbers with no constant pass through encode unchanged, and redact strips unknown fields at
 * every nested level but keeps declared values. toString escapes commas and lists only set fields,
 * choice groups are enforced by the constructor, copy and decode alike, and a uint32 above
 * Int.MAX_VALUE is held as a negative Int. The fixtures sampleConfig, sampleState and UNKNOWN come
 * from RoundTripTest.kt in the same package.
 */
package perfetto.protos

import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import perfetto.protos.GpuCounterDescriptor.GpuCounterSpec

class MessageRulesTest {
  @Test fun unknownTagsAndEnumNumbersSurviveARoundTrip() {
    // enable_colors true, output 7 (no constant), then tag 9, which ConsoleConfig does not declare.
    val console = "100108074805".decodeHex()
    val decoded = ConsoleConfig.ADAPTER.decode(console)
    // Output 7 has no constant, so the field reads as null, yet the next assertion needs the exact
    // input bytes back, so the number is retained rather than dropped.
    assertNull(decoded.output)
    assertEquals(console, ConsoleConfig.ADAPTER.encodeByteString(decoded))
    // counter_id 1, then numerator unit 99, which MeasureUnit has no constant for.
    val spec = "08013863".decodeHex()
    val decodedSpec = GpuCounterSpec.ADAPTER.decode(spec)
    // Unit 99 is likewise left out of the typed list, which comes back empty, and the bytes must
    // still survive re-encoding.
    assertEquals(emptyList<GpuCounterDescriptor.MeasureUnit>(), decodedSpec.numerator_units)
    assertEquals(spec, GpuCounterSpec.ADAPTER.encodeByteString(decodedSpec))
    // timestamp 5, then a track_event holding tag 1, which the field-less TrackEvent keeps.
    val packet = "40055a020801".decodeHex()
    val decodedPacket = TracePacket.ADAPTER.decode(packet)
    assertEquals("0801".decodeHex(), decodedPacket.track_event?.unknownFields)
    assertEquals(packet, TracePacket.ADAPTER.encodeByteString(decodedPacket))
  }

  @Test fun redactDropsUnknownFieldsAtEveryLevelAndKeepsDeclaredOnes() {
    // Each fixture is built once with UNKNOWN at every nested level and once without, so equality
    // holds only if redact clears every level and leaves declared fields alone.
    assertEquals(sampleConfig(), DataSourceConfig.ADAPTER.redact(sampleConfig(UNKNOWN)))
    assertEquals(sampleState(), TracingServiceState.ADAPTER.redact(sampleState(UNKNOWN)))
    assertEquals(TracePacket(timestamp = 5, track_event = TrackEvent()), TracePacket.ADAPTER.redact(
        TracePacket(timestamp = 5, track_event = TrackEvent(UNKNOWN), unknownFields = UNKNOWN)))
    assertEquals(PerfEvents.Timebase(period = 1, tracepoint = PerfEvents.Tracepoint(name = "t")),
        PerfEvents.Timebase.ADAPTER.redact(PerfEvents.Timebase(period = 1,
            tracepoint = PerfEvents.Tracepoint(name = "t", unknownFields = UNKNOWN), unknownFields = UNKNOWN)))
  }

  @Test fun toStringListsSetFieldsAndEqualityCoversEveryField() {
    // The comma inside a value is printed with a backslash before it, and unset fields such as
    // gpu_counter_descriptor do not appear.
    assertEquals("DataSourceDescriptor{name=gpu\\,0, will_notify_on_stop=true}",
        DataSourceDescriptor(name = "gpu,0", will_notify_on_stop = true).toString())
    assertEquals("MountPointMappingEntry{mountpoint=/data, scan_roots=[a\\,b]}",
        InodeFileConfig.MountPointMappingEntry("/data", listOf("a,b")).toString())
    val config = sampleConfig()
    assertEquals(config, sampleConfig())
    assertEquals(config.hashCode(), sampleConfig().hashCode())
    assertNotEquals(config, config.copy(target_buffer = 2))
    // Unknown fields count toward equality, so a copy that differs only there is not equal.
    assertNotEquals(config, config.copy(unknownFields = UNKNOWN))
  }

  @Test fun peakValueIsAChoiceFromConstructorCopyAndDecode() {
    val spec = GpuCounterSpec(counter_id = 1, double_peak_value = 2.0)
    // Setting int_peak_value while double_peak_value is still set throws, so the other member has
    // to be cleared to null in the same copy.
    assertThrows<IllegalArgumentException> { spec.copy(int_peak_value = 5) }
    assertEquals(GpuCounterSpec(counter_id = 1, int_peak_value = 5),
        spec.copy(int_peak_value = 5, double_peak_value = null))
    // The spec's bytes followed by int_peak_value 5 (tag 5).
    val both = GpuCounterSpec.ADAPTER.encode(spec) + "2805".decodeHex().toByteArray()
    assertThrows<IllegalArgumentException> { GpuCounterSpec.ADAPTER.decode(both) }
  }

  @Test fun uint32AboveIntMaxReadsBackNegativeAndKeepsItsBytes() {
    // target_buffer 3000000000 as a varint.
    val bytes = "1080bcc1960b".decodeHex()
    val config = DataSourceConfig.ADAPTER.decode(bytes)
    // 3000000000 is above Int.MAX_VALUE, so it wraps to 3000000000 − 4294967296 = −1294967296, and
    // encoding that Int writes the original varint back.
    assertEquals(-1294967296, config.target_buffer)
    assertEquals(bytes, DataSourceConfig.ADAPTER.encodeByteString(config))
  }
}

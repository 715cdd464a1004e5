/*
 * Shared fixtures and round-trip tests for the generated messages. UNKNOWN, assertRoundTrips,
 * sampleConfig and sampleState are top-level, so MessageRulesTest in the same package uses them
 * too. Both sample builders take one unknown-field string and attach it to the top message and to
 * every nested one, so redact tests can compare a fixture carrying it against the clean default.
 * RoundTripTest runs fixtures through assertRoundTrips and checks that choice groups reject two
 * members set at once, whether built directly or decoded.
 */
package perfetto.protos

import com.squareup.wire.ProtoAdapter
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import perfetto.protos.GpuCounterDescriptor.GpuCounterBlock
import perfetto.protos.GpuCounterDescriptor.GpuCounterGroup
import perfetto.protos.GpuCounterDescriptor.GpuCounterSpec
import perfetto.protos.GpuCounterDescriptor.MeasureUnit
import perfetto.protos.TracingServiceState.DataSource
import perfetto.protos.TracingServiceState.Producer

/** Field 999 as a varint of 1: declared by no message here, so it is always unknown. */
val UNKNOWN: ByteString = "b83e01".decodeHex()

/** Encodes [message], checks that decoding gives it back and that encodedSize counts the bytes. */
fun <M : Any> assertRoundTrips(adapter: ProtoAdapter<M>, message: M) {
  // Decoded equality also compares unknownFields, so any byte the adapter drops or adds fails
  // here, and the size check then ties encodedSize to the length that encode really produced.
  val bytes = adapter.encode(message)
  assertEquals(message, adapter.decode(bytes))
  assertEquals(bytes.size, adapter.encodedSize(message))
}

/** A config with a nested message of each kind, carrying [u] as unknown fields at every level. */
fun sampleConfig(u: ByteString = ByteString.EMPTY) = DataSourceConfig(
  name = "linux.ftrace",
  target_buffer = 1,
  session_initiator = DataSourceConfig.SessionInitiator.SESSION_INITIATOR_TRUSTED_SYSTEM,
  ftrace_config = FtraceConfig(ftrace_events = listOf("sched/sched_switch"), buffer_size_kb = 4096,
      compact_sched = FtraceConfig.CompactSchedConfig(enabled = true, unknownFields = u),
      unknownFields = u),
  inode_file_config = InodeFileConfig(scan_interval_ms = 10, mount_point_mapping = listOf(
      InodeFileConfig.MountPointMappingEntry("/data", listOf("/data/app"), u)), unknownFields = u),
  process_stats_config = ProcessStatsConfig(record_thread_names = true, unknownFields = u),
  heapprofd_config = HeapprofdConfig(sampling_interval_bytes = 4096, pid = listOf(42L),
      continuous_dump_config = HeapprofdConfig.ContinuousDumpConfig(10, 1000, u), unknownFields = u),
  java_hprof_config = JavaHprofConfig(process_cmdline = listOf("system_server"),
      continuous_dump_config = JavaHprofConfig.ContinuousDumpConfig(dump_interval_ms = 500,
      unknownFields = u), unknownFields = u),
  chrome_config = ChromeConfig(trace_config = "{}",
      client_priority = ChromeConfig.ClientPriority.BACKGROUND, unknownFields = u),
  vulkan_memory_config = VulkanMemoryConfig(track_driver_memory_usage = true, unknownFields = u),
  track_event_config = TrackEventConfig(u),
  for_testing = TestConfig(message_count = 3, dummy_fields = TestConfig.DummyFields(
      field_int32 = -1, field_sint64 = -2, field_double = 0.5, field_string = "s",
      field_bytes = "00ff".decodeHex(), unknownFields = u), unknownFields = u),
  unknownFields = u,
)

/** Two producers and a GPU data source, carrying [u] as unknown fields at every level. */
fun sampleState(u: ByteString = ByteString.EMPTY) = TracingServiceState(
  producers = listOf(Producer(id = 1, name = "traced_probes", uid = 0, unknownFields = u),
      Producer(id = 2, name = "gpu", sdk_version = "1.0", unknownFields = u)),
  data_sources = listOf(DataSource(producer_id = 2, ds_descriptor = DataSourceDescriptor(
      name = "gpu.counters", will_notify_on_stop = true,
      gpu_counter_descriptor = GpuCounterDescriptor(
          specs = listOf(GpuCounterSpec(counter_id = 1, name = "bytes read",
              numerator_units = listOf(MeasureUnit.BYTE), denominator_units = listOf(MeasureUnit.SECOND),
              groups = listOf(GpuCounterGroup.MEMORY), double_peak_value = 1.5e9, unknownFields = u)),
          blocks = listOf(GpuCounterBlock(block_id = 7, name = "mem", counter_ids = listOf(1),
              unknownFields = u)),
          min_sampling_period_ns = 1000, unknownFields = u),
      unknownFields = u), unknownFields = u)),
  num_sessions = 1,
  tracing_service_version = "v1",
  unknownFields = u,
)

class RoundTripTest {
  // With the default empty u the fixture carries no unknown fields, so only declared fields are
  // compared.
  @Test fun dataSourceConfigRoundTrips() = assertRoundTrips(DataSourceConfig.ADAPTER, sampleConfig())

  @Test fun tracePacketRoundTripsAndRefusesTwoPayloads() {
    // compressed_packets carries raw bytes, covering a bytes field alongside the three numeric
    // ones.
    assertRoundTrips(TracePacket.ADAPTER, TracePacket(timestamp = 5, timestamp_clock_id = 6,
        trusted_packet_sequence_id = 7, compressed_packets = "0102".decodeHex()))
    // track_event and ui_state are one choice, so setting both in the constructor throws.
    assertThrows<IllegalArgumentException> { TracePacket(track_event = TrackEvent(), ui_state = UiState()) }
    // Two encodings back to back decode as one packet, which then carries both payloads.
    val two = TracePacket.ADAPTER.encode(TracePacket(track_event = TrackEvent())) +
        TracePacket.ADAPTER.encode(TracePacket(ui_state = UiState()))
    // Decode enforces the same one-payload rule as the constructor.
    assertThrows<IllegalArgumentException> { TracePacket.ADAPTER.decode(two) }
  }

  @Test fun tracingServiceStateRoundTrips() = assertRoundTrips(TracingServiceState.ADAPTER, sampleState())

  @Test fun perfTimebaseRoundTripsAndRefusesTwoMembersOfAGroup() {
    assertRoundTrips(PerfEvents.Timebase.ADAPTER, PerfEvents.Timebase(period = 100,
        tracepoint = PerfEvents.Tracepoint(name = "sched/sched_switch", filter = "prev_pid == 1")))
    // frequency and period belong to one choice group, and counter and raw_event to another, so
    // each pair must throw.
    assertThrows<IllegalArgumentException> { PerfEvents.Timebase(frequency = 1, period = 100) }
    assertThrows<IllegalArgumentException> {
      PerfEvents.Timebase(counter = PerfEvents.Counter.SW_CPU_CLOCK, raw_event = PerfEvents.RawEvent(type = 1))
    }
  }

  // enable_colors is set to false rather than left null, so the trip also checks that an explicit
  // false is written and read back as false, not as absent.
  @Test fun consoleConfigRoundTrips() = assertRoundTrips(ConsoleConfig.ADAPTER,
      ConsoleConfig(output = ConsoleConfig.Output.OUTPUT_STDERR, enable_colors = false))
}

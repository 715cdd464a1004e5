/*
 * Builds two sample messages and passes each to roundTrip, which encodes it with the given
 * adapter, decodes the bytes and prints the byte count, the decoded message and whether it equals
 * the input.
 */
package perfetto.protos.example

import com.squareup.wire.ProtoAdapter
import perfetto.protos.DataSourceConfig
import perfetto.protos.FtraceConfig
import perfetto.protos.TracePacket
import perfetto.protos.TrackEvent

/** Encodes a message with its adapter, decodes the bytes back and prints what came out. */
fun <M : Any> roundTrip(adapter: ProtoAdapter<M>, message: M) {
  val bytes = adapter.encode(message)
  println("${message::class.simpleName}: ${bytes.size} bytes")
  val decoded = adapter.decode(bytes)
  println("  decoded: $decoded")
  // Uses equals, which for messages such as TrackEvent also compares unknownFields.
  println("  equal to the original: ${decoded == message}")
}

fun main() {
  val config = DataSourceConfig(
    name = "linux.ftrace",
    ftrace_config = FtraceConfig(
      ftrace_events = listOf("sched/sched_switch", "power/cpu_frequency"),
      buffer_size_kb = 4096,
    ),
  )
  roundTrip(DataSourceConfig.ADAPTER, config)

  // TrackEvent() has empty unknownFields, so its own encoded size is 0.
  val packet = TracePacket(timestamp = 1_000_000L, track_event = TrackEvent())
  roundTrip(TracePacket.ADAPTER, packet)
}

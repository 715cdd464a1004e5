/*
 * Carries a protobuf message with no declared fields, so unknownFields is its full content.
 * ADAPTER reads every tag into that buffer and writes the buffer back unchanged. equals, hashCode
 * and copy depend on nothing else.
 */
package perfetto.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import kotlin.DeprecationLevel
import okio.ByteString

public class TrackEvent(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackEvent, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin; calling it throws AssertionError, leaving the constructor and copy to make
   * values.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  @Suppress("DEPRECATION")
  public override fun newBuilder(): Nothing = throw
      AssertionError()

  /**
   * Equal only when the unknown bytes match; two default instances are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackEvent) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "TrackEvent{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): TrackEvent =
      TrackEvent(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackEvent> = object :
        ProtoAdapter<TrackEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackEvent::class, 
      "type.googleapis.com/perfetto.protos.TrackEvent",
      PROTO_2, 
      null
    ) {
      // The size is the buffer length: 9 unknown bytes give 9.
      public override fun encodedSize(`value`: TrackEvent): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TrackEvent) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, since none maps to a known field.
      public override fun decode(reader: ProtoReader): TrackEvent {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return TrackEvent(
          unknownFields = unknownFields
        )
      }

      // With the buffer cleared, the result equals TrackEvent() and encodes to zero bytes.
      public override fun redact(`value`: TrackEvent): TrackEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}

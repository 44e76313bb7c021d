/*
 * The screen that interaction logging events belong to: its id, the visual element of the page
 * and the parent screen it was opened from. It travels in a bundle to the screen opened from it
 * (InteractionScreenIntentWriter, ScreenBundles): the parcel carries the names, the visual
 * element type and element, and the log event source; the event source is the logging process's
 * own and is not carried.
 */
package com.google.android.libraries.youtube.logging.interaction;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.io.Serializable;
import java.util.Optional;

public class InteractionLoggingScreen implements Parcelable {
  public static final Parcelable.Creator<InteractionLoggingScreen> CREATOR =
      new Parcelable.Creator<InteractionLoggingScreen>() {
        @Override
        public InteractionLoggingScreen createFromParcel(Parcel in) {
          String a = in.readString();
          String b = in.readString();
          String c = in.readString();
          int g = in.readInt();
          byte[] element = in.createByteArray();
          Object logEventSource = in.readSerializable();
          Object visualElement = null;
          if (element != null) {
            try {
              visualElement = unnamed.VisualElementProto.defaultInstance.getParserForType().parseFrom(element);
            } catch (InvalidProtocolBufferException e) {
              throw new IllegalArgumentException(e);
            }
          }
          InteractionLoggingScreen screen =
              new InteractionLoggingScreen(g, visualElement, a, b, Optional.empty(), logEventSource);
          screen.c = c;
          return screen;
        }

        @Override
        public InteractionLoggingScreen[] newArray(int size) {
          return new InteractionLoggingScreen[size];
        }
      };

  private final java.util.Map<Integer, Integer> veCounts = new java.util.HashMap<>();
  /** The screen's name, by which the registry finds it. */
  public String a;
  /** The name of the screen it was opened from. */
  public String b;
  public String c;
  /** The visual element type of the screen. */
  public int g;
  public final Object visualElement;
  public final Optional eventSource;
  public final Object logEventSource;

  public InteractionLoggingScreen(int veType, Object visualElement, String screenName,
      String parentScreenName, Optional eventSource, Object logEventSource) {
    this.g = veType;
    this.visualElement = visualElement;
    this.a = screenName;
    this.b = parentScreenName;
    this.eventSource = eventSource;
    this.logEventSource = logEventSource;
  }

  /** The index of the next visual element of this type on the screen, counting from 0. */
  public synchronized int a(int ve) {
    Integer next = veCounts.get(ve);
    int index = next == null ? 0 : next;
    veCounts.put(ve, index + 1);
    return index;
  }

  /**
   * The key a visual element's visibility is tracked under: the element and the first-visible
   * logging criteria it is judged by (AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey
   * is its value class).
   */
  public abstract static class VisualElementVisibilityKey {
    public abstract unnamed.VisualElementProto ve();

    public abstract unnamed.FvlCriteria fvlCriteria();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(a);
    out.writeString(b);
    out.writeString(c);
    out.writeInt(g);
    out.writeByteArray(visualElement instanceof MessageLite ? ((MessageLite) visualElement).toByteArray() : null);
    out.writeSerializable(logEventSource instanceof Serializable ? (Serializable) logEventSource : null);
  }
}

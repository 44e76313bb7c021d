package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class EnumChildMessageImpl
    extends EnumChildMessage {

  private EnumChildMessageImpl() {}

  public EnumChildMessageImpl(UpbMessage message) {
    super(message);
  }
}

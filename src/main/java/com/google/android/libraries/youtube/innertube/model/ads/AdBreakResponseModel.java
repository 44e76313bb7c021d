/*
 * The response to one ad break request: its proto with the ads, pages, slots and renderer, and
 * the time it was received. findSlots finds the slot entries of given slot types among the
 * proto's entries.
 */
package com.google.android.libraries.youtube.innertube.model.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import unnamed.AdBreakRenderer;
import unnamed.AdBreakResponse;
import unnamed.AdBreakSlotEntry;
import unnamed.AdSlotExtensions;
import unnamed.ExtendableRenderer;
import unnamed.ImmutableSequence;
import unnamed.SlotInfo;
import unnamed.SlotType;

public class AdBreakResponseModel {
  public AdBreakResponse proto;
  public long timestamp;
  public List requestSlots;

  public AdBreakResponseModel(AdBreakResponse proto, long timestamp) {
    this.proto = proto;
    this.timestamp = timestamp;
  }
  public AdBreakRenderer renderer;
  public List adSlots;
  public Optional valueE;
  /** The response's ads (ImmutableSequence: an immutable list). */
  public ImmutableSequence valueA;
  public List ads;
  public List pages;
  public AdBreakRenderer adBreakRenderer;
  public Object valueC;
  public List valueF;

  public List getRequestSlots() {
    return requestSlots;
  }

  public AdBreakRenderer getRenderer() {
    return renderer;
  }

  public List getAdSlots() {
    return adSlots;
  }

  public Optional e() {
    return valueE;
  }

  public ImmutableSequence a() {
    return valueA;
  }

  /** The ads set on the model, or else the proto's entries. */
  public List getAds() {
    return ads != null ? ads : proto != null ? proto.entries : java.util.Collections.emptyList();
  }

  /** The pages set on the model, or else none. */
  public List getPages() {
    return pages != null ? pages : java.util.Collections.emptyList();
  }

  public AdBreakRenderer getAdBreakRenderer() {
    return adBreakRenderer;
  }

  public Object c() {
    return valueC;
  }

  public List f() {
    return valueF;
  }

  /** The slot entries of the response's entries whose slot type is one of slotTypes. */
  public List findSlots(Collection slotTypes) {
    List found = new ArrayList();
    for (Object entry : proto.entries) {
      ExtendableRenderer renderer = (ExtendableRenderer) entry;
      if (renderer.hasExtension(AdSlotExtensions.adSlotRenderer)) {
        AdBreakSlotEntry slotEntry = (AdBreakSlotEntry) renderer.getExtension(AdSlotExtensions.adSlotRenderer);
        SlotInfo slotConfig = slotEntry.slotConfig != null ? slotEntry.slotConfig : SlotInfo.DEFAULT_INSTANCE;
        SlotType slotType = SlotType.forNumber(slotConfig.slotType);
        if (slotTypes.contains(slotType != null ? slotType : SlotType.SLOT_TYPE_UNSPECIFIED)) {
          found.add(slotEntry);
        }
      }
    }
    return found;
  }

  /** The response's ad slot entries of the given slot types, as AdBreakFilter picks them from a payload. */
  public unnamed.ImmutableArrayList getAdSlotsOfTypes(List slotTypes) {
    return (unnamed.ImmutableArrayList) adSlots.stream().map(new unnamed.SlotEntryMapper()).filter(new unnamed.SlotTypeFilter(slotTypes))
        .filter(new unnamed.AdBreakSlotFilter()).collect(unnamed.ImmutableCollectors.a);
  }
}

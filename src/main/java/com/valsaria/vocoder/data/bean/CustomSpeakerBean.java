/*
 * Extends the HMS audio editor's dubbing speaker with three fields the app fills after
 * construction: an icon name, a vip flag and a selected flag.
 */
package com.valsaria.vocoder.data.bean;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker;

public class CustomSpeakerBean extends HAEAiDubbingSpeaker {
  private String iconName;
  
  /**
   * A Boolean object, not a boolean, so getVip returns null until setVip runs, and unboxing that
   * null into a boolean throws NullPointerException.
   */
  private Boolean vip;
  
  private boolean isSelected;
  
  public CustomSpeakerBean(String language, String name, String speakerDesc, String languageDesc) {
    super(language, name, speakerDesc, languageDesc);
  }
  
  public String getIconName() {
    return this.iconName;
  }
  
  public Boolean getVip() {
    return this.vip;
  }
  
  public boolean isSelected() {
    return this.isSelected;
  }
  
  public void setIconName(String iconName) {
    this.iconName = iconName;
  }
  
  public void setSelected(boolean selected) {
    this.isSelected = selected;
  }
  
  public void setVip(Boolean vip) {
    this.vip = vip;
  }
}

// Stand-in for Huawei's HMS Audio Editor SDK: the options of the voice changer (HAEChangeVoiceFile).
package com.huawei.hms.audioeditor.sdk;

public class ChangeVoiceOption {
    public enum SpeakerSex { MALE, FEMALE }

    /** Each voice type shifts the pitch by its factor; ROBOTS keeps the pitch and buzzes. */
    public enum VoiceType {
        SEASONED(0.8f), FEMALE(1.45f), MALE(0.7f), CUTE(1.8f), MONSTER(0.5f), ROBOTS(1f);

        final float pitch;

        VoiceType(float pitch) {
            this.pitch = pitch;
        }
    }

    private SpeakerSex speakerSex = SpeakerSex.MALE;
    private VoiceType voiceType = VoiceType.SEASONED;

    public SpeakerSex getSpeakerSex() {
        return speakerSex;
    }

    public void setSpeakerSex(SpeakerSex speakerSex) {
        this.speakerSex = speakerSex;
    }

    public VoiceType getVoiceType() {
        return voiceType;
    }

    public void setVoiceType(VoiceType voiceType) {
        this.voiceType = voiceType;
    }
}

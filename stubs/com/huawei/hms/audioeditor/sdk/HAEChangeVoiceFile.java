// Stand-in for Huawei's HMS Audio Editor SDK (voice changer on a file): the voice type is applied
// as a pitch factor (ROBOTS: a 60 Hz ring modulation), a female speaker's voice a bit lower; no
// voice type (the app's "original" entry) keeps the voice.
package com.huawei.hms.audioeditor.sdk;

public class HAEChangeVoiceFile extends AudioFileEffect {
    private ChangeVoiceOption option = new ChangeVoiceOption();

    public void changeVoiceOption(ChangeVoiceOption option) {
        this.option = option;
    }

    @Override
    float[] process(float[] samples, int sampleRate) {
        ChangeVoiceOption.VoiceType type = option.getVoiceType();
        float factor = (type == null ? 1f : type.pitch) / (option.getSpeakerSex() == ChangeVoiceOption.SpeakerSex.FEMALE ? 1.25f : 1f);
        float[] out = shiftPitch(samples, factor, sampleRate);
        if (type == ChangeVoiceOption.VoiceType.ROBOTS) {
            for (int i = 0; i < out.length; i++) out[i] *= (float) Math.sin(2 * Math.PI * 60 * i / sampleRate);
        }
        return out;
    }
}

// Stand-in for Huawei's HMS Audio Editor SDK (speed and pitch of a file): the pitch by resampling,
// the speed by overlap-add time stretching. Factors are kept within 0.1..10.
package com.huawei.hms.audioeditor.sdk;

public class HAETempoPitch extends AudioFileEffect {
    private float tempo = 1f;
    private float pitch = 1f;

    public void changeTempoAndPitchOfFile(float tempo, float pitch) {
        this.tempo = Math.max(0.1f, Math.min(10f, tempo));
        this.pitch = Math.max(0.1f, Math.min(10f, pitch));
    }

    @Override
    float[] process(float[] samples, int sampleRate) {
        float[] shifted = shiftPitch(samples, pitch, sampleRate);
        return tempo == 1f ? shifted : stretch(shifted, tempo, sampleRate);
    }
}

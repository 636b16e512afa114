// Stand-in for Huawei's HMS Audio Editor SDK (scene/environment sound on a file): mixes a scene
// made from the input into it. Type 0 a hall (echoes), 1 rain (soft noise), 2 a street (low hum and
// noise), any other a radio (band-limited with crackle).
package com.huawei.hms.audioeditor.sdk;

import java.util.Random;

public class HAESceneFile extends AudioFileEffect {
    private int typeOfFile;

    public void setTypeOfFile(int typeOfFile) {
        this.typeOfFile = typeOfFile;
    }

    @Override
    float[] process(float[] samples, int sampleRate) {
        float[] out = samples.clone();
        Random noise = new Random(typeOfFile);
        switch (typeOfFile) {
            case 0:
                for (int echo = 1; echo <= 3; echo++) {
                    int delay = sampleRate * echo / 6;
                    float gain = (float) Math.pow(0.5, echo);
                    for (int i = out.length - 1; i >= delay; i--) out[i] += samples[i - delay] * gain;
                }
                break;
            case 1:
                for (int i = 0; i < out.length; i++) out[i] += (noise.nextFloat() - 0.5f) * 0.12f;
                break;
            case 2:
                for (int i = 0; i < out.length; i++) {
                    out[i] += 0.08f * (float) Math.sin(2 * Math.PI * 90 * i / sampleRate) + (noise.nextFloat() - 0.5f) * 0.05f;
                }
                break;
            default:
                float low = 0;
                for (int i = 0; i < out.length; i++) {
                    low += (samples[i] - low) * 0.3f;
                    out[i] = (samples[i] - low) * 1.5f + (noise.nextInt(200) == 0 ? 0.3f : 0f);
                }
        }
        return out;
    }
}

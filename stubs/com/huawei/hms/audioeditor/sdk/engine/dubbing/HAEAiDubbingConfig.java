// Stand-in for Huawei's HMS Audio Editor SDK: the settings of the AI dubbing engine. Speed and
// volume run 0..100 (50 is normal speed, full volume at 100); type is the speaker's type number.
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingConfig {
    private int type = 1;
    private int speed = 50;
    private int volume = 50;

    public int getType() {
        return type;
    }

    public HAEAiDubbingConfig setType(int type) {
        this.type = type;
        return this;
    }

    public int getSpeed() {
        return speed;
    }

    public HAEAiDubbingConfig setSpeed(int speed) {
        this.speed = Math.max(0, Math.min(100, speed));
        return this;
    }

    public int getVolume() {
        return volume;
    }

    public HAEAiDubbingConfig setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        return this;
    }
}

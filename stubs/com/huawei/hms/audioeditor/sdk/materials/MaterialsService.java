// Stand-in for the materials cloud of Huawei's HMS Audio Editor SDK (no registry serves it). Not
// the real service: it answers from its own small list of sound-effect categories. It has no
// network of its own; setOnline(false), for tests only, makes it answer as if the network failed.
package com.huawei.hms.audioeditor.sdk.materials;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MaterialsService {
    public static final String SOUND_EFFECT = "sound_effect";
    private static final String[] SOUND_EFFECT_CATEGORIES = {"搞笑", "动物", "生活", "交通", "乐器"};
    private static boolean online = true;

    private MaterialsService() {
    }

    public static void setOnline(boolean reachable) {
        online = reachable;
    }

    /** The categories of a material type; none for a type it does not hold. */
    public static List<MaterialsCutContent> getColumns(String type) throws IOException {
        if (!online) throw new IOException("网络异常，请点击重试");
        List<MaterialsCutContent> columns = new ArrayList<>();
        if (SOUND_EFFECT.equals(type)) {
            for (int i = 0; i < SOUND_EFFECT_CATEGORIES.length; i++) {
                columns.add(new MaterialsCutContent(type + "_" + i, SOUND_EFFECT_CATEGORIES[i], null));
            }
        }
        return columns;
    }
}

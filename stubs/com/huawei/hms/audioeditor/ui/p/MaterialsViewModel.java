// Stand-in for Huawei's audio editor UI (no registry serves it), as the decompiled panel under
// com/huawei calls it. Not the editor: a plain host for SoundEffectPanelFragment.
package com.huawei.hms.audioeditor.ui.p;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.hms.audioeditor.sdk.materials.MaterialsService;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;

import java.io.IOException;
import java.util.List;

/**
 * The view model of a materials panel: the categories loaded, the material the user picked, whether
 * the panel shows and the message of a failed load.
 */
public class MaterialsViewModel extends ViewModel {
    private final MutableLiveData<List<MaterialsCutContent>> columns = new MutableLiveData<>();
    private final MutableLiveData<MaterialsCutContent> picked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shown = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public void init(FragmentActivity activity) {
        shown.setValue(true);
    }

    /** Loads the categories of the material type. */
    public void loadCategories(String type) {
        try {
            columns.postValue(MaterialsService.getColumns(type));
        } catch (IOException e) {
            error.postValue(e.getMessage());
        }
    }

    public LiveData<List<MaterialsCutContent>> getCategories() {
        return columns;
    }

    public LiveData<MaterialsCutContent> getPickedMaterial() {
        return picked;
    }

    public MutableLiveData<Boolean> getPanelShown() {
        return shown;
    }

    public LiveData<String> getErrorMessage() {
        return error;
    }
}

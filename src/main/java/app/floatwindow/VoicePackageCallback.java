/*
 * Callback that receives a page of voice packages and shows it in the float collect view's package
 * list. It writes the total item count into the empty-text label and reuses one adapter across
 * calls.
 */
package app.floatwindow;

import com.valsaria.vocoder.data.bean.VoiceListBean;
import com.valsaria.vocoder.widget.MyFloatCollectView;
import com.valsaria.vocoder.widget.MyFloatVoicePackageListAdapter;

import kotlin.jvm.functions.Function1;

public final class VoicePackageCallback implements Function1 {

    public final MyFloatCollectView view;

    public VoicePackageCallback(MyFloatCollectView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        VoiceListBean bean = (VoiceListBean) o;
        MyFloatCollectView collectView = view;
        collectView.getClass();

        // This check calls size() on the content, so the content must be non-null. An empty page
        // leaves the previous list and count on screen.
        if (bean != null && bean.getContent().size() > 0) {
            if (collectView.packageAdapter == null) {
                collectView.packageAdapter = new MyFloatVoicePackageListAdapter();
            }
            collectView.packageList.setAdapter(collectView.packageAdapter);
            collectView.packageAdapter.setList(bean.getContent());
            // A total of 12 makes the label read "（12个内容）".
            collectView.emptyText.setText("（" + bean.getPageInfo().getTotalNum() + "个内容）");
        }
        return null;
    }
}

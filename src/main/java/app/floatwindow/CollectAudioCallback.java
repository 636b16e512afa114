/*
 * Callback that receives a loaded collected-audio list and shows it in a float collect view's
 * list. It creates the view's audio adapter on first use and reuses it after that.
 */
package app.floatwindow;

import com.valsaria.vocoder.data.bean.MyCollectAudioListBean;
import com.valsaria.vocoder.widget.MyFloatCollectListAdapter;
import com.valsaria.vocoder.widget.MyFloatCollectView;

import kotlin.jvm.functions.Function1;

public final class CollectAudioCallback implements Function1 {

    public final MyFloatCollectView view;

    public CollectAudioCallback(MyFloatCollectView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        MyCollectAudioListBean bean = (MyCollectAudioListBean) o;
        MyFloatCollectView collectView = view;
        collectView.getClass();

        // A null bean or null content leaves the list and adapter untouched, and the callback
        // returns null in every case.
        if (bean != null && bean.getContent() != null) {
            if (collectView.collectAdapter == null) {
                collectView.collectAdapter = new MyFloatCollectListAdapter();
            }
            collectView.collectList.setAdapter(collectView.collectAdapter);
            collectView.collectAdapter.setList(bean.getContent());
        }
        return null;
    }
}

/*
 * Callback that receives a loaded collected-voices list and puts it into the float collect view's
 * list. It builds the voices adapter from the view's context only the first time and reuses it
 * afterwards.
 */
package app.floatwindow;

import com.valsaria.vocoder.data.bean.MyCollectVoicesBean;
import com.valsaria.vocoder.widget.MyFloatCollectView;
import com.valsaria.vocoder.widget.MyFloatCollectVoicesListAdapter;

import kotlin.jvm.functions.Function1;

public final class CollectVoicesCallback implements Function1 {

    public final MyFloatCollectView view;

    public CollectVoicesCallback(MyFloatCollectView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        MyCollectVoicesBean bean = (MyCollectVoicesBean) o;
        MyFloatCollectView collectView = view;
        collectView.getClass();

        // A null bean or null content leaves the list as it was, and null is returned either way.
        if (bean != null && bean.getContent() != null) {
            if (collectView.voicesAdapter == null) {
                collectView.voicesAdapter = new MyFloatCollectVoicesListAdapter(collectView.viewContext);
            }
            collectView.collectList.setAdapter(collectView.voicesAdapter);
            collectView.voicesAdapter.setList(bean.getContent());
        }
        return null;
    }
}

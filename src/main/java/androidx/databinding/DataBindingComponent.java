package androidx.databinding;

/** The app's binding component: it supplies no binding adapter instances (they are all static). */
public interface DataBindingComponent {
}

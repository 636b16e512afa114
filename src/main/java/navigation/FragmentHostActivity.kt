/*
 * Creates the named fragment through the fragment factory and places it in the content view,
 * passing along every extra except the class name.
 */
package navigation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Hosts a fragment started through [IntentBuilder]: the fragment named by [EXTRA_FRAGMENT] gets
 * the intent's extras as its arguments. Results set by the fragment go back through this activity.
 */
class FragmentHostActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FRAGMENT = "fragment_host_class"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, so adding it again would give two copies.
        if (savedInstanceState == null) {
            // Without a class name the activity finishes and shows nothing.
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = Bundle(intent.extras ?: Bundle()).apply { remove(EXTRA_FRAGMENT) }
            // commitNow adds the fragment at once, so [fragment] returns it as soon as onCreate
            // ends; the class name also serves as the tag.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, name).commitNow()
        }
    }

    /**
     * The first fragment the manager holds; null before onCreate or when no class name was given.
     */
    val fragment: Fragment?
        get() = supportFragmentManager.fragments.firstOrNull()
}

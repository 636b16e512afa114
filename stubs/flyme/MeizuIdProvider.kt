// Stand-in for the OAID library's Meizu (Flyme) provider (Android_CN_OAID, served only by JitPack):
// answers that it is unsupported, like the other vendor providers.
package flyme

import android.content.Context
import oaidimpl.UnsupportedIdProvider

class MeizuIdProvider(context: Context?) : UnsupportedIdProvider(context)

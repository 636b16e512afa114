package stringutil

object StringUtil {
    @JvmStatic
    fun isEmpty(text: String?) = text.isNullOrEmpty()
}

/*
 * Null-safe String helpers that turn null or unfit input into an empty string.
 */
package app.util

/**
 * 截取过长字符串
 * 取列表排名字符
 */
fun String?.abbreviate(): String {
  if (!this.isNotNullOrEmpty()) return ""
  // A string of six chars stays whole, while "abcdefg" (seven) becomes "abcde...".
  return if (this!!.length > 6) {
    substring(0, 5) + "..."
  } else {
    this
  }
}

/**
 * 遮盖11位手机号
 */
fun String?.maskPhone(): String {
  // Only eleven chars pass: "12345678901" gives "123  ****  8901", and any other length gives an
  // empty string.
  if (this.isNotNullOrEmpty() && this != null && this.length == 11) {
    val start = substring(0, 3)
    val end = substring(7)
    return "$start  ****  $end"
  }
  return ""
}

/**
 * 判断不为空或null
 */
fun String?.isNotNullOrEmpty(): Boolean {
  return !(this == null || this.isEmpty())
}

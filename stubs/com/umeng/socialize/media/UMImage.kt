// Stand-in for Umeng U-Share's com.umeng.socialize.media.UMImage (the Umeng SDK is not served): an image from a drawable resource.
package com.umeng.socialize.media

import android.content.Context

class UMImage(context: Context, private val resId: Int)

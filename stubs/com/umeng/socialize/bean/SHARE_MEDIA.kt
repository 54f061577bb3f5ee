// Stand-in for Umeng U-Share's com.umeng.socialize.bean.SHARE_MEDIA (the Umeng SDK is not served): the share targets the app names.
package com.umeng.socialize.bean

enum class SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ }

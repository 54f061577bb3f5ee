package com.zendevo.architecture.entity

/**
 * 身价与能力对比的一行
 */
class MissStatic(var title: String?, var home: FormatBody.StaticValue?, var away: FormatBody.StaticValue?)

/*
 * Carries a single nullable status string, which is null when the reply leaves it out.
 */
package com.zendevo.architecture.entity

class CheckVerifyInfo {
    var status: String? = null
}

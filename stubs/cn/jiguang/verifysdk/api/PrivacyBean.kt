// Stand-in for JVerification's cn.jiguang.verifysdk.api.PrivacyBean (JVerification is not served): one agreement named on the auth page.
package cn.jiguang.verifysdk.api

class PrivacyBean(val name: String, val url: String, val separator: String)

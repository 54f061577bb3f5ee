/*
 * Pairs a type string with an mCompany string; both are nullable and can be reassigned.
 */
package com.zendevo.architecture.entity

class IndexEvent(var type: String?, var mCompany: String?)

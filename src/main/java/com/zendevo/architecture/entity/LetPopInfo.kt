/*
 * A title with its selection flag; both are passed in and can be changed later.
 */
package com.zendevo.architecture.entity

class LetPopInfo(var title: String?, var isSelect: Boolean)

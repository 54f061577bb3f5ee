package com.zendevo.architecture.entity

class ImageInfo

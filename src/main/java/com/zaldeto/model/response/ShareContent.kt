package com.zaldeto.model.response

/** The shared content of a ShareEntity; its fields are not read by the app. */
class ShareContent

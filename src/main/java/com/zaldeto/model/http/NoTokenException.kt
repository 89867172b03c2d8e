package com.zaldeto.model.http

/** The server answered code 4012, or a page that needs login was opened while logged out. */
class NoTokenException : RuntimeException("登录已失效，请重新登录")

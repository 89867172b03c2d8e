package com.zaldeto.model.http

/** The server answered code 4011: the request needs a logged-in user. */
class NoLoginException : RuntimeException("请先登录")

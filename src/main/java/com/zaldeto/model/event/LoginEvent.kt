package com.zaldeto.model.event

/** Posted when the login state changed (e.g. logged out after switching the API environment). */
class LoginEvent

package com.zaldeto.model.response

/** An entry of SpreeEntity; its fields are not read by the app. */
class InviteCoupon

/*
 * Holds one invite reward record, with coupon lists, invited user lists and presents, each of
 * which may be null.
 */
package com.zaldeto.model.response

/**
 * isGet is the only mutable field and starts as false; type and userType default to -1 when not
 * given.
 */
data class SpreeEntity(
        val getPresentStatus: Int,
        val id: Int,
        val inviteNum: Int,
        val inviteCouponList: List<InviteCoupon>?,
        val newCouponList: List<InviteCoupon>?,
        val inviteUserList: List<InviteUser>?,
        val inviteUserListByProgressBar: List<InviteUser>?,
        val inviteUserListByHistory: List<InviteUser>?,
        val invitePresent: InvitePresent?,
        val newPresent: InvitePresent?,
        val title: String,
        var isGet: Boolean = false,
        val type: Int = -1,
        val userType: Int = -1
)

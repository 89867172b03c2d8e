/*
 * Data-binding adapters that fill wallet ImageViews and TextViews from layout attributes. The
 * three image adapters build a URL from a name or numeric id and pass it to logoAvatar, which
 * loads it with an error drawable. The text and badge adapters switch views between visible and
 * gone based on their bound values.
 */
package com.zaldeto.wallet.core.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.visible
import com.zaldeto.wallet.R
import com.zaldeto.wallet.ui.balance.DeemedValue
import timber.log.Timber

object WalletBindAdapter {

    @JvmStatic
    @BindingAdapter("tokenImage")
    fun tokenImage(image: ImageView, name: String?) {
        // Kotlin string templates turn a null name into the text null, so a URL is still built and
        // the load is still attempted.
        logoAvatar(image, "http://img.coinhost.example/chain/$name.png")

    }
    @JvmStatic
    @BindingAdapter("chainImage")
    fun chainImage(image: ImageView, name: String?) {
        // Maps four ids to the display names used as image file names; any other value, null
        // included, takes the else branch.
        val str = when (name) {
            "ethereum" -> "Ethereum"
            "binancecoin" -> "BNB Smart Chain"
            "bitcoin" -> "Bitcoin"
            "matic-network" -> "Polygon"
            else ->""
        }

        logoAvatar(image, "http://img.coinhost.example/chain/$str.png")
    }

    @JvmStatic
    @BindingAdapter("coinImage")
    fun coinImage(image: ImageView, name: Int?) {
        logoAvatar(image, "http://img.coinhost.example/coin/token/$name.png")
    }

    @JvmStatic
    @BindingAdapter("coinSyncing")
    fun coinSyncing(tv: TextView, deemedValue: DeemedValue<String>) {
        // Null and empty values both hide the label, so a cleared status frees the row's space
        // instead of showing blank text.
        if (deemedValue.value.isNullOrEmpty()){
            tv.gone()
        }else{
            tv.visible()
            tv.text = deemedValue.value
        }
    }

    @JvmStatic
    @BindingAdapter("contractAddress", "isStableCoin")
    fun contractAddress(tv: TextView, contractAddress: String?, isStableCoin: Boolean) {
        Timber.d("contractAddress:::$contractAddress")
        // Visibility depends only on isStableCoin; the address text is assigned even when it is
        // null.
        if (!isStableCoin) {
            tv.gone()
        } else {
            tv.visible()
            tv.text = contractAddress
        }
    }

    @JvmStatic
    @BindingAdapter("nativeCoin")
    fun nativeCoin(image: ImageView, contractAddress: String?) {
        Timber.d("contractAddress:::$contractAddress")
        // The badge shows when the coin has no contract address or is marked native, and hides for
        // any other contract value.
        if (contractAddress.isNullOrEmpty() || contractAddress == "native") {
            image.visible()
        } else {
            image.gone()
        }
    }

    @JvmStatic
    @BindingAdapter("logoAvatar")
    fun logoAvatar(image: ImageView, url: String?) {
        // Every image adapter in this object ends here, so they all share this error drawable.
        image.load(url, error = R.drawable.icon_error_icon)

    }

}
